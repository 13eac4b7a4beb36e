/*
 * Records user-action analytics events, one fixed event name per method. Each is sent with an
 * empty parameter bundle, so the name alone identifies the click or impression.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class UserActionReport {
    /**
     * 获取普通时间点击
     */
    public static void getNormalTime(@NonNull Context context) {
        // An empty bundle is still passed rather than null; these events carry no parameters of
        // their own.
        Bundle params = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_get_normal_time", params);
    }


    /**
     * 点击国家列表
     */
    public static void clickRegions(@NonNull Context context) {
        Bundle params = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_click_regions", params);
    }


    /**
     * 点击启动
     */
    public static void connectVpn(@NonNull Context context) {
        Bundle params = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_connect_vpn", params);
    }

    /**
     * 点击加时间
     */
    public static void getVipTime(@NonNull Context context) {
        Bundle params = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_get_vip_time", params);
    }

    /**
     * 获取vip服务器按钮
     */
    public static void unlockedVipServers(@NonNull Context context) {
        Bundle params = new Bundle();
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_unlocked_vip_servers", params);
    }


    /**
     * 广告展示
     */
    public static void adShow(@NonNull Context context) {
        Bundle params = new Bundle();
        // Counts every ad display under one name, while the three click methods below split clicks
        // by ad format.
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_ad_show", params);
    }

    /**
     * 广告点击
     */

    public static void clickInterstitial(@NonNull Context context) {
        Bundle params = new Bundle();
        // Interstitial clicks; native and reward-video clicks have their own events below.
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_ad_click_interstitial", params);
    }

    public static void clickNative(@NonNull Context context) {
        Bundle params = new Bundle();
        // Native ad clicks, counted separately from interstitial and reward-video clicks.
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_ad_click_native", params);
    }

    public static void clickRewardVideo(@NonNull Context context) {
        Bundle params = new Bundle();
        // Reward-video ad taps, logged apart from the get-time events that TimeReport sends.
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_uac_ad_click_reward_video", params);
    }


}
