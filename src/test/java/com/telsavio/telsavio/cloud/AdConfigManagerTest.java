/*
 * Tests which ad config AdConfigManager.getConfig picks, resetting its singleton by reflection
 * before each case. The bundled config gives first-day users one common interstitial and later
 * users two. A fetch from a BackendServer replaces it, notifies listeners once and sets a
 * 45-minute cache interval.
 */
package com.telsavio.telsavio.cloud;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telsavio.telsavio.cache.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import com.telsavio.telsavio.cloud.bean.AdCloudConfig;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

    /**
     * Clears the same fields as AdTestState plus the hasCloudConfig and isLoading flags, so
     * getConfig decides again from the cache values written before it.
     */
    private static AdConfigManager fresh() throws Exception {
        AdConfigManager manager = AdConfigManager.getInstance();
        for (String name : new String[]{"cloudConfig", "newConfig"}) {
            Field f = AdConfigManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(manager, null);
        }
        Field state = AdConfigManager.class.getDeclaredField("firstOpenState");
        state.setAccessible(true);
        state.set(manager, -1);
        for (String name : new String[]{"hasCloudConfig", "isLoading"}) {
            Field f = AdConfigManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(manager, false);
        }
        return manager;
    }

    @Test
    public void firstDayUsersGetTheNewUserConfigAndLaterUsersTheChannelConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app);
        // fresh() right after clears what this fetch left in the fields, so the first assert reads
        // the bundled config.
        AdConfigManager.getInstance().fetchCloudConfig(app);

        AdConfigManager manager = fresh();
        // With no open count or first-open time cached, the user counts as first-day and gets one
        // interstitial entry.
        assertEquals(1, manager.getConfig().getCommonInterstitial().size());

        CacheManager.put("sp_key_home_open_app_count", 5);
        // Five opens and a first open 2 × ONE_DAY_MILLIS ago, 48 hours back, make a later user.
        CacheManager.put("sp_key_home_first_open_ts", System.currentTimeMillis() - 2 * AdConfigManager.ONE_DAY_MILLIS);
        manager = fresh();
        assertEquals(2, manager.getConfig().getCommonInterstitial().size());
        assertEquals("common_adb_i_m", manager.getConfig().getCommonInterstitial().get(1).getName());
    }

    @Test
    public void configFromTheBackendReplacesTheBundledOneAndListenersHearIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app);
        CacheManager.put("sp_key_home_open_app_count", 5);
        CacheManager.put("sp_key_home_first_open_ts", System.currentTimeMillis() - 2 * AdConfigManager.ONE_DAY_MILLIS);
        AdConfigManager manager = fresh();
        List<AdCloudConfig> heard = new ArrayList<>();
        // Keeps only the first config each notification carries.
        manager.addListener(configs -> heard.add(configs[0]));
        BackendServer backend = BackendServer.start();
        // Set before the fetch so this request uses it, and cleared in finally so later tests
        // never read a stopped server's URL.
        System.setProperty("swift.api.base_url", backend.baseUrl());
        try {
            manager.fetchCloudConfig(app);
            // Polls up to 100 × 50 ms, about 5 s of real time, idling the looper each round so a
            // reply posted to the main thread reaches the listener; it stops once a config is
            // heard.
            for (int i = 0; i < 100 && heard.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.clearProperty("swift.api.base_url");
            backend.stop();
        }
        assertEquals(1, heard.size());
        assertEquals("server_adb_i_h", manager.getConfig().getCommonInterstitial().get(0).getName());
        // 45 × 60 000 = 2 700 000 ms, forty-five minutes.
        assertEquals(45 * 60_000L, manager.getCacheIntervalMillis());
    }
}
