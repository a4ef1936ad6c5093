/*
 * Holds a product's fields, including its image list and buy window.
 */
package com.ixrevel.wanyexing.bean

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, which also needs the images list to
 * be serializable.
 */
data class GoodsDetialBean (
    val buy_end_time: String,
    val buy_start_time: String,
    val category_id: Int,
    val cover_image: String,
    val description: String,
    val id: Int,
    val images: List<String>,
    val list_energy: Int,
    val name: String,
    val price: String,
): Serializable
