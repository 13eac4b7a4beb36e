/*
 * Reports banner revenue for home banners to AdLTVReport. It resolves the ad unit string from a
 * resource id and tags it with the home scene name, the placement name and "admob".
 */
package com.ellaria.guard.common.ad;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.telsavio.telsavio.ad.report.AdLTVReport;

public class BannerReportUtil {

  public static void reportHomeNormalBannerClick(Context context, @StringRes int id) {
  }

  public static void reportHomeSpecBannerClick(Context context, @StringRes int id) {
  }

  /**
   * The id must name an existing string resource, or getString throws Resources.NotFoundException
   * before anything is reported.
   */
  public static void reportHomeSpecBannerLtv(Context context, @StringRes int id, AdValue adValue,
      ResponseInfo info) {
    AdLTVReport.reportBannerLTV(context, context.getResources().getString(id),
        "ad_scenes_home_banner_special", "banner_adb_home_special",
        "admob", "", adValue, info);
  }

  public static void reportHomeNormalBannerLtv(Context context, @StringRes int id, AdValue adValue,
      ResponseInfo info) {
    AdLTVReport.reportBannerLTV(context, context.getResources().getString(id),
        "ad_scenes_home_banner_normal", "banner_adb_home_normal",
        "admob", "", adValue, info);
  }
}
