package com.ixrevel.wanyexing.bean

/**
 * 价格区间bean
 */
data class PriceRangeBean(
    val id: Int,
    val max_amount:String,
    val min_amount:String,
    val range_text:String,
)
