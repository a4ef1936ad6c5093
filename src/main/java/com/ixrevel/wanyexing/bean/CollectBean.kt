/*
 * Links a product id and listing id to the embedded product details.
 */
package com.ixrevel.wanyexing.bean

class CollectBean(val id: Int, val product_id: Int, val listing_id: Int, val product: GoodsDetialBean)
