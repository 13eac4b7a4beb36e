/*
 * coldStart uses reflection to clear the ad handlers' and managers' static timestamps, flags,
 * singleton instances and caches, and the config fields of the AdConfigManager singleton. It then
 * builds a plain Activity and initialises AdSdk on it, returning that activity for loading and
 * showing ads. The reset comes before AdSdk.init, so init runs against empty state.
 */
package com.telsavio.handler.handler;

import android.app.Activity;

import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.manager.ExtraInterstitialAdManager;
import com.telsavio.telsavio.ad.manager.RewardAdManager;
import com.telsavio.telsavio.ad.platform.admob.interstitial.AdmobInterstitialCache;
import com.telsavio.telsavio.ad.platform.admob.reward.RewardAdCache;
import com.telsavio.telsavio.cloud.AdConfigManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The facades keep their state in statics, which live on between tests of one Robolectric
 * sandbox: this puts them back to a cold start and starts the ad library as the app does.
 */
final class AdTestState {
    private AdTestState() {
    }

    /**
     * Timestamps of 0 read as never, so no cooldown or throttle is in force; nulled instance
     * fields drop the cached manager objects.
     */
    static Activity coldStart() throws Exception {
        set(InterstitialAdManager.class, 0L, "lastShowTime", "lastThrottledLoadTime", "lastPreloadTime");
        set(RewardedAdHandler.class, 0L, "lastAttemptTime", "lastSuccessTime", "lastPrimaryLoadTime", "lastFallbackLoadTime");
        set(RewardedAdHandler.class, false, "lastResult");
        set(AdHandler.class, 0L, "interstitialFailedAt", "rewardFailedAt");
        set(AdHandler.class, false, "watching");
        set(com.telsavio.telsavio.ad.manager.InterstitialAdManager.class, null, "instance");
        set(ExtraInterstitialAdManager.class, null, "instance");
        set(RewardAdManager.class, null, "instance", "extraInstance");
        set(RewardAdCache.class, null, "holders");
        // AdConfigManager keeps this state on its singleton, so it is cleared on getInstance(); -1
        // for firstOpenState matches the reset in AdConfigManagerTest.fresh.
        AdConfigManager config = AdConfigManager.getInstance();
        for (String name : new String[]{"cloudConfig", "newConfig"}) {
            Field f = AdConfigManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(config, null);
        }
        Field state = AdConfigManager.class.getDeclaredField("firstOpenState");
        state.setAccessible(true);
        state.set(config, -1);
        // ads is a static Map cleared in place, so any holder of the same map sees it empty.
        Field ads = AdmobInterstitialCache.class.getDeclaredField("ads");
        ads.setAccessible(true);
        ((Map<?, ?>) ads.get(null)).clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdk.init(activity);
        return activity;
    }

    /**
     * Every named field must be static, or set(null, …) throws NullPointerException; value must
     * suit the field's type: 0L unboxes into long, and null into a primitive throws
     * IllegalArgumentException.
     */
    private static void set(Class<?> cls, Object value, String... names) throws Exception {
        for (String name : names) {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        }
    }
}
