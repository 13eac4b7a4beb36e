/*
 * Builds a Bundle that summarizes the current connection from values kept in MMKVStore, SpeedStats
 * and the current Profile. Elapsed time comes from the stored connect start time, traffic comes
 * from the stored totals, and rates come from SpeedStats averages. SpeedStats must have been fed
 * samples during the connection, or both rate entries are 0.
 */
package GallaNex;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * 连接行为统计
 */
public class ConnectionStats {

    /**
     * Reads every value at call time, so it reflects the connection only while the store still
     * holds its start time and totals; the context parameter is not read.
     */
    public static void logConnection(@NonNull Context context) {
        final MMKVStore store = MMKVStore.INSTANCE;
        long duration = 0;
        long txBytes = 0;
        long rxBytes = 0;
        // A start time of 0 or less means nothing was recorded, so duration stays 0 instead of
        // becoming the whole epoch time.
        if (store.getConnectStartTime() > 0) {
            duration = System.currentTimeMillis() - store.getConnectStartTime();
        }
        // Non-positive totals are left as 0 so the bundle never carries a negative usage.
        if (store.getTxTotal() > 0) {
            txBytes = store.getTxTotal();
        }
        if (store.getRxTotal() > 0) {
            rxBytes = store.getRxTotal();
        }

        // The profile is dereferenced with no null check, so a missing current profile throws
        // NullPointerException.
        Profile profile = MMKVStore.currentProfile();
        Bundle params = new Bundle();
        params.putLong(Keys.CONNECT_DURATION, duration);
        // The max-rate keys get SpeedStats averages of the retained samples, divided by 1000 with
        // truncation: an average of 2500999 is stored as 2500.
        params.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, SpeedStats.averageUploadRate() / 1000);
        params.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, SpeedStats.averageDownloadRate() / 1000);
        // Integer division by 1000 drops the remainder, so 1999 stored bytes becomes 1 and
        // anything under 1000 becomes 0.
        params.putLong(Keys.DOWNLOAD_USAGE, rxBytes / 1000);
        params.putLong(Keys.UPLOAD_USAGE, txBytes / 1000);
        params.putString(Keys.SERVER_IP, profile.getHost());
        params.putInt(Keys.SERVER_PORT, profile.getRemotePort());
        params.putString(Keys.SERVER_GROUP_ID, profile.getGroupId());
        params.putString(Keys.SERVER_REGION, profile.getIsoCode());
        // This key is a literal rather than a Keys constant; the value comes from the store's VIP
        // connection flag.
        params.putBoolean("ud_server_is_vip", store.isConnectVip());

    }

    /**
     * Bundle key names for connection summaries; the usage and max-rate strings are the same ones
     * SpeedStats.Keys uses.
     */
    public static class Keys {

        public static final String CONNECT_DURATION = "ud_connect_duration";
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String SERVER_IP = "ud_server_ip";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String DISCONNECT = "ud_disconnect";

    }

}
