/*
 * Reports each paid event on the special summary banner to AdLTVReport. The report carries the
 * resolved special ad unit string and the summary special scene names.
 */
package com.ellaria.guard.common.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.telsavio.telsavio.ad.report.AdLTVReport;

import org.jetbrains.annotations.NotNull;

class SpecialBannerPaidListener implements OnPaidEventListener {
  final Activity activity;

  SpecialBannerPaidListener(
      Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
    // Response info is read from the static mSpecialAdView when the event arrives, so it reflects
    // whichever view is stored then.
    AdLTVReport.reportBannerLTV(activity.getBaseContext(),
        activity.getString(AdIdConstants.getSummarySpecBannerId()),
        "ad_scenes_summary_banner_special", "banner_adb_summary_special",
        "admob", "", adValue, SummaryBannerHelper.mSpecialAdView.getResponseInfo());
  }
}
