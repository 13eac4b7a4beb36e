/*
 * Forwards revenue events of the home special banner to AdLTVReport.reportBannerLTV. It first
 * resolves the banner's string resource to its unit id text, then tags the event with fixed scene,
 * placement and network labels.
 */
package com.ellaria.guard.common.ad;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public class HomeBannerSpecialReporter {

    public static void reportHomeSpecialBanner(Context context, @StringRes int adUnitID, AdValue adValue, ResponseInfo responseInfo) {
        // The resource id must name an existing string, or getString throws
        // Resources.NotFoundException before anything is reported.
        String adKey = context.getResources().getString(adUnitID);
        com.telsavio.telsavio.ad.report.AdLTVReport.reportBannerLTV(context, adKey, "ad_scenes_home_banner_special", "banner_adb_home_special", "admob", adValue, responseInfo);
    }

    public static void reportHomeSpecialBannerPaid(Context context, @StringRes int adUnitID, AdValue adValue, ResponseInfo responseInfo) {
        String adKey = context.getResources().getString(adUnitID);
        com.telsavio.telsavio.ad.report.AdLTVReport.reportBannerLTV(context, adKey, "ad_scenes_home_banner_special", "banner_adb_home_special", "admob", adValue, responseInfo);
    }

    public static void loadHomeSpecialBanner(Context context, @StringRes int adUnitID) {

    }

    public static void releaseHomeSpecialBanner(Context context, @StringRes int adUnitID) {

    }
}
