/*
 * Builds analytics bundles and sends them as named events through AnalyticsUtils.logEvent. The
 * events cover app opens (day index plus install channel), VPN disconnect results, a one-time
 * 24-hour retention event, and install-url requests tagged by action and platform. The retention
 * event keeps its state in two KvStorage entries that persist between calls, so
 * reportDailyRetention only fires after it has been called at least twice: once to record a start
 * time and again at least a day later. The nested key classes hold the bundle parameter names.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.installl.InstallReferrerAttributionHandler;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.util.LogUtil;
import com.bribeza.cache.storage.KvStorage;

public class AppReportUtils {

    private static final String TAG = "AppReportUtils";
    /** The 24 h retention event: whether it went out, and when counting started. */
    private static final String KEY_RETENTION_REPORTED = "sp_key_app_24h_retention_reported";
    /**
     * Holds a millisecond timestamp from System.currentTimeMillis; the default 0 is read as "not
     * recorded yet".
     */
    private static final String KEY_RETENTION_START = "sp_key_app_24h_retention_start_ts";

    /**
     * Parameter names used by reportAppOpen and reportVpnDisconnect.
     */
    public static class OpenReportKeys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String KEY_OPEN_DAY_INDEX = "ud_open_day_index";
        public static final String KEY_OPEN_USER_CNL = "ud_open_user_cnl";
        public static final String KEY_VPN_DISCONNECT = "ud_vpn_disconnect";

    }

    /**
     * Parameter names for install attribution fields such as source, campaign, channel, country
     * and the first-install flag.
     */
    public static class UtmKeys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String KEY_UTM_INFO_SOURCE = "ud_utm_info_source";
        public static final String KEY_UTM_SOURCE = "ud_utm_source";
        public static final String KEY_UTM_CONTENT = "ud_utm_content";
        public static final String KEY_UTM_CREATIVE_ID = "ud_utm_creative_id";
        public static final String KEY_UTM_COUNTRY = "ud_utm_country";

        public static final String KEY_CNL = "ud_cnl";
        public static final String KEY_UTM_CAMPAIGN_NAME = "ud_utm_campaign_name";
        public static final String KEY_UTM_IS_FIRST_INSTALL = "ud_utm_is_first_install";

        public static final String KEY_UTM_CAMPAIGN = "ud_utm_campaign";
        public static final String KEY_UTM_MEDIUM = "ud_utm_medium";
    }

    // Reports once, when at least 24h have passed since the first recorded time
    public static void reportDailyRetention(Context context) {
        // Once the flag is true, every later call stops here, so the event is sent at most once
        // for as long as the stored flag stays true.
        boolean reported = KvStorage.getBoolean(KEY_RETENTION_REPORTED, false);
        if (reported) {
            return;
        }
        long lastTime = KvStorage.getLong(KEY_RETENTION_START, 0L);
        // The first call only stores the start time and sends nothing, so the 24-hour window is
        // measured from that call.
        if (lastTime == 0) {
            KvStorage.put(KEY_RETENTION_START, System.currentTimeMillis());
            return;
        }
        // 86400000 ms is 24 × 60 × 60 × 1000. With the start stored at T, a call at T + 3,600,000
        // returns here, while a call at T + 86,400,000 or later goes on to send. A clock set back
        // before T gives a negative difference, which also returns.
        if ((System.currentTimeMillis() - lastTime) < 86400000L) {
            return;
        }
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_24h_retention", new Bundle());
        // The flag is written only after logEvent returns, so if logEvent throws, the next call
        // tries again.
        KvStorage.put(KEY_RETENTION_REPORTED, Boolean.TRUE);
    }

    /**
     * day_index is passed through unchanged.
     */
    public static void reportAppOpen(@NonNull Context context, int day_index) {
        LogUtil.d(TAG, "open");
        Bundle bundle = new Bundle();
        bundle.putInt(OpenReportKeys.KEY_OPEN_DAY_INDEX, day_index);
        InstallInfoBean install_info = InstallReferrerAttributionHandler.getInstallInfo();
        // Without install info the event is still sent, just without the channel key.
        if (install_info != null) {
            bundle.putString(OpenReportKeys.KEY_OPEN_USER_CNL, install_info.getCnl());
        }
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_app_open", bundle);
    }

    /**
     * result goes into the bundle as given under ud_vpn_disconnect, including null.
     */
    public static void reportVpnDisconnect(@NonNull Context context, String result) {
        Bundle bundle = new Bundle();
        bundle.putString(OpenReportKeys.KEY_VPN_DISCONNECT, result);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_disconnect_vpn", bundle);
    }

    /**
     * All five install-url reports share one event name and differ only in action (1 to 3) and
     * platform ("adjust" or "all"). Each sends nothing when BaseAppOpenOptionHelper.isFirstOpenApp()
     * returns false.
     */
    public static void requestAdjustInstallUrl(@NonNull Context context) {
        if (!BaseAppOpenOptionHelper.isFirstOpenApp()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", 1);
        bundle.putString("platform", "adjust");
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void requestAdjustInstallUrlType2(@NonNull Context context) {
        if (!BaseAppOpenOptionHelper.isFirstOpenApp()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", 2);
        bundle.putString("platform", "adjust");
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void requestAdjustInstallUrlType3(@NonNull Context context) {
        if (!BaseAppOpenOptionHelper.isFirstOpenApp()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", 3);
        bundle.putString("platform", "adjust");
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void requestAllInstallUrl(@NonNull Context context) {
        if (!BaseAppOpenOptionHelper.isFirstOpenApp()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Sends the same action value as requestAdjustInstallUrl; only the platform string tells
        // the two events apart.
        bundle.putInt("action", 1);
        bundle.putString("platform", "all");
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void requestAllInstallUrlType2(@NonNull Context context) {
        if (!BaseAppOpenOptionHelper.isFirstOpenApp()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", 2);
        bundle.putString("platform", "all");
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_install_request_install_url", bundle);
    }
}
