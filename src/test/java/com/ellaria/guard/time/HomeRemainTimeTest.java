/*
 * Runs the full app from launcher to Home against the local backend, taps connect and waits for
 * the connected summary screen. Home's remaining-time text must then read 00:30:00, and 00:29:49
 * or 00:29:50 after ten seconds of looper time. The instrumented packages make the stored time's
 * clock move with the looper, so idling moves the countdown forward.
 */
package com.ellaria.guard.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.tool.AppLauncher;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.x.swift.guard.vpn.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Home's connect starts the countdown of the connected time on Home's remaining-time text. */
// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class HomeRemainTimeTest {

    @AfterClass
    public static void stopBackend() {
        AppLauncher.stopBackend();
    }

    @Test
    public void aConnectFromHomeCountsTheConnectedTimeDownOnHome() throws Exception {
        AppLauncher.startBackend();
        AppLauncher.startLauncher();
        Intent homeIntent = AppLauncher.awaitStarted(HomeActivity.class, 500L, 20000L);
        assertNotNull(homeIntent);
        HomeActivity home = AppLauncher.<HomeActivity>startIntent(homeIntent).get();

        home.findViewById(R.id.connect_button).performClick();
        assertNotNull(AppLauncher.awaitStarted(ConnectedSummaryActivity.class, 500L, 40000L));
        // Runs the pending main-looper work so the label is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView remain = home.findViewById(R.id.tv_connect_remain_time);
        // a connect with no time left gets half an hour
        assertEquals("00:30:00", remain.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Both values are accepted because the tick timing relative to the connect can shift the
        // shown time by one second; on failure the message prints the actual text.
        assertTrue(remain.getText().toString(), remain.getText().toString().matches("00:29:(49|50)"));
    }
}
