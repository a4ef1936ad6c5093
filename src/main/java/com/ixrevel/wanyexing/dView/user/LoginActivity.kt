/*
 * Logs in with a phone number and password. onLoginAction checks both fields, then closes the
 * screen with an empty Intent once the login result is non-null. Registration runs as a
 * sub-activity under request code 1000, and a RESULT_OK from it also closes this screen.
 * forgetPwdAction only opens ForgetPwdActivity.
 */
package com.ixrevel.wanyexing.dView.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityLoginBinding
import android.text.TextUtils

class LoginActivity : BaseActivity<UserViewModel, ActivityLoginBinding>() {

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)
    }

    override fun initView() {
        super.initView()
    }

    fun forgetPwdAction(v: View) {
        toActivity(ForgetPwdActivity::class.java)
    }

    fun onLoginAction(v: View) {
        val phone = binding?.accountEdit?.text?.toString()?.trim() ?: "18000000000"
        val pwd = binding?.pwdEdit?.text?.toString()?.trim() ?: "PASSWORD_PLACEHOLDER"

        // Values are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码")
            return
        }
        // A null result leaves the screen open with no message.
        viewModel?.login(phone, pwd)
            ?.observe(this, Observer {
                if (it != null) {
                    finishAct(Intent())
                }
            })
    }

    fun onRegisterAction(v: View) {
        // This request code must match the check in onActivityResult.
        toActivityForResult(RegisterActivity::class.java, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and cancelled registrations, leave the login screen open.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                finishAct(Intent())
            }
        }
    }
}
