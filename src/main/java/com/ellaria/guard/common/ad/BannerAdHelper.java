/*
 * Keeps at most one banner in a static field. show always releases the previous banner before
 * building a new one, and release detaches the view before destroying it.
 */
package com.ellaria.guard.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.ellaria.guard.common.ad.helper.AdViewLoader;
import com.google.android.gms.ads.AdView;

/**
 * The summary screen's banner: one AdView of the summary unit at the screen's inline adaptive
 * size, put into the container and loaded while ads may be requested; release destroys it.
 */
public class BannerAdHelper {
    private static AdView adView;

    public static void show(Activity activity, ViewGroup container) {
        // Nothing is built for a finishing activity, so no AdView is created for a screen that is
        // closing.
        if (activity == null || container == null || activity.isFinishing()) {
            return;
        }
        // Tears down any earlier banner first, so calling show again replaces it and only one
        // AdView exists at a time.
        release();
        adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(com.ellaria.guard.common.R.string.summary_banner_ad_unit_id));
        adView.setAdSize(SummaryBannerHelper.getInlineAdSize(activity));
        adView.setTag(false);
        // Clears the container so the new banner is its only child.
        container.removeAllViews();
        container.addView(adView);
        AdViewLoader.INSTANCE.loadAd(adView);
    }

    public static void release() {
        if (adView != null) {
            // Detaching before destroy leaves the old container empty, whichever screen it was in.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.destroy();
            // Setting the field to null makes a second release do nothing and lets the next show
            // start fresh.
            adView = null;
        }
    }
}
