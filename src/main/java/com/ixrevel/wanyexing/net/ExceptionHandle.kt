package com.ixrevel.wanyexing.net

import android.database.sqlite.SQLiteConstraintException
import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {

    fun getErrorMessage(errorCode: Int, message:String) : String{
        for (code in ERROR.values()) {
            if (code.code == errorCode) {
                return code.msg
            }
        }
        return message
    }

    fun toResponseThrowable(e: Throwable): ResponseThrowable {
        var ex: ResponseThrowable
        when (e) {
            is JsonParseException, is JSONException,
            is ParseException,is MalformedJsonException -> {
                ex = ResponseThrowable(ERROR.PARSE_ERROR, e)
                return ex
            }
            is HttpException ->{
                ex= ResponseThrowable(ERROR.HTTP_ERROR,e)
                return ex
            }
            is ResponseThrowable ->{
                ex= ResponseThrowable(e.code, getErrorMessage(e.code, e.errorMsg))
                return ex
            }
            is SSLException ->{
                ex= ResponseThrowable(ERROR.SSL_ERROR,e)
                return ex
            }
            is ConnectException ->{
                ex= ResponseThrowable(ERROR.NETWORK_ERROR,e)
                return ex
            }
            is SocketTimeoutException ->{
                ex= ResponseThrowable(ERROR.TIMEOUT_ERROR,e)
                return ex
            }
            is UnknownHostException ->{
                ex= ResponseThrowable(ERROR.HOST_ERROR,e)
                return ex
            }
            is SQLiteConstraintException ->{
                ex = ResponseThrowable(ERROR.ERROR_1008, e)
                return ex
            }

            else -> {
                e.printStackTrace()
                ex = ResponseThrowable(ERROR.UNKNOWN, e)
                return ex
            }
        }
    }
}
