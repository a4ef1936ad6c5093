/*
 * Builds the app's OkHttp client and Retrofit instance once and exposes the generated ApiServices.
 * All setup runs in init on the first getOrCreateInstance call, and later calls reuse that object.
 */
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
        okHttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.trustManager)
        okHttpBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
        // When Cons.isDebug() is false, the client ignores any system proxy and connects directly.
        if (!Cons.isDebug()) {
            okHttpBuilder.proxy(Proxy.NO_PROXY)
        }
        //超时时间
        okHttpBuilder.connectTimeout(15, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(15, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(15, TimeUnit.SECONDS)
        // Lets OkHttp retry a request on its own after certain connection failures.
        okHttpBuilder.retryOnConnectionFailure(true)
        //添加参数拦截器
        okHttpBuilder.addInterceptor(ParamsInterceptor())
        val okHttpClient = okHttpBuilder.build()

        val builder = Retrofit.Builder()
        // The system property points the app at another server, e.g. the stand-in backend on loopback.
        builder.baseUrl(System.getProperty("wanyexing.baseUrl", "https://shop.example/api/"))
        builder.addConverterFactory(
            CustomGsonConverterFactory.create()
        )
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.callFactory(okHttpClient)
        services = builder.build().create(ApiServices::class.java)
    }

    companion object {
        /**
         * Stays null until getOrCreateInstance first runs, because reading this property never
         * creates the manager.
         */
        var instance: HttpManager? = null
            private set

        /**
         * Synchronized on the companion, so concurrent first calls build only one HttpManager.
         */
        @Synchronized
        fun getOrCreateInstance() =
            instance ?: HttpManager().also {
                instance = it
            }
    }
}
