/*
 * Immutable coded item with icon, type, sort_order and status, tied to a shop.
 */
package com.ixrevel.wanyexing.bean

data class Bottom(
    val code: String,
    val create_id: Int,
    val create_time: String,
    val icon: String,
    val id: Int,
    val name: String,
    val shop_id: Int,
    val sort_order: Int,
    val status: Int,
    val type: String,
    val update_time: String
)
