/*
 * Describes an uploaded file by its ids, name, type, uri and url; as a data class, two instances
 * are equal only when all six fields match.
 */
package com.ixrevel.wanyexing.bean

data class UploadFileBean(
    val cid: Int,
    val id: Int,
    val name: String,
    val type: Int,
    val uri: String,
    val url: String
)
