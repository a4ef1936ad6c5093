/*
 * Checks ParamsInterceptor by sending requests through an OkHttpClient whose last interceptor
 * records what it receives and answers with a fixed JSON response, so no network is used. Form
 * bodies must keep every field, including repeated keys in their order, and carry the AppHelp
 * token in a token header. With no token, the header is still sent, but empty, and a JSON body
 * passes through unchanged.
 */
package com.ixrevel.wanyexing.net

import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.net.suppot.ParamsInterceptor
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParamsInterceptorTest {

    /** Sends request through the interceptor and returns what would go on the wire. */
    private fun sent(request: Request): Request {
        // Set by the second interceptor. OkHttp runs application interceptors in the order they
        // are added, so this one sees the request after ParamsInterceptor has rewritten it.
        var captured: Request? = null
        val client = OkHttpClient.Builder().addInterceptor(ParamsInterceptor()).addInterceptor { chain ->
            captured = chain.request()
            // Answering here without chain.proceed ends the chain, so nothing is sent;
            // Response.Builder needs the request, protocol, code and message to build.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{\"code\":1}".toResponseBody("application/json".toMediaType())).build()
        }.build()
        client.newCall(request).execute().close()
        // Fails the test with an exception if the capturing interceptor never ran.
        return captured!!
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8, giving the exact text that
     * would be sent.
     */
    private fun bodyText(request: Request) = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    @Test
    fun formAndJsonBodiesKeepTheirFieldsAndCarryTheToken() {
        // The token the interceptor must put into the header is the one set on the AppHelp
        // singleton here.
        AppHelp.getInstance().token = "t-123"
        val form = sent(Request.Builder().url("http://127.0.0.1/api/login/account")
            .post(FormBody.Builder().add("account", "13800000001").add("password", "p w").build()).build())
        assertEquals("t-123", form.header("token"))
        // The fields are sorted before comparing, so the check holds whatever order the
        // interceptor writes them in; the space in the password must arrive as %20.
        assertEquals("account=13800000001&password=p%20w", bodyText(form).split("&").sorted().joinToString("&"))
        val repeated = sent(Request.Builder().url("http://127.0.0.1/api/ProductOrder/cancel")
            .post(FormBody.Builder().add("id", "2").add("id", "1").add("reason", "x").build()).build())
        // This one is not sorted: both id values must survive, in the order they were added.
        assertEquals("id=2&id=1&reason=x", bodyText(repeated))

        // With the token cleared, the next request checks the null case.
        AppHelp.getInstance().token = null
        val json = sent(Request.Builder().url("http://127.0.0.1/api/user.UserAddress/add")
            .post("{\"id\":0,\"name\":\"林\"}".toRequestBody("application/json; charset=UTF-8".toMediaType())).build())
        // A null token still gives a token header holding an empty string, not a missing header.
        assertEquals("", json.header("token"))
        // The JSON body, including the non-ASCII name, must arrive unchanged.
        assertEquals("{\"id\":0,\"name\":\"林\"}", bodyText(json))
    }
}
