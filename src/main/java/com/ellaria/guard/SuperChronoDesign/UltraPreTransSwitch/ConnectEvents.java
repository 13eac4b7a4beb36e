/*
 * Builds and sends the VPN connection analytics events (attempt, success and failure), all logged
 * under the event name e_vpn_core_action through AnalyticsUtils. Each event carries an action, a
 * category describing the server choice and a label of VIP or normal; only the attempt also
 * carries the entrance. Success and failure derive the category from the server selection stored
 * in MMKVStore, while the attempt takes its category from the caller, which can come from
 * buildCategory.
 */
package com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.preference.MMKVStore;

public class ConnectEvents {

    // 参数键
    private static final String PARAM_ENTRANCE = "e_entrance";
    private static final String PARAM_ACTION = "e_action";
    private static final String PARAM_CATEGORY = "e_category";
    private static final String PARAM_LABEL = "e_label";


    public static String emptyText = "";

    // 入口值
    public static class Source {
        public static final String HOME_CONNECT = "home_connect";
        public static final String HOME_RELOAD = "home_reload";
        public static final String REGION_NORMAL_BTN = "region_normal_btn";
        public static final String REGION_VIP_BTN = "region_vip_btn";
    }

    // 事件动作值
    public static class Action {
        public static final String CONNECT = "connect";
        public static final String CONNECT_SUCCESS = "connect_success";
        public static final String CONNECT_FAIL = "connect_fail";
    }

    // 连接类型
    public static class ConnectType {
        public static final String SMART = "smart";
        public static final String SMART_SUFFIX = "_smart";
        public static final String SINGLE_SUFFIX = "_single";
    }

    // 用户类型
    public static class UserType {
        public static final String VIP = "VIP";
        public static final String NORMAL = "normal";
    }

    // 连接成功打点
    public static void logConnectSuccess(Context context, boolean isVip) {
        String userType = isVip ? UserType.VIP : UserType.NORMAL;

        // Reads the selected server type and the best server's group id at call time, so the
        // category reflects the selection when the event is logged; getBestServer must not return
        // null here.
        String category = ConnectEvents.buildCategory(
                MMKVStore.INSTANCE.getSelectServerType(),
                MMKVStore.INSTANCE.getBestServer().getGroupId()
        );

        Bundle bundle = new Bundle();
        bundle.putString(PARAM_ACTION, Action.CONNECT_SUCCESS);
        bundle.putString(PARAM_CATEGORY, category);
        bundle.putString(PARAM_LABEL, userType);

        AnalyticsUtils.logEvent(context, "e_vpn_core_action", bundle);
    }

    // 连接失败打点
    public static void logConnectFail(Context context, boolean isVip) {
        String userType = isVip ? UserType.VIP : UserType.NORMAL;

        // 获取 MMKVStore 实例
        MMKVStore store = MMKVStore.INSTANCE;
        String category = ConnectEvents.buildCategory(
                store.getSelectServerType(),
                store.getBestServer().getGroupId()
        );

        Bundle bundle = new Bundle();
        bundle.putString(PARAM_ACTION, Action.CONNECT_FAIL);
        bundle.putString(PARAM_CATEGORY, category);
        bundle.putString(PARAM_LABEL, userType);

        AnalyticsUtils.logEvent(context, "e_vpn_core_action", bundle);
    }

    // 连接打点方法，直接发送事件
    public static void logConnect(Context context, String category, boolean isVip, String entrance) {
        String userType = isVip ? UserType.VIP : UserType.NORMAL;

        Bundle bundle = new Bundle();
        // The entrance string is stored as given; only the attempt event sends it.
        bundle.putString(PARAM_ENTRANCE, entrance);
        bundle.putString(PARAM_ACTION, Action.CONNECT);
        bundle.putString(PARAM_CATEGORY, category);
        bundle.putString(PARAM_LABEL, userType);

        AnalyticsUtils.logEvent(context, "e_vpn_core_action", bundle);
    }

    // 构建 category 字符串
    public static String buildCategory(String serverType, String serverId) {
        // serverType must be non-null, since switching on a null String throws
        // NullPointerException. Example: group-smart with id us gives us_smart, single-server
        // gives us_single, and any other type returns just smart and drops the id.
        switch (serverType) {
            case "group-smart":
                return serverId + ConnectType.SMART_SUFFIX;
            case "single-server":
                return serverId + ConnectType.SINGLE_SUFFIX;
            default:
                return ConnectType.SMART;
        }
    }
}
