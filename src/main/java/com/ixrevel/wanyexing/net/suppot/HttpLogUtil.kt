/*
 * Writes HTTP request URLs, parameters and response bodies to the debug log under one shared tag,
 * skipping each argument left null.
 */
package com.ixrevel.wanyexing.net.suppot

import com.common.library.utils.LogUtils

object HttpLogUtil {
    fun logMessages(request: String? = null,
                            params: String? = null,
                            response: String? = null) {
        request?.run { LogUtils.d("--HttpManager--", "发送请求： $request") }
        params?.run { LogUtils.d("--HttpManager--", "请求参数： $params") }
        response?.run { LogUtils.d("--HttpManager--", "接收请求：$response") }
    }
}
