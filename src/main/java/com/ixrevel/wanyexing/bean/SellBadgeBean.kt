/*
 * Four integer counts, each one named by the order state its field stands for.
 */
package com.ixrevel.wanyexing.bean

class SellBadgeBean(
    val pending_listing: Int,
    val pending_ship: Int,
    val unsold: Int,
    val pending_pay: Int,
)
