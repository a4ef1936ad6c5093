/*
 * Data class whose four String fields all have defaults, so it can be built with no arguments.
 */
package com.ixrevel.wanyexing.bean

data class LoginBean(
    val avatar: String = "",
    val mobile: String = "",
    val nickname: String = "",
    val token: String = ""
)
