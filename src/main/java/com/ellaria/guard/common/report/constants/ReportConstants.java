/*
 * Holds the string names under which the app logs analytics events. Event extends
 * FirebaseAnalytics.Event, so a caller reaches Firebase's predefined event names and these
 * app-specific ones through ReportConstants.Event alike; Param does the same for Firebase's
 * parameter names and adds none of its own.
 */
package com.ellaria.guard.common.report.constants;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ReportConstants {
    /**
     * Every value here is lowercase with underscores and starts with "ud_", within Firebase's
     * naming rules for custom events; changing a value splits the reports into an old event and a
     * new one.
     */
    public static class Event extends FirebaseAnalytics.Event {
        // 广告相关
        public static final String UD_UAC_AD_CLICK_INTERSTITIAL = "ud_uac_ad_click_interstitial";
        public static final String UD_UAC_AD_CLICK_NATIVE = "ud_uac_ad_click_native";
        public static final String UD_UAC_AD_CLICK_REWARD_VIDEO = "ud_uac_ad_click_reward_video";
        public static final String UD_UAC_AD_SHOW = "ud_uac_ad_show";

        /**
         * Distinct from UD_CONNECT_VPN further down: this one logs as "ud_uac_connect_vpn", so the
         * two are counted as separate events.
         */
        public static final String UD_UAC_CONNECT_VPN = "ud_uac_connect_vpn";
        public static final String UD_UAC_CLICK_REGIONS = "ud_uac_click_regions";
        public static final String UD_UAC_GET_NORMAL_TIME = "ud_uac_get_normal_time";
        public static final String UD_UAC_GET_VIP_TIME = "ud_uac_get_vip_time";
        public static final String UD_UAC_UNLOCKED_VIP_SERVERS = "ud_uac_unlocked_vip_servers";


        public static final String UD_AD_ACTION_INFO = "ud_ad_action_info";
        public static final String UD_FIX_NETWORK = "ud_fix_network";
        public static final String UD_GET_TIME = "ud_get_time";
        // push消息
        public static final String UD_NOTIFICATION_CLICK = "ud_notification_click";

        public static final String UD_IN_APP_REVIEW = "ud_in_app_review";
        public static final String UD_APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";

        public static final String UD_APP_OPEN = "ud_app_open";
        public static final String UD_INSTALL_REQUEST_INSTALL_URL = "ud_install_request_install_url";
        //无法连接VPN上报
        public static final String UD_CONNECT_FAIL_INFO = "ud_connect_fail_info";

        //欢迎页转换率
        public static final String UD_WELCOME_FUNNEL = "ud_welcome_funnel";
        //启动页展示
        public static final String UD_HOST_SPLASH_SHOW = "ud_host_splash_show";

        // start vpn

        public static final String UD_CONNECT_VPN = "ud_connect_vpn";
        //断开vpn
        public static final String UD_DISCONNECT_VPN = "ud_disconnect_vpn";
        public static final String UD_ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";
        public static final String UD_CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";

        public static final String UD_2S_API = "ud_2s_api";
        //24h回流
        public static final String UD_24H_RETENTION = "ud_24h_retention";
        //支付相关
        public static final String UD_VIP_PURCHASE = "ud_vip_subscribe";
        /**
         * The logged value says "subscribe" while the constant name says "PURCHASE", so reports
         * show this event as "ud_vip_subscribe_detail".
         */
        public static final String UD_VIP_PURCHASE_DETAIL = "ud_vip_subscribe_detail";
        //restore purchase
        public static final String UD_VIP_CHECK_PURCHASES = "ud_vip_check_purchases";
    }

    public static class Param extends FirebaseAnalytics.Param {
    }
}
