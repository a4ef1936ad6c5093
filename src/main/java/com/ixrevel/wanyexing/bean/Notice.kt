/*
 * Immutable data class with id, shop_id, category, status, title, content and three time fields.
 */
package com.ixrevel.wanyexing.bean

/**
 * delete_time is declared as non-null Any, so it accepts a value of any type but not null.
 */
data class Notice(
    val category: Int,
    val category_text: String,
    val content: String,
    val create_time: String,
    val delete_time: Any,
    val id: Int,
    val shop_id: Int,
    val status: Int,
    val status_text: String,
    val title: String,
    val update_time: String
)
