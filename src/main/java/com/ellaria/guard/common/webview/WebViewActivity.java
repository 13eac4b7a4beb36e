/*
 * Displays a web page inside an activity with a toolbar. start() puts the URL into the launch
 * intent's extras under KEY_URL, and onCreate reads it back, finds the web view, loads the URL and
 * sets the title, in that order. The web view is destroyed and released in onDestroy.
 */
package com.ellaria.guard.common.webview;

import com.ellaria.guard.common.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ellaria.guard.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ActivityUtils;

public class WebViewActivity extends ToolbarCommonActivity {

    private CustomWebView webView;
    private String url;

    public static final String KEY_URL = "key_url_bundle";
    public static final String KEY_TITLE = "key_title_bundle";

    /**
     * A null or empty URL returns early, leaving the page blank, and load errors are only printed.
     */
    private void loadUrl() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            webView.loadUrl(url);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The URL travels under KEY_URL in an extras bundle, and ActivityUtils performs the actual
     * launch.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(activity, intent);
    }

    private void initView() {
        webView = (CustomWebView) findViewById(R.id.wv_common_webview_webview);
    }

    /**
     * Without extras, url stays null, and loadUrl() then does nothing.
     */
    private void readUrlFromIntent() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();

        try {
            url = bundle.getString(KEY_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The title is always the privacy policy string, whatever URL was passed.
     */
    public void initTitle() {
        setTitle(R.string.privacy_policy);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        readUrlFromIntent();
        initView();
        // This must follow readUrlFromIntent() and initView(), because loadUrl() needs both url
        // and webView set.
        loadUrl();
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
        webView = null;
    }
}
