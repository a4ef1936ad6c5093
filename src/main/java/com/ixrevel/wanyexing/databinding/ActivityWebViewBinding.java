/*
 * Holds references to a toolbar and a WebView for one screen; there are no bound variables.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityWebViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.common.library.widget.CustomToolBar toolbar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Subclasses must pass the toolbar before the web view, matching this parameter order.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.common.library.widget.CustomToolBar toolbar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
