/*
 * Holds one change record, with change_type and action as integer codes and the amounts,
 * descriptions and time as strings.
 */
package com.ixrevel.wanyexing.bean

class GoldSilverBean(
    val change_type: Int,
    val change_amount: String,
    val action: Int,
    val left_amount: String,
    val change_amount_desc: String,
    val type_desc: String,
    val remark: String,
    val create_time: String,
)
