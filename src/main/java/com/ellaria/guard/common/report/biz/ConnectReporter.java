/*
 * Gathers VPN connection telemetry around a selected server Profile. recordConnectStart stamps the
 * start time and chosen server type into static fields shared by the whole class. The two private
 * builders then copy a Profile and an action code into either an analytics bundle or a JSON
 * request body, and both derive the connect duration from that shared start time. Because this
 * state is static, a second recordConnectStart overwrites the first, and every report after it
 * measures from the latest start.
 */
package com.ellaria.guard.common.report.biz;

import android.app.Application;
import android.os.Bundle;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.NetworkUtils;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestClient;

import java.util.List;

public class ConnectReporter {

    /**
     * Set only by recordConnectStart; it is null until then and is reported as the selected server
     * type.
     */
    private static String serverType;
    /**
     * Epoch millis of the last recordConnectStart; 0 means no start was recorded, which makes
     * durations report 0.
     */
    private static long connectStartTime;

    public static class BundleKeys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String ACTION = "ud_connect_action";
        public static final String SERVER = "ud_connect_server";
        public static final String SERVER_PORT = "ud_connect_server_port";
        public static final String DURATION = "ud_connect_duration";
        public static final String REGION = "ud_connect_region";
        public static final String GROUP_ID = "ud_connect_group_id";
        public static final String STOP_MSG = "ud_connect_stop_msg";
        public static final String ERROR_MSG = "ud_error_msg";
        public static final String ERROR_CODE = "ud_error_code";
        public static final String SERVER_IP = "ud_server_ip";
        public static final String IS_AUTO = "ud_connect_is_auto";
        public static final String WEIGHT = "ud_connect_weight";
        public static final String SCORE = "ud_connect_score";
        public static final String ISP = "ud_connect_isp";
        public static final String SELECT_SERVER_TYPE = "ud_connect_select_server_type";
        public static final String IS_SELECT_VIP = "ud_connect_is_select_vip";
        public static final String DIALOG_ACTION = "ud_dialog_action";
        public static final String NET = "ud_connect_net";
    }


    /**
     * Request body for the connect report endpoint. The SerializedName values are the JSON field
     * names Gson writes, and they differ from the Java names; for example, connectStopMsg goes out
     * as error_msg.
     */
    public static class ConnectUserRequest extends BaseRequest {

        @SerializedName("server")
        public String connectServer;

        @SerializedName("server_port")
        public int connectServerPort;

        @SerializedName("connect_action")
        public int connectAction;

        @SerializedName("connect_duration")
        public long connectDuration;

        @SerializedName("server_region")
        public String connectRegion;

        @SerializedName("server_group")
        public String connectGroupId;

        @SerializedName("error_msg")
        public String connectStopMsg;

        /**
         * Holds the profile score, not a measured ping; sendConnectRequest copies getScore() into
         * it.
         */
        @SerializedName("server_ping")
        public long connectPing;

        @SerializedName("connect_net")
        public int connectNet;


        @SerializedName("select_vip")
        public boolean isSelectVip;

        @SerializedName("select_server_type")
        public String selectServerType;

    }

    /**
     * Action codes, sent as ACTION in the bundle and as connect_action in the request.
     */
    public static class ConnectAction {
        public static final int NONE = 1;
        public static final int CONNECT = 2;
        public static final int DISCONNECT = 0;
        public static final int ERROR = 3;
    }

    private static void reportVpnBundle(int action, String stopMsg, Profile profile) {
        Application context = BaseApplication.get();
        Bundle params = new Bundle();
        params.putString(BundleKeys.SELECT_SERVER_TYPE, serverType);
        params.putBoolean(BundleKeys.IS_SELECT_VIP, profile.isVip());
        params.putInt(BundleKeys.ACTION, action);
        params.putLong(BundleKeys.SCORE, profile.getScore());
        params.putString(BundleKeys.SERVER, profile.getHost());
        params.putInt(BundleKeys.SERVER_PORT, profile.getRemotePort());
        params.putString(BundleKeys.REGION, profile.getIsoCode());
        params.putString(BundleKeys.GROUP_ID, profile.getGroupId());
        params.putString(BundleKeys.STOP_MSG, stopMsg);
        // WEIGHT, IS_AUTO and ISP go only into this bundle; the request body has no fields for
        // them.
        params.putBoolean(BundleKeys.IS_AUTO, profile.isAuto());
        params.putInt(BundleKeys.WEIGHT, profile.getWeight());
        params.putString(BundleKeys.ISP, profile.getIsp());
        params.putInt(BundleKeys.NET, NetworkUtils.getNetworkType(context));
        // Example: a start recorded at 1,000,000 ms with the clock now at 1,004,500 ms gives
        // 4,500. With no start recorded the duration is 0 instead of the time since the epoch.
        long duration = connectStartTime > 0 ? System.currentTimeMillis() - connectStartTime : 0;
        params.putLong(BundleKeys.DURATION, duration);
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_connect_vpn", params);
    }

    private static void sendConnectRequest(int action, String stopMsg, Profile profile) {
        Application context = BaseApplication.get();
        ConnectUserRequest request = new ConnectUserRequest();
        request.selectServerType = serverType;
        request.isSelectVip = profile.isVip();
        request.connectAction = action;
        request.connectPing = profile.getScore();
        request.connectServer = profile.getHost();
        request.connectServerPort = profile.getRemotePort();
        request.connectRegion = profile.getIsoCode();
        request.connectGroupId = profile.getGroupId();
        request.connectStopMsg = stopMsg;
        // The network type is read when the report is built, not at connect start.
        request.connectNet = NetworkUtils.getNetworkType(context);
        long duration = connectStartTime > 0 ? System.currentTimeMillis() - connectStartTime : 0;
        request.connectDuration = duration;
        // Posts the filled body to CONNECT_REPORT_URL through the shared RequestClient.
        RequestClient.getInstance().post(InHypoGeoInterNative.ApiUrls.CONNECT_REPORT_URL, request, ConnectUserRequest.class, null);
    }

    public static void onConnected(Profile profile) {
    }

    public static void onDisconnected(Profile profile) {

    }

    public static void onConnectError(Profile profile) {
    }

    public static void startConnect(String type) {
        MMKVStore instance = MMKVStore.INSTANCE;
        Profile profile = instance.getBestServer();
    }

    public static void stopConnect() {
        MMKVStore.INSTANCE.getBestServer();
    }

    /**
     * Maps network codes 1 through 5 to labels; for example, 2 gives WIFI. Zero, negative values
     * and anything above 5 fall through to the default label.
     */
    public static String getNetName(int net) {
        switch (net) {
            case 1:
                return "NONET";
            case 2:
                return "WIFI";
            case 3:
                return "2G";
            case 4:
                return "3G";
            case 5:
                return "4G";
        }
        return "UNKOWN";
    }


    public static void recordConnectStart(String type, Profile selected, List<Profile> profiles) {
        // Must run before either builder for durations to be meaningful; each later call resets
        // the clock.
        connectStartTime = System.currentTimeMillis();
        serverType = type;
    }
}
