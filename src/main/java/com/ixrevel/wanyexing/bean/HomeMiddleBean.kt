/*
 * Immutable data class holding a code, icon, id, category_id and name.
 */
package com.ixrevel.wanyexing.bean

data class HomeMiddleBean(
    val code: String,
    val icon: String,
    val id: Int,
    val category_id: Int,
    val name: String
)
