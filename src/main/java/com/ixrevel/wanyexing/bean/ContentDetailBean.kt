/*
 * Holds a non-null title and content string together in one object.
 */
package com.ixrevel.wanyexing.bean

class ContentDetailBean (
    val title: String,
    val content: String
)
