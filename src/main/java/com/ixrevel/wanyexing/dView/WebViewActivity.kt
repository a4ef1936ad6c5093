/*
 * Shows either an HTML string or a web address taken from the starting intent, and sets the
 * toolbar title from the intent as well. When the content extra is non-empty it is used and the
 * url is ignored. Links followed inside the page load in the same view, except market and intent
 * links, which are handed to other apps. The settings are applied before the first page is loaded.
 */
package com.ixrevel.wanyexing.dView

import android.content.ActivityNotFoundException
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
import java.net.URISyntaxException

class WebViewActivity : BaseActivity<UserViewModel, ActivityWebViewBinding>() {

    private lateinit var mWebView: WebView
    /**
     * Raw HTML from the content extra; when non-empty it is shown in place of the url.
     */
    private var content: String? = null

    override fun initView() {
        super.initView()
        val url = intent.getStringExtra("url")
        intent.getStringExtra("title")?.let { binding?.toolbar?.setTitle(it) }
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
                    // With no app to handle it, or an unreadable intent address, the page stays
                    // as it is.
                    try {
                        // An intent address carries its own intent; it may open only browsable
                        // screens.
                        val intent = if (scheme.startsWith("intent", ignoreCase = true)) {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                component = null
                                selector = null
                            }
                        } else Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Starts the target app in its own task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: URISyntaxException) {
                    }
                } else {
                    // Any other scheme, http and https included, stays in this view.
                    view.loadUrl(url)
                }
                return true
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {}
        if (!TextUtils.isEmpty(content)) {
            // Loaded with no base URL and no history URL; the string is read as UTF-8 HTML.
            mWebView.loadDataWithBaseURL(null, content ?: "", "text/html", "UTF-8", null)
        } else {
            // When neither extra is present, an empty address is loaded.
            mWebView.loadUrl(url ?: "")
        }
    }


    /**
     * Turns on JavaScript, DOM storage and windows opened by script. Content access is on while
     * file access is off. Built-in zoom controls are off, so zooming works only by gesture.
     */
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
            // Together with overview mode, the wide viewport fits the page width to the screen
            // when a page first opens.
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
