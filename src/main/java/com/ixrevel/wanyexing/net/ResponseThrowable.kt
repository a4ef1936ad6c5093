/*
 * Exception that carries a numeric code and a display message, built either from raw values or
 * from an ERROR entry, with an optional cause kept.
 */
package com.ixrevel.wanyexing.net

class ResponseThrowable : Exception {
    /**
     * 获取错误信息代码
     */
    val code: Int

    /**
     * 获取错误信息描述
     */
    val errorMsg: String

    constructor(code: Int, errorMsg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errorMsg = errorMsg
    }

    constructor(error: ERROR, e: Throwable?):super(e) {
        code = error.code
        errorMsg = error.msg
    }
}
