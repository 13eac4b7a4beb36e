/*
 * One-shot listener: once a banner loads, it asks SummaryBannerHelper to show it in the given
 * container, then clears the shared forwarded listener.
 */
package com.ellaria.guard.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

class BannerShowAdListener extends AdListener {

  final Activity    activity;
  final ViewGroup   bannerContainer;

  BannerShowAdListener(Activity activity, ViewGroup bannerContainer) {
    this.activity = activity;
    this.bannerContainer = bannerContainer;
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    SummaryBannerHelper.checkToShowBanner(activity, bannerContainer);
    // Clearing after the show call stops the banner listeners from forwarding later load events to
    // this instance.
    SummaryBannerHelper.mAdListener = null;
  }
}
