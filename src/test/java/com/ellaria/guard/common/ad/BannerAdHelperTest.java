package com.ellaria.guard.common.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerAdHelperTest {

    @Test
    public void summaryBannerLoadsIntoTheContainerAndIsRemovedOnRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);

        BannerAdHelper.show(activity, container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(1, banner.getChildCount());

        BannerAdHelper.release();
        assertEquals(0, container.getChildCount());
    }
}
