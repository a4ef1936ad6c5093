/*
 * One purchase order that embeds its full product and address objects beside their ids.
 */
package com.ixrevel.wanyexing.bean

import java.util.ArrayList

class BuyOrderBean(
    val status_text: String,
    val id: Int,
    val order_no: String,
    val product_id: Int,
    val product_listing_id: Int,
    val listing_type: Int,
    val address_id: Int,
    val payment_qrcode_id: Int,
    val payment_qrcode_image: String,
    val quantity: Int,
    val order_time: String?,
    val unit_price: String,
    val total_price: String,
    val pay_voucher: ArrayList<String>,
    val create_time: String,
    val status: Int,
    val exception_desc: String,
    val product: GoodsDetialBean,
    val address: AddressResultBean
)
