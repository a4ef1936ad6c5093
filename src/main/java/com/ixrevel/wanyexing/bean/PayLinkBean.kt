/*
 * Read-only holder for one entry's id, name, remark, qr_code, status, is_current, type and
 * reject_reason.
 */
package com.ixrevel.wanyexing.bean

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; reject_reason is its only nullable field.
 */
class PayLinkBean(
    val id: Int,
    val is_current: Int,
    val name: String,
    val qr_code: String,
    val remark: String,
    val status: Int,
    val reject_reason: String?,
    val type: Int
) : Serializable
