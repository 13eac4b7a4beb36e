/*
 * Each method logs one fixed event name prefixed "ud_uac_" through AnalyticsUtils.logEvent with a
 * fresh empty Bundle, so events differ only by name. The methods keep no state and may be called
 * in any order; the context goes straight through to logEvent.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils;

public class UacReporter {
    /**
     * The three ad-click methods differ only by suffix (reward_video, interstitial, native), so
     * each ad format gets its own event name.
     */
    public static void reportAdClickRewardVideo(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_ad_click_reward_video", params);
    }

    public static void reportAdClickInterstitial(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_ad_click_interstitial", params);
    }

    public static void reportAdClickNative(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_ad_click_native", params);
    }

    public static void reportConnectVpn(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_connect_vpn", params);
    }

    public static void reportGetVipTime(@NonNull Context context){
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_get_vip_time", params);
    }

    public static void reportUnlockedVipServers(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_unlocked_vip_servers", params);
    }

    /**
     * Unlike the click events, ud_uac_ad_show has no format suffix, so shows of every format fall
     * under one name.
     */
    public static void reportAdShow(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_ad_show", params);
    }

    public static void reportGetNormalTime(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_get_normal_time", params);
    }

    public static void reportClickRegions(@NonNull Context context) {
        Bundle params = new Bundle();
        AnalyticsUtils.logEvent(context, "ud_uac_click_regions", params);
    }
}
