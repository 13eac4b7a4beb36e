/*
 * Opens About, taps the privacy row, builds the privacy page from the intent that was sent, and
 * checks its URL, title and back arrow.
 */
package com.ellaria.guard.common.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ellaria.guard.common.WithBackend;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.webview.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends WithBackend {

    @Test
    public void thePrivacyRowOpensThePrivacyPageAndItsBackArrowCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.about_title),
                ((TextView) about.findViewById(R.id.toolbar_title_tv)).getText().toString());

        about.findViewById(R.id.about_privacy_policy_layout).performClick();

        // The click only records the intent, so the page is built by hand from that intent.
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(ProxyInfoActivity.class.getName(), intent.getComponent().getClassName());
        ProxyInfoActivity page = Robolectric.buildActivity(ProxyInfoActivity.class, intent).setup().get();
        CustomWebView web = page.findViewById(R.id.wv_common_webview_webview);
        // The web view must have loaded the privacy policy address the page defines.
        assertEquals(ProxyInfoActivity.PRIVACY_POLICY_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(page.getString(R.string.privacy_policy),
                ((TextView) page.findViewById(R.id.toolbar_title_tv)).getText().toString());
        // The toolbar back arrow finishes the page.
        page.findViewById(R.id.toolbar_back_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
