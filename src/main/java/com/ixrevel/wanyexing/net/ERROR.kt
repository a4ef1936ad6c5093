/*
 * Eight client error codes, 1000 through 1008 with no 1004, each paired with its Chinese message
 * text.
 */
package com.ixrevel.wanyexing.net

/**
 * 本地错误码：网络、解析等在客户端发生的错误。服务器返回的 code 与其中之一相同时，提示以这里的 msg 为准。
 */
enum class ERROR(val code: Int, val msg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "数据解析错误"),
    NETWORK_ERROR(1002, "网络连接失败，请检查网络"),
    HTTP_ERROR(1003, "网络请求出错"),
    SSL_ERROR(1005, "证书验证失败"),
    TIMEOUT_ERROR(1006, "连接超时，请稍后再试"),
    HOST_ERROR(1007, "无法连接服务器"),
    ERROR_1008(1008, "本地数据保存失败")
}
