/*
 * Covers the account screens: login, registration, the forgotten-password reset and the password
 * change. Each change is checked by the login it allows afterwards. logIn drives the real login
 * screen, and mobileOfLoggedInUser asks the backend who the kept token belongs to. The SMS code is
 * read from the console output captured while the code is requested.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.widget.TextView
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun backend() = AppRobolectric.resetBackend()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Logs in through the login screen and tells whether it closed with the account logged in. */
    private fun logIn(account: String, password: String): Boolean {
        // Clearing the token first means a true result can only come from this login, not from an
        // earlier one left in AppHelp.
        AppHelp.getInstance().token = null
        val app = AppDriver()
        app.launch(LoginActivity::class.java)
        app.type("edit_account", account)
        app.type("edit_pwd", password)
        app.tap("登录")
        // A null top means the login screen finished and left no activity in this driver; a
        // refused login keeps it on top, so the result is false.
        return app.top == null && AppHelp.getInstance().token != null
    }

    private fun mobileOfLoggedInUser(): String? {
        val info = UserViewModel().getUserInfo(false)
        // getUserInfo answers asynchronously, so the helper waits until the value arrives; a null
        // mobile comes back only if the reply has none.
        AppRobolectric.waitUntil { info.value != null }
        return info.value?.mobile
    }

    @Test
    fun loginKeepsTheTokenAndRefusesEmptyFieldsAndWrongPasswords() {
        val app = AppDriver()
        val login = app.launch(LoginActivity::class.java)
        // With both fields empty, the first check to fail is the phone number, so its prompt is
        // the toast shown.
        app.tap("登录")
        assertEquals("请输入手机号", toast())
        app.type("edit_account", "13800000001")
        app.type("edit_pwd", "nope")
        app.tap("登录")
        assertEquals("账号或密码错误", toast())
        // A wrong password must leave the same login instance on top, not close it or start a new
        // one.
        assertEquals(login, app.top)
        app.type("edit_pwd", "seller123")
        app.tap("登录")
        // A correct login finishes the screen with RESULT_OK, which callers that started it for a
        // result read.
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The kept token goes with the next request.
        assertEquals("13800000001", mobileOfLoggedInUser())
    }

    @Test
    fun registeringWithTheSmsCodeLogsTheNewAccountIn() {
        AppHelp.getInstance().token = null
        val app = AppDriver()
        val login = app.launch(LoginActivity::class.java)
        app.tap("立即注册")
        app.type("edit_account", "13900000009")
        // console captures what is printed while the code is requested, and smsCode takes from it
        // the code sent to this number.
        val printed = AppRobolectric.console { app.tap("获取验证码") }
        assertEquals("发送成功", toast())
        // After sending, a view whose text ends in 秒 counts down and stays disabled, so no second
        // code can be asked for while it runs.
        val countdown = app.visibleViews().first { it is TextView && it.text.endsWith("秒") }
        assertFalse(countdown.isEnabled)
        app.type("edit_yanzheng_code", AppRobolectric.smsCode(printed, "13900000009"))
        app.type("edit_pwd", "newpass1")
        app.type("edit_pwd2", "newpass1")
        // The ID number field is left empty, and registration must still go through.
        app.type("edit_num_id", "")
        app.tap("注册")
        assertTrue(login.isFinishing)
        assertEquals("13900000009", mobileOfLoggedInUser())
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCode() {
        val app = AppDriver()
        app.launch(LoginActivity::class.java)
        app.tap("忘记密码？")
        // The reference is taken before 确定, because a successful reset finishes this screen.
        val forget = app.top!!
        app.type("edit_account", "13800000002")
        val printed = AppRobolectric.console { app.tap("获取验证码") }
        app.type("edit_yanzheng_code", AppRobolectric.smsCode(printed, "13800000002"))
        app.type("edit_pwd", "buyer456")
        app.type("edit_pwd_02", "buyer456")
        app.tap("确定")
        assertTrue(forget.isFinishing)
        // Only the new password may log in afterwards; the old one must be refused.
        assertTrue(logIn("13800000002", "buyer456"))
        assertFalse(logIn("13800000002", "buyer123"))
    }

    @Test
    fun theLoggedInUserChangesThePassword() {
        assertTrue(logIn("13800000002", "buyer123"))
        val app = AppDriver()
        app.launch(UserInfoActivity::class.java)
        // 修改密码 is reached from the user info screen after a real login, so the change applies to
        // the logged-in account.
        app.tap("修改密码")
        val update = app.top!!
        app.type("edit_pwd_old", "buyer123")
        app.type("edit_pwd", "buyer789")
        app.type("edit_pwd_02", "buyer789")
        app.tap("确定")
        assertTrue(update.isFinishing)
        assertEquals("密码修改成功", toast())
        // The old password must stop working and the new one must log in.
        assertFalse(logIn("13800000002", "buyer123"))
        assertTrue(logIn("13800000002", "buyer789"))
    }
}
