/*
 * Generic wrapper pairing an integer code and message with an optional payload of type T.
 */
package com.ixrevel.wanyexing.bean

class HttpRespondBean<T> {
    var code: Int = 0
    var data: T? = null
    var message: String = ""

    /**
     * True only when code is exactly 1, so the default 0 and every other code count as failure.
     */
    val isSuccess:Boolean
        get() = code == 1
}
