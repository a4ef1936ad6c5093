package com.ixrevel.wanyexing.net

import com.ixrevel.wanyexing.cons.Cons
import com.ixrevel.wanyexing.net.suppot.CustomGsonConverterFactory
import com.ixrevel.wanyexing.net.suppot.ParamsInterceptor
import com.ixrevel.wanyexing.net.suppot.SSLSocketClient

import io.reactivex.schedulers.Schedulers

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class HttpManager private constructor() {
    val services: ApiServices

    init {
        //HttpSSLSocket
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.h(SSLSocketClient.b())
        okHttpBuilder.d(SSLSocketClient.a())
        if (!Cons.isDebug) {
            okHttpBuilder.proxy(Proxy.NO_PROXY)
        }
        //超时时间
        okHttpBuilder.c(15, TimeUnit.SECONDS)
        okHttpBuilder.f(15, TimeUnit.SECONDS)
        okHttpBuilder.i(15, TimeUnit.SECONDS)
        okHttpBuilder.g(true)
        //添加参数拦截器
        okHttpBuilder.a(ParamsInterceptor())
        val okHttpClient = okHttpBuilder.build()

        val builder = Retrofit.Builder()
        builder.baseUrl("https://shop.example/api/")
        builder.addConverterFactory(
            CustomGsonConverterFactory.a()
        )
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.b()))
        builder.callFactory(okHttpClient)
        services = builder.build().create(ApiServices::class.java)
    }

    companion object {
        var instance: HttpManager? = null
            private set

        @Synchronized
        fun getOrCreateInstance() =
            instance ?: HttpManager().also {
                instance = it
            }
    }
}
