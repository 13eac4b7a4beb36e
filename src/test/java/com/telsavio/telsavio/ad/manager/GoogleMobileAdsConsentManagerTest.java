/*
 * Checks that a fresh consent manager cannot request ads, and that AdSdk.gatherConsent with the
 * given device id puts up the consent form as an AlertDialog. Its callback is held back until the
 * positive button is pressed. After that the callback has one null error, ads may be requested and
 * privacy options are required.
 */
package com.telsavio.telsavio.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.ump.FormError;
import com.telsavio.telsavio.AdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleMobileAdsConsentManagerTest {

    @Test
    public void consentFormWhereNeededThenAdsMayBeRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Read before gatherConsent, so the later asserts see the state that gatherConsent updates
        // on this same instance.
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);
        assertFalse(manager.getCanRequestAds());
        List<FormError> done = new ArrayList<>();

        // this device's id (the MD5 of its ANDROID_ID, as UMP logs it) makes the request one from the EEA,
        // where the form is shown
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5d1e6a0c9b7f3e21");
        AdSdk.gatherConsent(activity, "EB8F82960D403262A6276C18B78731F0", done::add);
        // The form is the latest AlertDialog Robolectric recorded.
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The callback is withheld while the form is open.
        assertTrue(done.isEmpty());

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done.size());
        // A null FormError means consent gathering finished without error.
        assertEquals(null, done.get(0));
        assertTrue(manager.getCanRequestAds());
        assertTrue(manager.isPrivacyOptionsRequired());
    }
}
