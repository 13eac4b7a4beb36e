/*
 * Logs the currently stored best server's host, region, group and port as one analytics event.
 */
package com.ellaria.guard.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

public class ConnectedServerReport {

    public static class Keys extends com.ellaria.guard.common.report.constants.ReportConstants.Param {
        public static final String SERVER = "ud_connected_server";
        public static final String REGION = "ud_connected_region";
        /**
         * Same key string as ConnectReporter's GROUP_ID, so both events share one group parameter
         * name.
         */
        public static final String GROUP_ID = "ud_connect_group_id";
        public static final String SERVER_PORT = "ud_connected_server_port";
    }

    public static void reportConnectedServer(@NonNull Context context) {
        MMKVStore instance = MMKVStore.INSTANCE;
        // The profile is read from MMKVStore at call time, so the event reflects whatever server
        // is stored then rather than one passed in by the caller.
        Profile profile = instance.getBestServer();
        Bundle params = new Bundle();
        params.putString(Keys.SERVER, profile.getHost());
        params.putString(Keys.REGION, profile.getIsoCode());
        params.putString(Keys.GROUP_ID, profile.getGroupId());
        params.putInt(Keys.SERVER_PORT, profile.getRemotePort());
        com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.AnalyticsUtils.logEvent(context, "ud_fix_network", params);
    }
}
