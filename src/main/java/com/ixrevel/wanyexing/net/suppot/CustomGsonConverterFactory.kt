/*
 * Builds Retrofit converters around one Gson instance. Each converter fetches its TypeAdapter
 * once, when Retrofit asks for it, and reuses that adapter for every body it converts, so requests
 * and responses share the same Gson settings.
 */
package com.ixrevel.wanyexing.net.suppot

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson 转换：请求体写成 JSON；响应的 code 不为 1 时先去掉 data 再解析，
 * 这样失败的回复即使 data 与期望的类型不符，也能交出 code 和 message。
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(): CustomGsonConverterFactory = CustomGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val json = JsonParser.parseString(it.string())
                // A reply whose code is not exactly 1 loses its data, including a reply with no
                // code. For example, {"code":0,"data":"oops"} reaches the adapter as {"code":0}. A
                // code that is not a number makes asInt throw. Replies that are not objects pass
                // through untouched.
                if (json is JsonObject && json.get("code")?.asInt != 1) json.remove("data")
                adapter.fromJsonTree(json)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // Always sends UTF-8 JSON, written by the same adapter type the response side uses.
        return Converter<Any?, RequestBody> { value ->
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any?>).toJson(value)
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
