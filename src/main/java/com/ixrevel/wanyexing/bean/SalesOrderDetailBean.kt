/*
 * Order detail with quantity, prices kept as strings, and payment voucher strings held in a
 * java.util.ArrayList.
 */
package com.ixrevel.wanyexing.bean

import java.util.ArrayList

data class SalesOrderDetailBean(
    val order_no: String,
    val id: Int,
    val quantity: Int,
    val unit_price: String,
    val total_price: String,
    val pay_voucher: ArrayList<String>,
)
