/*
 * Wraps a GoodsDetialBean product with its ids, listing_type, can_buy and a mutable collect flag.
 */
package com.ixrevel.wanyexing.bean

data class GoodsDetailPrentBean(
    val product_id: Int,
    val listing_type: Int,
    val id: Int,
    val product: GoodsDetialBean,
    val can_buy: Int
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var collect: Int = 0
}
