/*
 * Shows a native ad twice into a hidden FrameLayout from a cold AdTestState. The first call only
 * starts loading and reports nothing. The second call reports show, makes the container visible
 * and puts a NativeAdView in it.
 */
package com.telsavio.handler.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDispatcherTest {

    @Test
    public void firstShowPreloadsAndTheNextRendersTheNativeAdIntoTheContainer() throws Exception {
        Activity activity = AdTestState.coldStart();
        FrameLayout container = new FrameLayout(activity);
        // Starting as GONE lets the test see that rendering makes the container visible.
        container.setVisibility(View.GONE);
        List<String> events = new ArrayList<>();
        NativeAdLoader.ShowListener listener = new NativeAdLoader.ShowListener() {
            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        };

        NativeAdDispatcher.show(activity, container, -1, "ad_scenes_summary_native", listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No onFailed either, so a load still pending is not reported as a failure.
        assertTrue(events.isEmpty());
        Thread.sleep(600);
        // The looper is not idled after this call, so onShow and the view changes must happen
        // inside show for the asserts that follow.
        NativeAdDispatcher.show(activity, container, -1, "ad_scenes_summary_native", listener);

        assertEquals(List.of("show"), events);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The ad view is expected as the container's first child.
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
    }
}
