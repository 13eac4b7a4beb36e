/*
 * Opens the feedback page through its static launcher and checks that the given form address loads
 * under the feedback title.
 */
package com.ellaria.guard.common.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellaria.guard.common.WithBackend;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.webview.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends WithBackend {

    @Test
    public void opensTheFormPageUnderTheFeedbackTitle() {
        String form = "https://forms.example/feedback/viewform";
        // A plain AppCompatActivity is enough to serve as the caller that starts the page.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FeedbackActivity.openFeedBackActivity(home, form);

        // The started intent is taken from the caller's shadow and used to build the feedback
        // page.
        Intent intent = shadowOf(home).getNextStartedActivity();
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        CustomWebView web = page.findViewById(R.id.wv_common_webview_webview);
        assertEquals(form, shadowOf(web).getLastLoadedUrl());
        assertEquals(page.getString(R.string.drawer_feedback),
                ((TextView) page.findViewById(R.id.toolbar_title_tv)).getText().toString());
    }
}
