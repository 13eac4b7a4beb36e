/*
 * Reuses WebViewActivity to show the feedback page. The URL is passed under the inherited KEY_URL
 * extra, and only the title is replaced.
 */
package com.ellaria.guard.common.more.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribeza.base.util.ActivityUtils;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.webview.WebViewActivity;

/**
 * The feedback form: a web page shown like the privacy page, under the feedback title.
 */
public class FeedbackActivity extends WebViewActivity {

    public static void openFeedBackActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        Bundle bundle = new Bundle();
        // KEY_URL is the parent's key, so the page URL reaches WebViewActivity the same way it
        // does for the privacy page.
        bundle.putString(KEY_URL, url);
        intent.putExtras(bundle);
        ActivityUtils.safeStartActivityWithIntent(activity, intent);
    }

    @Override
    public void initTitle() {
        // Overrides only the parent's title step; everything else is inherited unchanged.
        setTitle(R.string.drawer_feedback);
    }
}
