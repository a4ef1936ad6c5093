/*
 * Rewrites each outgoing OkHttp request and buffers each response so that both can be logged.
 * intercept sets a token header and then routes POST bodies by type. Form bodies go through
 * buildFormBody, multipart bodies pass through unchanged, and other bodies go through
 * buildJsonBody, normalizeJson and addCommonParams. Requests of other methods keep their URL and
 * are only logged.
 */
package com.ixrevel.wanyexing.net.suppot

import android.webkit.WebSettings

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixrevel.wanyexing.App
import com.ixrevel.wanyexing.cons.AppHelp

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class ParamsInterceptor : Interceptor {
    /**
     * Used to decode a body whose content type names no charset.
     */
    private val charset = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val appHelp = AppHelp.getInstance()
        val oldRequest = chain.request()
        //拿到当前系统UA
        WebSettings.getDefaultUserAgent(App.getInstance())
        val headerBuilder = oldRequest.newBuilder()
        // A missing token is sent as an empty header value instead of leaving the header out.
        headerBuilder.header("token", appHelp.token ?: "")
        val newRequest = if (oldRequest.method == "POST") {
            val body = if (oldRequest.body is FormBody) buildFormBody(oldRequest)
            else if (oldRequest.body is MultipartBody) asMultipartBody(oldRequest)
            else buildJsonBody(oldRequest)
            headerBuilder.post(body).build()
        } else {
            headerBuilder.url(oldRequest.url.newBuilder().build()).build()
                    .apply { HttpLogUtil.logMessages(url.toString()) }
        }
        val proceed = chain.proceed(newRequest)
        val body = proceed.body
        // string() consumes the one-shot body stream, so a new body with the same content type is
        // built from the text for downstream readers.
        val source = body?.string() ?: ""
        HttpLogUtil.logMessages(response = source)
        return proceed.newBuilder()
                .body(ResponseBody.create(body?.contentType(), source))
                .build()
    }

    private var fallbackValue: String = ""

    /**
     * Copies each entry of a new newParamMap into the object, and addProperty replaces any
     * property with the same name.
     */
    fun addCommonParams(jsonObject: JsonObject): JsonObject {
        val params = newParamMap()
        params.keys.forEach { jsonObject.addProperty(it, params[it]) }
        return jsonObject
    }

    fun normalizeJson(content: String): String {
        // Only text whose ends look like a JSON object or array is parsed, and anything else, such
        // as a query string, is returned unchanged. Gson errors on malformed text propagate to the
        // caller.
        if (content.startsWith("{") && content.endsWith("}") ||
                content.startsWith("[") && content.endsWith("]")) {
            var converted = JsonObject()
            val convertElement: JsonElement
            if (content.startsWith("{") && content.endsWith("}")) {
                convertElement = addCommonParams(Gson().fromJson(content, JsonObject::class.java)!!)
            } else if (content.startsWith("[") && content.endsWith("]")) {
                // An array can't take extra fields, so it is stored as a string: [1,2] becomes an
                // object with "data":"[1,2]" plus the common params.
                val array = Gson().fromJson(content, JsonArray::class.java)
                converted = addCommonParams(converted)
                converted.addProperty("data", array.toString())
                convertElement = converted
            } else {
                return try {
                    normalizeJson(content.substring(1, content.length - 1).replace("\\", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    content// 无法转换成json，返回原文
                }
            }
            return convertElement.toString()
        } else {
            return content
        }
    }

    @Throws(IOException::class)
    fun buildJsonBody(request: Request): RequestBody {
        val oldBody = request.body
        if (oldBody != null) {
            val len = oldBody.contentLength()
            val contentType = oldBody.contentType()
            // An unknown length (-1) and a length of zero both fall back to "{}", which
            // normalizeJson turns into an object holding only the common params.
            val source = if (len > 0) {
                val buffer = Buffer()
                oldBody.writeTo(buffer)
                buffer.readString(contentType?.charset() ?: charset)
            } else "{}"
            val content = normalizeJson(source)
            HttpLogUtil.logMessages(request.url.toString(), params = content)
            return RequestBody.create(contentType, content)
        } else {
            return RequestBody.create(null, "")
        }
    }

    fun buildFormBody(request: Request): RequestBody {
        val oldForm = request.body as FormBody

        // Form fields keep their order and repeated names; common params the form lacks follow.
        val params = newParamMap().apply {
            (0 until oldForm.size).forEach { remove(oldForm.name(it)) }
        }
        val newForm = FormBody.Builder().apply {
            (0 until oldForm.size).forEach { add(oldForm.name(it), oldForm.value(it)) }
            params.keys.forEach { add(it, params[it]!!) }
        }.build()
        val contentType = newForm.contentType()
        // 再还原为 formBody
        val buffer = Buffer().also { newForm.writeTo(it) }
        // The rebuilt form is encoded to text once, so it can be logged and then sent again as a
        // plain body with the form's content type.
        val source = buffer.readString(contentType?.charset() ?: charset)
        HttpLogUtil.logMessages(request.url.toString(), params = source)
        return RequestBody.create(contentType, source)
    }

    fun asMultipartBody(request: Request) = request.body as MultipartBody

    /**
     * Each call returns a new mutable map, so buildFormBody can remove keys without affecting
     * later requests.
     */
    fun newParamMap() = hashMapOf<String, String>()
}
