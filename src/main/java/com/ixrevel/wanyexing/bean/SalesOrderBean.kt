/*
 * One sales order with its product; order_time may be null, and productOrder defaults to null when
 * it is not given.
 */
package com.ixrevel.wanyexing.bean

class SalesOrderBean(
    val status_text: String,
    val id: Int,
    val product_id: Int,
    val status: Int,
    val listing_type: Int,
    val buyer_voucher_updated: Int,
    val product: GoodsDetialBean,
    val order_time: String?,
    val productOrder: SalesOrderDetailBean? = null
)
