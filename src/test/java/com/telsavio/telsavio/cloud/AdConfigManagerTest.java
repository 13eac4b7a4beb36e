package com.telsavio.telsavio.cloud;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telsavio.telsavio.cache.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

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
        return manager;
    }

    @Test
    public void firstDayUsersGetTheNewUserConfigAndLaterUsersTheChannelConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.init(app);
        AdConfigManager.getInstance().fetchCloudConfig(app);

        AdConfigManager manager = fresh();
        assertEquals(1, manager.getConfig().getCommonInterstitial().size());

        CacheManager.put("sp_key_home_open_app_count", 5);
        CacheManager.put("sp_key_home_first_open_ts", System.currentTimeMillis() - 2 * AdConfigManager.ONE_DAY_MILLIS);
        manager = fresh();
        assertEquals(2, manager.getConfig().getCommonInterstitial().size());
        assertEquals("common_adb_i_m", manager.getConfig().getCommonInterstitial().get(1).getName());
    }
}
