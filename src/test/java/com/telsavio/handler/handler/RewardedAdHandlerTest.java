package com.telsavio.handler.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdHandlerTest {

    @Test
    public void vipServerSceneGrantsTheRewardToTheCaller() throws Exception {
        Activity activity = AdTestState.coldStart();
        String scene = "ad_scenes_unblock_vip_server";
        RewardedAdHandler.loadAd(activity, scene);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Boolean> results = new ArrayList<>();

        RewardedAdHandler.showRewardedAd(activity, scene, (success, start, end, act) -> results.add(success), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Arrays.asList(true), results);
    }
}
