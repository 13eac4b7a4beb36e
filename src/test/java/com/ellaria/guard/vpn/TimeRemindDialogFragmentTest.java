/*
 * Stores a VPN stop time 20.5 minutes ahead of Robolectric's clock, then shows
 * TimeRemindDialogFragment on a bare AppCompatActivity. It checks that the description states 20
 * minutes and that dismissInstance removes the dialog.
 */
package com.ellaria.guard.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bribeza.cache.storage.KvStorage;
import com.bribeza.cache.storage.YoloCacheStorage;
import com.telsavio.telsavio.AdSdk;
import com.x.swift.guard.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

// In these packages System.currentTimeMillis (the clock of the stored time) follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.ellaria.guard.time", "com.ellaria.guard.common.gottime", "com.github.shadowsocks"})
public class TimeRemindDialogFragmentTest {

    @Test
    public void withAnHourOrLessLeftItSaysWhenTheVpnStopsAndDismissInstanceClosesIt() {
        // Both are initialised before the stored time is written and the dialog is shown.
        KvStorage.init(RuntimeEnvironment.getApplication());
        AdSdk.init(RuntimeEnvironment.getApplication());
        // Twenty minutes plus 30 s ahead of Robolectric's clock; the expected "20" below means the
        // extra 30 s do not round the shown minutes up to 21.
        YoloCacheStorage.put("sp_key_app_connected_rest_time", ShadowSystem.currentTimeMillis() + 20 * 60_000L + 30_000L);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the window, because AppCompat views need an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        TimeRemindDialogFragment.showDialog(fm);
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by the class's simple name, the tag the test expects showDialog to use.
        TimeRemindDialogFragment dialog = (TimeRemindDialogFragment) fm.findFragmentByTag(TimeRemindDialogFragment.class.getSimpleName());
        TextView desc = dialog.getView().findViewById(R.id.ll_update_info);
        assertEquals(activity.getString(R.string.dialog_vpn_stop_remind_desc, "20"), desc.getText().toString());
        assertTrue(dialog.isAdded());

        // dismissInstance is static and reaches the shown dialog without a reference; the idle
        // lets the removal run before isAdded is checked.
        TimeRemindDialogFragment.dismissInstance();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
