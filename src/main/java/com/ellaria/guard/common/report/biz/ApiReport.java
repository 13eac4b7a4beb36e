/*
 * Sends API call analytics. Both public entry points fill in fixed values and pass them to
 * reportApi, which builds one bundle and logs it under a single event name for success and failure
 * alike. The bundle holds the path, action, timing, network type, error data and the current
 * connection details. The two cases differ only in the action code and the error fields.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.NetworkUtils;

public class ApiReport {

    /**
     * Inherits any keys defined in ReportConstants.Param alongside these event-specific ones.
     */
    public static class BundleKeys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String CALL_PATH = "ud_api_call_path";
        public static final String CALL_ACTION = "ud_api_call_action";
        public static final String SERVER_TYPE = "ud_server_type";
        public static final String CALL_TIME = "ud_api_call_time";
        public static final String ERROR = "ud_api_error";
        public static final String NET = "ud_api_net";
        public static final String ERROR_MSG = "ud_api_error_msg";
        public static final String HTTP_STATUS = "ud_api_http_status";
        public static final String CONNECT_STATE = "ud_api_connect_state";
        public static final String CONNECT_REGION = "ud_api_connect_region";
        public static final String CONNECT_IP = "ud_api_connect_ip";
        public static final String CONNECT_PORT = "ud_api_connect_port";
    }


    /**
     * Values written to CALL_ACTION; receivers tell success from failure by this code.
     */
    public static class ApiAction {
        public static final int ERROR = 1;
        public static final int CALL = 0;
    }


    private static void reportApi(@NonNull Context context, String path, long time, int action, int errorCode, String errorMsg, int status) {
        Bundle params = new Bundle();
        params.putString(BundleKeys.CALL_PATH, path);
        params.putInt(BundleKeys.CALL_ACTION, action);
        params.putLong(BundleKeys.CALL_TIME, time);
        params.putInt(BundleKeys.NET, NetworkUtils.getNetworkType(context));
        params.putInt(BundleKeys.ERROR, errorCode);
        params.putString(BundleKeys.ERROR_MSG, errorMsg);
        // Both public callers pass 0 here, so HTTP_STATUS is 0 in every event this class sends.
        params.putInt(BundleKeys.HTTP_STATUS, status);
        putConnectInfo(params);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_2s_api", params);
    }

    /**
     * API网络请求成功
     */
    public static void reportApiCall(@NonNull Context context, String path) {
        // Success carries no timing or error: time, error code and status are 0, and the message
        // is empty.
        reportApi(context, path, 0, ApiAction.CALL, 0, "", 0);
    }

    private static void putConnectInfo(Bundle bundle) {
        // Given null, it returns without reading the store.
        if (bundle == null) {
            return;
        }
        MMKVStore instance = MMKVStore.INSTANCE;
        // Connection fields come from the stored best-server profile whether or not the VPN is up,
        // so region, IP and port are filled even when CONNECT_STATE is false.
        Profile profile = instance.getBestServer();
        // True only when getVpnState() equals BaseService.State.Connected. Any other value
        // gives false.
        bundle.putBoolean(BundleKeys.CONNECT_STATE, instance.getVpnState() == BaseService.State.Connected);
        bundle.putString(BundleKeys.CONNECT_REGION, profile.getIsoCode());
        bundle.putString(BundleKeys.CONNECT_IP, profile.getHost());
        bundle.putInt(BundleKeys.CONNECT_PORT, profile.getRemotePort());
    }

    /**
     * API网络请求失败
     */
    public static void reportApiError(@NonNull Context context, String path, long time, int errorCode, String errorMsg) {
        // The error path forwards the caller's elapsed time and error code; status stays 0.
        reportApi(context, path, time, ApiAction.ERROR, errorCode, errorMsg, 0);
    }
}
