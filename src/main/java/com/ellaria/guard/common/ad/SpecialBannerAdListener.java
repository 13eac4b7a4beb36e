/*
 * Attached to the special summary banner, it forwards load, click, failure, open and impression
 * events to SummaryBannerHelper.mAdListener when that is set. On load it tags mSpecialAdView with
 * true, which destroyAdView reads to keep a loaded view alive.
 */
package com.ellaria.guard.common.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class SpecialBannerAdListener extends AdListener {

  public SpecialBannerAdListener() {}

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    // Relies on mSpecialAdView still being non-null when the callback fires.
    SummaryBannerHelper.mSpecialAdView.getAdUnitId();
    //广告加载成功,设置tag
    SummaryBannerHelper.mSpecialAdView.setTag(true);
    // Forwarding comes after tagging, so the forwarded listener sees the view already marked as
    // loaded.
    if (SummaryBannerHelper.mAdListener != null) {
      SummaryBannerHelper.mAdListener.onAdLoaded();
    }
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    if (SummaryBannerHelper.mAdListener != null) {
      SummaryBannerHelper.mAdListener.onAdClicked();
    }
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    // On failure the tag is left as it was, so destroyAdView can still destroy this view.
    super.onAdFailedToLoad(loadAdError);
    SummaryBannerHelper.mSpecialAdView.getAdUnitId();
    int code = loadAdError.getCode();
    String error = loadAdError.getMessage();
    if (SummaryBannerHelper.mAdListener != null) {
      SummaryBannerHelper.mAdListener.onAdFailedToLoad(loadAdError);
    }
  }

  @Override
  public void onAdOpened() {
    super.onAdOpened();
    if (SummaryBannerHelper.mAdListener != null) {
      SummaryBannerHelper.mAdListener.onAdOpened();
    }
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
    if (SummaryBannerHelper.mAdListener != null) {
      SummaryBannerHelper.mAdListener.onAdImpression();
    }
  }
}
