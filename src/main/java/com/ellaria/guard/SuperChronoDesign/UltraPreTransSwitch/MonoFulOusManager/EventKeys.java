/*
 * Holds the event name strings logged to Firebase Analytics. The nested classes extend the SDK's
 * Event and Param holders, so the SDK's standard constants can be reached through the same class
 * names as these custom ones.
 */
package com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.MonoFulOusManager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class
EventKeys {
    /**
     * Because EventNames extends FirebaseAnalytics.Event, EventNames.X gives both these names and
     * the SDK's standard ones. A constant here with the same name as a standard one would hide it.
     */
    public static class EventNames extends FirebaseAnalytics.Event {
        /**
         * The string, not the field name, is what Firebase records, so editing a value logs the
         * event under a different name.
         */
        public final static String UAC_AD_SHOW = "ud_uac_ad_show";

        public final static String UAC_AD_CLICK_REWARD_VIDEO = "ud_uac_ad_click_reward_video";

        public final static String UAC_AD_CLICK_INTERSTITIAL = "ud_uac_ad_click_interstitial";

        public final static String UAC_AD_CLICK_NATIVE = "ud_uac_ad_click_native";

        public final static String RETENTION_24H = "ud_24h_retention";

        public final static String SS_CONN_INFO = "ud_ss_conn_info";

        public final static String NOTIFICATION_CLICK = "ud_notification_click";

        public final static String AD_ACTION_INFO = "ud_ad_action_info";

        public final static String VIP_SUBSCRIBE = "ud_vip_subscribe";

        public final static String VIP_SUBSCRIBE_DETAIL = "ud_vip_subscribe_detail";

        public final static String API_2S = "ud_2s_api";

        public final static String IN_APP_REVIEW = "ud_in_app_review";

        public final static String WELCOME_FUNNEL = "ud_welcome_funnel";


        public final static String GET_TIME = "ud_get_time";

        /**
         * Firebase limits event names to 40 characters of letters, digits and underscores. At 30
         * characters, this is the longest name here.
         */
        public final static String INSTALL_REQUEST_INSTALL_URL = "ud_install_request_install_url";

        /**
         * 连接内核状态改变事件
         */
        public final static String VPN_CORE_ACTION = "e_vpn_core_action";

        /**
         * VPN_CORE_ACTION above starts with e_, and every other name in this class starts with
         * ud_.
         */
        public final static String VIP_CHECK_PURCHASES = "ud_vip_check_purchases";

        public final static String DISCONNECT_VPN = "ud_disconnect_vpn";

        public final static String CONNECT_VPN = "ud_connect_vpn";

        public final static String UAC_GET_VIP_TIME = "ud_uac_get_vip_time";

        public final static String UAC_UNLOCKED_VIP_SERVERS = "ud_uac_unlocked_vip_servers";

        public final static String UAC_CONNECT_VPN = "ud_uac_connect_vpn";

        public final static String FIX_NETWORK = "ud_fix_network";

        public final static String UAC_CLICK_REGIONS = "ud_uac_click_regions";

        public final static String HOST_SPLASH_SHOW = "ud_host_splash_show";

        public final static String CONNECT_FAIL_INFO = "ud_connect_fail_info";

        public final static String ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";

        public final static String CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";

        public final static String APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";

        public final static String UAC_GET_NORMAL_TIME = "ud_uac_get_normal_time";

        public final static String APP_OPEN = "ud_app_open";
    }

    /**
     * Params declares no keys of its own, so Params.X reaches only the inherited
     * FirebaseAnalytics.Param constants.
     */
    public static class Params extends FirebaseAnalytics.Param {


    }
}
