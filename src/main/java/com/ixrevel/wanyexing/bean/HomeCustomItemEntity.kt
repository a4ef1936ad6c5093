/*
 * Holds an id, an integer resId and a text string.
 */
package com.ixrevel.wanyexing.bean

class HomeCustomItemEntity (
    val id: Int,
    val resId: Int,
    val text: String
)
