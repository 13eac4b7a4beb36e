/*
 * Checks when the time-reward box becomes available, using a next-play time stored in
 * YoloCacheStorage and Robolectric's clock.
 */
package com.ellaria.guard.common.gottime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribeza.cache.storage.KvStorage;
import com.bribeza.cache.storage.YoloCacheStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class GotTimeManagerTest {

    @Test
    public void theNextBoxOpensOnceLessThanASecondOfTheWaitIsLeft() {
        KvStorage.init(RuntimeEnvironment.getApplication());
        GotTimeManager manager = GotTimeManager.getInstance();
        // With the next play 2500 ms ahead, the remaining time reads as 2 s and the box is still
        // closed.
        YoloCacheStorage.put(CreditConstants.NEXT_PLAY_KEY, ShadowSystem.currentTimeMillis() + 2500L);
        assertEquals(2L, manager.getRemainingSeconds());
        assertFalse(manager.isRewardAvailable());

        // Advancing Robolectric's clock by 1600 ms leaves 900 ms, under a second, and the box now
        // counts as available.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(manager.isRewardAvailable());
    }
}
