/*
 * Entry screen that holds the app until the user has accepted the agreement once. If AppHelp
 * already records agreement, it goes straight to MainActivity. Otherwise the dialog can store
 * agreement and go on, end the process, or open an agreement page in WebViewActivity.
 */
package com.ixrevel.wanyexing.dView

import android.content.Intent
import com.common.library.dialog.AgreementDialog
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.cons.AppHelp
import com.ixrevel.wanyexing.dViewModel.UserViewModel
import com.ixrevel.wanyexing.databinding.ActivitySplashBinding
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<UserViewModel, ActivitySplashBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        super.initView()
        if (!AppHelp.getInstance().isAgreed) {
            // kept across clicks: an unknown link type reopens the last page
            var title = ""
            var url = ""
            AgreementDialog(this).apply {
                setClickListener(object : AgreementDialog.OnDialogClickListener {
                    override fun onAgree() {
                        // Stored before leaving, so later launches take the else branch and skip
                        // the dialog.
                        AppHelp.getInstance().isAgreed = true
                        proceedToMain()
                    }

                    override fun onDisagree() {
                        // Ends the whole process, not just this screen, so the app closes when the
                        // user disagrees.
                        exitProcess(0)
                    }

                    override fun onLinkClick(linkType: Int) {
                        // Type 1 selects the user agreement and type 2 the privacy policy. Their
                        // titles and addresses go to WebViewActivity as the title and url extras.
                        when (linkType) {
                            1 -> {
                                title = "用户协议"
                                url = "https://site.example/h5/content.html?key=3"
                            }
                            2 -> {
                                title = "隐私政策"
                                url = "https://site.example/h5/content.html?key=2"
                            }
                        }

                        val intentTemp = Intent().apply {
                            putExtra("title", title)
                            putExtra("url", url)
                        }
                        toActivity(WebViewActivity::class.java, intentTemp)
                    }
                })
            }.show()
        } else {
            proceedToMain()
        }
    }

    /**
     * Both branches of initView leave through here, so the agreed path and the already-agreed path
     * open the main screen and finish the splash the same way.
     */
    private fun proceedToMain() {
        toActivity(MainActivity::class.java)
        finishAct()
    }
}
