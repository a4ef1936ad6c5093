/*
 * Immutable banner entry holding an id, image URL, link URL and title.
 */
package com.ixrevel.wanyexing.bean

data class Banner(
    val id: Int,
    val image_url: String,
    val link_url: String,
    val title: String
)
