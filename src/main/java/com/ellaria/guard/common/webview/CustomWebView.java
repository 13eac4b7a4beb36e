/*
 * Both constructors end in init, which turns on JavaScript and DOM storage and installs a
 * WebViewClient with no overrides. That default client is what keeps navigation in this view.
 * Views inflated from XML come through the AttributeSet constructor.
 */
package com.ellaria.guard.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the app's own pages (privacy policy, feedback form): JavaScript and DOM storage
 * on, links followed inside the view.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
