/*
 * Password change screen that reads the old, new and confirmed passwords, checks them locally and
 * sends the old and new ones through UserViewModel.updatePassword. The activity is handed to the
 * layout binding after toolbar setup, and onSubmit observes the returned LiveData with this
 * activity as lifecycle owner.
 */
package com.ixrevel.wanyexing.dView.user

import android.text.TextUtils
import android.view.View
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.bean.HttpRespondBean
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityUpdatePwdBinding

class UpdatePwdActivity : BaseActivity<UserViewModel, ActivityUpdatePwdBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_update_pwd
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initView() {
        super.initView()
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        binding?.setActivity(this)
    }

    fun onSubmit(v: View) {
        val old: String = binding?.editPwdOld?.getText()?.toString()?.trim() ?: ""
        val pwd: String = binding?.editPwd?.getText()?.toString()?.trim() ?: ""
        val pwd2: String = binding?.editPwd02?.getText()?.toString()?.trim() ?: ""

        // Checks stop at the first failure, in the order old password, new password, confirmation
        // match; the new password is never compared with the old one.
        if (TextUtils.isEmpty(old)){
            showToast("请输入旧密码")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码")
            return
        }
        if (!TextUtils.equals(pwd, pwd2)) {
            showToast("两次输入密码不一样")
            return
        }

        // Only the old and new passwords are sent; the confirmation is checked locally.
        viewModel?.updatePassword(old, pwd)
            ?.observe(this) { bean: HttpRespondBean<*> ->
                if (bean.isSuccess)
                // The if without braces guards only finishAct, so the server message on the next
                // line is shown on success and failure alike.
                finishAct()
                showToast(bean.message)
            }
    }

}
