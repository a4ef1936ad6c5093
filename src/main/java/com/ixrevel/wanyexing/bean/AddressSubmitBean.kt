/*
 * Immutable address payload; unlike AddressResultBean, it has no user_id or full_address.
 */
package com.ixrevel.wanyexing.bean

class AddressSubmitBean(
    val id: Int,
    val name: String,
    val mobile: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    val is_default: Int,
)
