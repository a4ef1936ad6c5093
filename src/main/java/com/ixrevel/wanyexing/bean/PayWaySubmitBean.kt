/*
 * Read-only holder for id, name, remark, qr_code, isCurrent and type, all set at construction.
 */
package com.ixrevel.wanyexing.bean

class PayWaySubmitBean(
    val id: Int,
    val name: String,
    val remark: String,
    val qr_code: String,
    val isCurrent: Int,
    val type: Int
)
