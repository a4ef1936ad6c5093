package com.ixrevel.wanyexing.dView

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.base.BaseActivity
import com.ixrevel.wanyexing.databinding.ActivityWebViewBinding
import com.ixrevel.wanyexing.dViewModel.UserViewModel

class WebViewActivity : BaseActivity<UserViewModel, ActivityWebViewBinding>() {

    private lateinit var mWebView: WebView
    private var content: String? = null

    override fun initView() {
        super.initView()
        val url = intent.getStringExtra("url")
        intent.getStringExtra("title")?.let { (binding as ActivityWebViewBinding?)?.toolbar?.setTitle(it) }
        content = intent.getStringExtra("content")
        mWebView = findViewById<WebView>(R.id.web_view)!!
        configureWebSettings(mWebView)
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val scheme = url.substring(0, url.indexOf(":"))
                if (scheme.startsWith("market", ignoreCase = true) || scheme.startsWith("intent", ignoreCase = true)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {}
        if (!TextUtils.isEmpty(content)) {
            mWebView.loadData(content ?: "", "text/html", "UTF-8")
        } else {
            mWebView.loadUrl(url ?: "")
        }
    }


    private fun configureWebSettings(webView: WebView) {
        webView.settings.apply {
            webView.setBackgroundColor(0)
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccess = false
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(false)
            domStorageEnabled = true
            setGeolocationEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }
}
