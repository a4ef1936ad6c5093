/*
 * Opens the forgot-password screen from the login screen by tapping its link. It takes the data
 * binding from the content view and checks that each bound field is the view the layout gives that
 * id, and that the submit view carries its label. Pressing back must return to the very same login
 * activity instance.
 */
package com.ixrevel.wanyexing.dView

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrevel.wanyexing.AppRobolectric
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.databinding.ActivityForgetPwdBinding
import com.ixrevel.wanyexing.dView.user.ForgetPwdActivity
import com.ixrevel.wanyexing.dView.user.LoginActivity
import com.ixrevel.wanyexing.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    @Test
    fun aLayoutBindsItsTaggedAndIdViewsAndRoutesClicks() {
        AppRobolectric.resetBackend()
        val app = AppDriver()
        val login = app.launch(LoginActivity::class.java)
        app.tap("忘记密码？")
        val forget = app.top as ForgetPwdActivity
        // The binding is looked up on the first child of the library's root frame, not on the
        // frame itself, because DataBindingUtil.getBinding only finds a binding on the root view
        // it was inflated for.
        val root = forget.findViewById<ViewGroup>(com.common.library.R.id.frame_layout_root)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityForgetPwdBinding>(root)!!
        assertEquals(R.id.edit_account, binding.phoneEdit.id)
        assertEquals(R.id.edit_yanzheng_code, binding.codeEdit.id)
        assertEquals(R.id.edit_pwd, binding.passwordEdit.id)
        assertEquals(R.id.edit_pwd_02, binding.confirmPasswordEdit.id)
        assertEquals("获取验证码", binding.submitView.text.toString())
        app.back()
        assertEquals(login, app.top)
    }
}
