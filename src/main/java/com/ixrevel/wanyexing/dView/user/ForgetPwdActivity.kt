/*
 * Resets a forgotten password by phone. getAuthCode asks UserViewModel to send a code. On success
 * it starts a 60-second timer that disables the code button and shows the seconds left. onSubmit
 * checks the four fields in order and submits the reset, closing the screen on success. The timer
 * is shared between getAuthCode, which starts it, and onDestroy, which cancels it.
 */
package com.ixrevel.wanyexing.dView.user

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityForgetPwdBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ForgetPwdActivity : BaseActivity<UserViewModel, ActivityForgetPwdBinding>() {

    // 60-second countdown before a new verification code can be requested
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            // The timer is cancelled at onDestroy; a null binding makes the tick or finish do
            // nothing.
            binding?.submitView?.apply {
                // Restores the button label and re-enables it so another code can be requested.
                text = "获取验证码"
                isEnabled = true
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            binding?.submitView?.apply {
                // Integer division truncates: for example, 59400 ms left gives 59400 / 1000 = 59,
                // shown as "59秒".
                text = (millisUntilFinished / 1000).toString()+"秒"
                isEnabled = false
            }
        }
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // Hands this activity to the data binding after the base class applies its toolbar
        // padding.
        binding?.setActivity(this)
    }

    override fun initView() {
        super.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks once the screen is destroyed.
        timer.cancel()
    }

    fun getAuthCode(v: View) {
        // Unlike onSubmit, this does no empty check, so an empty phone is still passed to
        // sendVerifyCode.
        val phone = binding?.phoneEdit?.text?.toString()?.trim() ?: ""
        // Each tap registers a new observer, bound to this activity's lifecycle; a null result is
        // ignored.
        viewModel?.sendVerifyCode(phone)?.observe(this, Observer {
            it?.apply {
                if (isSuccess) {
                    showToast("发送成功")
                    // MainScope runs on the main dispatcher, so the timer is started from the main
                    // thread.
                    MainScope().launch {
                        timer.start()
                    }
                } else showToast(message)
            }
        })
    }

    fun onSubmit(v: View) {
        val phone = binding?.phoneEdit?.text?.toString()?.trim() ?: ""
        val pwd = binding?.passwordEdit?.text?.toString()?.trim() ?: ""
        val code = binding?.codeEdit?.text?.toString()?.trim() ?: ""
        val repeat = binding?.confirmPasswordEdit?.text?.toString()?.trim() ?: ""

        // The first failing check shows a toast and returns. An empty confirmation field is only
        // caught by the equality check below.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        } else if (TextUtils.isEmpty(code)){
            showToast("请输入验证码")
            return
        }else if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码")
            return
        } else if (TextUtils.equals(pwd, repeat).not()){
            showToast("两次输入密码不一样")
            return
        }

        viewModel?.resetPassword(phone, pwd, code)?.observe(this, Observer {
            it?.apply {
                // The server message is still shown after finishAct on success.
                if (isSuccess) finishAct()
                showToast(message)
            }?:showToast("找回失败，稍后重试")
        })
    }
}
