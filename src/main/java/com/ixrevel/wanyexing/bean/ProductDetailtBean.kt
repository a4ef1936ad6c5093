/*
 * Holds one product's listing data, with price and the buy start and end times kept as strings.
 */
package com.ixrevel.wanyexing.bean

class ProductDetailtBean(
    val buy_end_time: String,
    val buy_start_time: String,
    val category_id: Int,
    val category_name: String,
    val cover_image: String,
    val id: Int,
    val listing_id: Int,
    val name: String,
    val price: String,
    val status: Int,
)
