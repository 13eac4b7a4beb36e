/*
 * Registers one activity that accepts plain-text sends, then checks that the share screen lists it
 * as the only target and that a tap sends the store link to it.
 */
package com.ellaria.guard.common.more.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.WithBackend;
import com.ellaria.guard.R;
import com.ellaria.guard.common.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest extends WithBackend {

    @Test
    public void listsTheSendTargetsAndATapSendsTheStoreLinkToThatApp() throws Exception {
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.ComposeActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        // The filter for plain-text ACTION_SEND is what makes Compose a share target; without it
        // the list would stay empty.
        packages.addIntentFilterForActivity(mail, send);

        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_share_list);
        // One row for the single registered target; the progress bar is hidden once loading ends.
        Waits.until(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.faq_progressbar).getVisibility());

        list.getChildAt(0).performClick();

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mail, sent.getComponent());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text must contain the store URL built with the share source.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(UrlUtils.getStoreUrl(activity, "share")));
    }
}
