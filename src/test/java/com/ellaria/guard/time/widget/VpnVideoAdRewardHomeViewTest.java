/*
 * Tests VpnVideoAdRewardHomeView on a bare AppCompatActivity. Before each test it starts a fresh
 * BackendServer, points the request client at it, sets up storage and resets the ad state to a
 * cold start. The view gets a TimeViewModel scoped to the activity. With a rewarded ad loaded,
 * tapping the video entry must show TimeResultDialogFragment, add exactly the configured video
 * seconds and send "done":true to the credit-video URL. With no ad loaded, the tap must end in
 * TimeUnFinishVideoDialogFragment with ten minutes added.
 */
package com.ellaria.guard.time.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.cache.storage.KvStorage;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.dialog.time.TimeResultDialogFragment;
import com.ellaria.guard.dialog.time.TimeUnFinishVideoDialogFragment;
import com.ellaria.guard.time.VpnTimeStatusManager;
import com.ellaria.guard.time.vm.TimeViewModel;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.x.swift.guard.vpn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;

import backend.BackendServer;

// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class VpnVideoAdRewardHomeViewTest {

    private BackendServer backend;
    private AppCompatActivity activity;
    private VpnVideoAdRewardHomeView view;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
        KvStorage.init(RuntimeEnvironment.getApplication());
        // the ad facades keep their state in statics: the ads' test helper puts them back to a cold start
        Method coldStart = Class.forName("com.telsavio.handler.handler.AdTestState").getDeclaredMethod("coldStart");
        coldStart.setAccessible(true);
        coldStart.invoke(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        view = new VpnVideoAdRewardHomeView(activity);
        activity.setContentView(view);
        view.initVM(new ViewModelProvider(activity).get(TimeViewModel.class), activity);
    }

    @After
    public void tearDown() {
        System.clearProperty(RequestClient.BASE_URL_PROPERTY);
        backend.stop();
    }

    private void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    // True when any fragment in the activity's manager is an instance of the given class, whatever
    // its tag.
    private boolean shows(Class<?> dialog) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance);
    }

    private long secondsLeft() {
        // Rounds the remaining milliseconds up to whole seconds, e.g. 599 001 ms gives 600, so a
        // count that has already ticked still equals the full value.
        return (VpnTimeStatusManager.getInstance().getRemainConnectTime() + 999) / 1000;
    }

    // Checks up to 50 times, 100 ms apart, for a single request whose path and body both match.
    private boolean backendGot(String path, String bodyPart) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (backend.received().stream().anyMatch(r -> r.path.equals(path) && r.body.contains(bodyPart))) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void aWatchedVideoAddsTheVideoTimeAndShowsIt() throws InterruptedException {
        RewardedAdHandler.loadAd(activity, "ad_scenes_get_more_time");
        // One looper second is given to the ad load before the tap.
        idle(Duration.ofSeconds(1));

        view.findViewById(R.id.ll_get_vip_video).performClick();
        // Idles in 100 ms steps, at most 100 times (10 s), until the result dialog shows. The
        // assert that follows makes a missing reward fail here.
        for (int i = 0; i < 100 && !shows(TimeResultDialogFragment.class); i++) {
            idle(Duration.ofMillis(100));
        }

        assertTrue(shows(TimeResultDialogFragment.class));
        assertEquals(CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec(), secondsLeft());
        assertTrue(backendGot(InHypoGeoInterNative.ApiUrls.CREDIT_VIDEO_URL, "\"done\":true"));
    }

    @Test
    public void withNoVideoToShowTheUnfinishedDialogComesWithItsTenMinutes() {
        view.findViewById(R.id.ll_get_vip_video).performClick();
        idle(Duration.ofSeconds(5));

        assertTrue(shows(TimeUnFinishVideoDialogFragment.class));
        // After the cold start no ad was loaded; the ten minutes added are 600 s.
        assertEquals(10 * 60, secondsLeft());
    }
}
