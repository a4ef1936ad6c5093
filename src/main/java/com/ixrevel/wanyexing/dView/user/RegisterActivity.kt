/*
 * Registration screen that collects phone, verification code, password twice and an optional
 * invite code, checks them locally, and submits them through UserViewModel. The activity hands
 * itself to the layout binding, and the public methods taking a View have the shape of click
 * handlers. Each network call returns LiveData, which is observed with this activity as lifecycle
 * owner. A 60-second CountDownTimer starts only after a successful code request, locks the code
 * button while it runs, and is cancelled in onDestroy.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityRegisterBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RegisterActivity : BaseActivity<UserViewModel, ActivityRegisterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initView() {
        super.initView()
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // Sets the binding's activity variable after the base toolbar setup, so layout expressions
        // can reach this activity's public methods.
        binding?.setActivity(this)
    }

    fun getAuthCode(v: View) {
        // The phone is trimmed and falls back to empty when the binding or text is null; unlike in
        // onSubmit, it is sent without an emptiness check.
        val phone: String = binding?.editAccount?.getText()?.toString()?.trim() ?: ""
        viewModel?.sendVerifyCode(phone)?.observe(this
        ) { bean ->
            if (bean != null) {
                // Only success starts the countdown, so a failed request leaves the button enabled
                // for an immediate retry; a failure shows the server's message instead.
                if (bean.isSuccess) {
                    showToast("发送成功")
                    //开始倒计时
                    MainScope().launch { timer.start() }
                } else {
                    showToast(bean.message)
                }
            }
        }
    }

    fun onLoginAction(v: View) {
        finishAct()
    }


    fun onSubmit(v: View) {
        val phone = binding?.editAccount?.getText()?.toString()?.trim() ?: ""
        val pwd = binding?.editPwd?.getText()?.toString()?.trim() ?: ""
        val pwd2 = binding?.editPwd2?.getText()?.toString()?.trim() ?: ""
        val code = binding?.editYanzhengCode?.getText()?.toString()?.trim() ?: ""
        val inviteCode = binding?.editNumId?.getText()?.toString()?.trim() ?: ""
        // Checks run in the order phone, code, password, match and stop at the first failure; the
        // invite code is never checked and may be empty.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码")
            return
        }
        // An empty confirmation against a non-empty password fails here; for example, pwd "abc"
        // and pwd2 "" give the mismatch toast.
        if (!TextUtils.equals(pwd, pwd2)
        ) {
            showToast("两次输入密码不一样")
            return
        }
        viewModel?.register(phone, pwd, code, inviteCode)
            ?.observe(this
            ) { loginBean ->
                if (loginBean != null) {
                    // Any non-null result counts as success, and the activity closes through
                    // finishAct with a new empty Intent.
                    finishAct(Intent())
                } else {
                    showToast("注册失败，稍后重试")
                }
            }
    }

    /*
     * 倒计时定时器
     */
    val timer: CountDownTimer =
        object : CountDownTimer(60000, 1000) {
            // Integer division truncates, so 59400 ms remaining shows 59秒; every tick also keeps
            // the button disabled.
            override fun onTick(millisUntilFinished: Long) {
                binding?.authCodeText?.setText((millisUntilFinished / 1000).toString() + "秒")
                binding?.authCodeText?.setEnabled(false)
            }

            // Restores the label and re-enables the button once the full 60000 ms have elapsed.
            override fun onFinish() {
                binding?.authCodeText?.setText("获取验证码")
                binding?.authCodeText?.setEnabled(true)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks and onFinish, which would otherwise keep writing into the
        // binding after destruction.
        timer.cancel()
    }
}
