/*
 * Immutable data class pairing an integer id with a name.
 */
package com.ixrevel.wanyexing.bean

data class Lister(
    val id: Int,
    val name: String
)
