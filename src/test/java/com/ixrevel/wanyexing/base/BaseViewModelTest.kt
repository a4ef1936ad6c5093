/*
 * Checks BaseViewModel's request handling through UserViewModel, against the backend that is reset
 * before each test. A successful login delivers its data and stores the token in AppHelp. A server
 * error code reaches the toast event and delivers null. A thrown ConnectException becomes the
 * NETWORK_ERROR code and message.
 */
package com.ixrevel.wanyexing.base

import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.bean.LoginBean
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.net.ERROR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    @Test
    fun successDeliversTheDataAndStoresTheToken() {
        val result = UserViewModel().login("13800000001", "seller123")
        AppRobolectric.waitUntil { result.value != null }
        // The stored token must equal the one in the delivered LoginBean, which shows it was taken
        // from this response.
        assertEquals(result.value!!.token, AppHelp.getInstance().token)
    }

    @Test
    fun aServerErrorCodeIsToastedAndDeliversNull() {
        val vm = UserViewModel()
        val toasts = ArrayList<Any?>()
        vm.uiChange.toastEvent.observeForever { toasts.add(it) }
        // The marker string differs from both a bean and null. Waiting can therefore tell that the
        // callback has run even when it delivers null.
        var delivered: Any? = "nothing yet"
        vm.launchOnlyResult<LoginBean>({ vm.model.loginByAccount("13800000001", "wrong") }, { delivered = it })
        AppRobolectric.waitUntil { delivered != "nothing yet" }
        assertNull(delivered)
        // Exactly one toast must appear, carrying the message the backend returns for these
        // credentials.
        assertEquals(listOf("账号或密码错误"), toasts)
    }

    @Test
    fun aNetworkFailureBecomesTheNetworkErrorResponse() {
        val vm = UserViewModel()
        var response: HttpRespondBean<Any>? = null
        // The block throws before any request is made. showToast false keeps the failure off the
        // toast event.
        vm.launchGO<Any>({ throw ConnectException("refused") }, { response = it }, showToast = false)
        AppRobolectric.waitUntil { response != null }
        assertEquals(ERROR.NETWORK_ERROR.code, response!!.code)
        assertEquals(ERROR.NETWORK_ERROR.msg, response!!.message)
    }
}
