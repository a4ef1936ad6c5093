/*
 * Holds id, order_no, pay_time and total_price; the price is kept as a String, not a number.
 */
package com.ixrevel.wanyexing.bean

class PaymentFlowBean(
    val id: Int,
    val order_no: String,
    val pay_time: String,
    val total_price: String,
)
