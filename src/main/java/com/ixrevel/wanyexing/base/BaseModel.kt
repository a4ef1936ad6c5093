/*
 * Wraps ApiServices calls for subclasses: a city list lookup by id and single or multiple file
 * uploads built as multipart bodies. The services come lazily from the HttpManager instance on
 * first use, and every call suspends, so it must run in a coroutine.
 */
package com.ixrevel.wanyexing.base

import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.UploadFileBean
import com.ixrevel.wanyexing.net.ApiServices
import com.ixrevel.wanyexing.net.HttpManager
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

open class BaseModel {
    // 使用 lazy 懒加载 ApiServices
    val apiServices: ApiServices by lazy { HttpManager.getOrCreateInstance().services }

    suspend fun requestById(id: Int) = apiServices.getCityList(id)

    /**
     * 上传单个文件
     */
    suspend fun uploadFile(path: String): HttpRespondBean<UploadFileBean> {
        val file = File(path)
        // A missing file returns a locally built response with code 0, and no request is sent.
        return if (file.exists()) {
            val imageRequestBody: RequestBody = RequestBody.create(MultipartBody.FORM, file)
            // The server receives the file under the form field "file" with its original name.
            val filePart = MultipartBody.Part.createFormData("file", file.name, imageRequestBody)
            apiServices.uploadImage(filePart)
        } else {
            HttpRespondBean<UploadFileBean>().apply {
                code = 0
                message = "文件不存在"
            }
        }
    }

    /**
     * 多文件上传
     */
    suspend fun uploadFiles(paths: List<String>): HttpRespondBean<List<UploadFileBean>> {
        val builder = MultipartBody.Builder()
        // Paths that do not exist are skipped without error; each existing file becomes a "file[]"
        // part.
        paths.forEach {
            val file = File(it)
            if (file.exists()) {
                val imageRequestBody: RequestBody = RequestBody.create(MultipartBody.FORM, file)
                builder.addFormDataPart("file[]", file.name, imageRequestBody)
            }
        }
        return apiServices.uploadImages(builder.build().parts)
    }
}
