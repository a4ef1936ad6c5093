/*
 * Opens a web page in WebViewActivity based on the flag given to openPolicy. Flags 1 to 3 each map
 * to a title and an address, which are passed on as the "title" and "url" extras. setActivity in
 * applyToolBarPadding hands the activity to the layout binding.
 */
package com.ixrevel.wanyexing.dView.user

import android.content.Intent
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.dView.WebViewActivity
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity<UserViewModel, ActivityPrivacyPolicyBinding>() {
    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    fun openPolicy(flag: Int) {
        var title = ""
        var url = ""
        if (flag == 1) {
            title = "隐私政策"
            url = "https://web.sample.example/h5/content.html?key=2"
        } else if (flag == 2) {
            title = "用户协议"
            url = "https://web.sample.example/h5/content.html?key=3"
        } else if (flag == 3) {
            title = "数据使用协议"
            url = "https://web.sample.example/h5/content.html?key=4"
        }
        // A flag above 3 still opens WebViewActivity, but with an empty title and url. A flag of
        // zero or below opens nothing.
        if (flag > 0) {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            toActivity(WebViewActivity::class.java, intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_policy
    }

    override fun initView() {
        super.initView()
    }

    override fun applyToolBarPadding(padding: Boolean) {
        super.applyToolBarPadding(padding)
        // The binding gets this activity, so the layout can reach openPolicy.
        binding?.setActivity(this)
    }
}
