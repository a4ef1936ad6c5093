/*
 * Applies one fixed set of WebView settings in place: scripts and DOM storage on, and pages laid
 * out at their wide viewport and zoomed out to fit.
 */
package com.common.library.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件的通用设置：启用脚本与本地存储，图片按屏宽适配，链接留在本控件内打开。
 */
public class WebViewUtils {

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A plain WebViewClient keeps clicked links loading inside this WebView.
        webView.setWebViewClient(new WebViewClient());
    }
}
