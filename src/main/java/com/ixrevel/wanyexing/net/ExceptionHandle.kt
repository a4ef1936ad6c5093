/*
 * Turns any failure from a network or storage call into a ResponseThrowable with an ERROR code and
 * a message, so callers handle one exception type. toResponseThrowable picks the category from the
 * exception's class. getErrorMessage replaces a server-reported message with the text of the
 * matching ERROR entry.
 */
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

    /**
     * Linear scan over the ERROR entries: the first entry whose code equals errorCode supplies its
     * msg, and if none matches, the given message comes back unchanged.
     */
    fun getErrorMessage(errorCode: Int, message:String) : String{
        for (code in ERROR.values()) {
            if (code.code == errorCode) {
                return code.msg
            }
        }
        return message
    }

    /**
     * The first matching branch wins, so a subtype must sit above any branch for its supertype.
     */
    fun toResponseThrowable(e: Throwable): ResponseThrowable {
        when (e) {
            is JsonParseException, is JSONException,
            is ParseException,is MalformedJsonException -> {
                return ResponseThrowable(ERROR.PARSE_ERROR, e)
            }
            is HttpException ->{
                return ResponseThrowable(ERROR.HTTP_ERROR,e)
            }
            is ResponseThrowable ->{
                // It is rebuilt rather than returned as it is, so a code matching an ERROR entry
                // gets that entry's text; the new instance carries no cause.
                return ResponseThrowable(e.code, getErrorMessage(e.code, e.errorMsg))
            }
            is SSLException ->{
                return ResponseThrowable(ERROR.SSL_ERROR,e)
            }
            is ConnectException ->{
                return ResponseThrowable(ERROR.NETWORK_ERROR,e)
            }
            is SocketTimeoutException ->{
                return ResponseThrowable(ERROR.TIMEOUT_ERROR,e)
            }
            is UnknownHostException ->{
                return ResponseThrowable(ERROR.HOST_ERROR,e)
            }
            is SQLiteConstraintException ->{
                return ResponseThrowable(ERROR.ERROR_1008, e)
            }

            else -> {
                e.printStackTrace()
                return ResponseThrowable(ERROR.UNKNOWN, e)
            }
        }
    }
}
