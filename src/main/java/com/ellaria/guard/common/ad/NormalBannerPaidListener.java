/*
 * Reports each paid event on the normal summary banner to AdLTVReport. The report carries the
 * resolved normal ad unit string and the summary normal scene names.
 */
package com.ellaria.guard.common.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.telsavio.telsavio.ad.report.AdLTVReport;

import org.jetbrains.annotations.NotNull;

class NormalBannerPaidListener implements OnPaidEventListener {

  final Activity activity;

  NormalBannerPaidListener(
      Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
    // Response info is read from the static view when the event arrives, so it reflects whichever
    // view is stored at that moment.
    AdLTVReport.reportBannerLTV(activity.getBaseContext(),
        activity.getString(AdIdConstants.getSummaryNormalBannerId()),
        "ad_scenes_summary_banner_normal",
        "banner_adb_summary_normal", "admob", "", adValue,
        SummaryBannerHelper.mNormalAdView.getResponseInfo());
  }
}
