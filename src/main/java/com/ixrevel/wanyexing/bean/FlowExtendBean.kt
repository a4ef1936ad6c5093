/*
 * Holds today_amount and total_amount, both kept as strings rather than numbers.
 */
package com.ixrevel.wanyexing.bean

class FlowExtendBean(
    val today_amount: String,
    val total_amount: String,
)
