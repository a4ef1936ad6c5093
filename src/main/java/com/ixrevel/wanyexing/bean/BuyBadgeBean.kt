/*
 * Three counts: orders pending payment, pending shipment, and completed.
 */
package com.ixrevel.wanyexing.bean

class BuyBadgeBean(
    val pending_pay: Int,
    val pending_ship: Int,
    val completed: Int
)
