/*
 * Shows the rate dialog on a bare AppCompatActivity with the backend running through WithBackend,
 * checks that the five star images lie left to right, then clicks the fourth star and expects a
 * VIEW intent for the app's store page and the dialog removed.
 */
package com.ellaria.guard.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ellaria.guard.common.WithBackend;
import com.x.swift.guard.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateDialogFragmentTest extends WithBackend {

    @Test
    public void showsTheStarsAndAStarOpensTheStorePage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateDialogFragment.showRateDialog(host, host.getSupportFragmentManager(), 1);
        // Runs posted main-thread work, such as the fragment transaction, before the fragment is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        RateDialogFragment dialog = (RateDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(RateDialogFragment.TAG);
        assertTrue(dialog.getDialog().isShowing());
        int[] stars = {R.id.one_call_result_imageView, R.id.two_call_result_imageView, R.id.three_call_result_imageView,
                R.id.four_call_result_imageView, R.id.five_call_result_imageView};
        // Starting at 1 compares neighbouring pairs 1-2, 2-3, 3-4 and 4-5, so four checks cover
        // the order of the row.
        for (int i = 1; i < stars.length; i++) {
            assertTrue("star " + (i + 1) + " is not right of star " + i,
                    dialog.getView().findViewById(stars[i - 1]).getLeft() < dialog.getView().findViewById(stars[i]).getLeft());
        }

        dialog.getView().findViewById(R.id.four_call_result_imageView).performClick();
        // Both the started intent and the removed fragment must be done once this idle returns.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The full URI is compared, so the package must match the test application's package
        // exactly.
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertNull(host.getSupportFragmentManager().findFragmentByTag(RateDialogFragment.TAG));
    }
}
