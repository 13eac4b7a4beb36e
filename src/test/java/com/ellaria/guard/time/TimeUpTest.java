/*
 * Tests the connected time against the VPN core with no app screen. Each test sets up storage,
 * grants the notification permission, connects the core with a DE profile and starts the time
 * through VpnTimeStatusManager.tryConnect(true). The VPN notification's content view is inflated
 * to read its title and countdown, which must show Germany and count down with the looper. Jumping
 * the clock near the end and then idling past it must leave the core Stopped with zero time left.
 * The core is stopped after each test.
 */
package com.ellaria.guard.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bribeza.cache.storage.KvStorage;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.VpnNotification;
import com.github.shadowsocks.core.R;
import com.github.shadowsocks.database.Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The connected time against the VPN core: its notification counts the time down, and at zero the VPN stops. */
@RunWith(RobolectricTestRunner.class)
// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class TimeUpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void connect() {
        KvStorage.init(app);
        // POST_NOTIFICATIONS is granted so the VPN notification can be posted and read back.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Profile profile = new Profile();
        profile.setIsoCode("DE");
        Core.INSTANCE.connectVpnService(profile);
        // Two looper seconds let the core's connect run before the time is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // a connect with no time left gets half an hour
        VpnTimeStatusManager.getInstance().tryConnect(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Fetches the notification by VpnNotification.NOTIFICATION_ID, inflates its RemoteViews
    // content into a throwaway FrameLayout and reads the TextView with the given id. The id
    // argument picks the view, not the notification.
    private String notificationText(int id) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(VpnNotification.NOTIFICATION_ID);
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theNotificationShowsTheCountryAndCountsTheTimeDown() {
        assertEquals("Germany", notificationText(R.id.notification_remote_view_title));
        assertEquals("00:30:00", notificationText(R.id.notification_remote_view_count_down_time));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five looper seconds take five seconds off: 00:30:00 becomes 00:29:55.
        assertEquals("00:29:55", notificationText(R.id.notification_remote_view_count_down_time));
    }

    @Test
    public void theVpnStopsWhenTheTimeIsUsedUp() {
        // the clock moves on while the looper is held up, so one tick comes late: the time still counts
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseService.State.Connected, Core.INSTANCE.getState());

        // One more minute and one second passes the 30-minute mark with a second to spare. The
        // core then stops, and the remaining time reads 0, not a negative value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        assertEquals(BaseService.State.Stopped, Core.INSTANCE.getState());
        assertEquals(0L, VpnTimeStatusManager.getInstance().getRemainConnectTime());
    }
}
