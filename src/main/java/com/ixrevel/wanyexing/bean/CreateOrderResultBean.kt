/*
 * Wraps a single integer id, with no other fields or behaviour.
 */
package com.ixrevel.wanyexing.bean

class CreateOrderResultBean(
    val id: Int,
)
