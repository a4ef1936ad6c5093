/*
 * Groups one BuyBadgeBean and one SellBadgeBean, neither of which may be null.
 */
package com.ixrevel.wanyexing.bean

class OrderStatusBadgeBean(
    val buy: BuyBadgeBean,
    val sell: SellBadgeBean
)
