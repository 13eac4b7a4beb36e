/*
 * Opens a WebViewActivity on a given URL. launch packs the URL into the intent extras and starts
 * this screen, and initTitle supplies the privacy-policy title.
 */
package com.ellaria.guard.common.more;

import com.ellaria.guard.common.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellaria.guard.common.webview.WebViewActivity;

public class ProxyInfoActivity extends WebViewActivity {

    public static final String PRIVACY_POLICY_URL = "https://app.example/static/privacy-policy.html";

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, ProxyInfoActivity.class);
        Bundle bundle = new Bundle();
        // The extra is stored under a literal key, so any reader of the URL must use the same
        // string.
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        com.bribeza.base.util.ActivityUtils.safeStartActivityWithIntent(activity, intent);

    }

    /**
     * The title is the privacy-policy string whatever URL was passed to launch.
     */
    @Override
    public void initTitle() {
        setTitle(R.string.privacy_policy);
    }
}
