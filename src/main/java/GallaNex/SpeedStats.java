/*
 * Keeps up to five of the highest positive upload and download rate samples, in two static lists.
 * The record methods feed these lists, the average methods summarize them, and clear empties both.
 * ConnectionStats and logTrafficStats report those averages divided by 1000, so samples must be
 * recorded before logging and cleared between sessions for the figures to stay separate.
 */
package GallaNex;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 当次连接行为速度统计
 */
public class SpeedStats {

    /**
     * Cap on retained samples per direction; once full, a new value must beat an existing one to
     * enter.
     */
    private static final int MAX_SAMPLES = 5;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so the record methods can remove and add
     * inside their for-each loops without a ConcurrentModificationException.
     */
    public static List<Long> uploadRates;
    public static List<Long> downloadRates;

    static {
        uploadRates = new CopyOnWriteArrayList<Long>();
        downloadRates = new CopyOnWriteArrayList<Long>();
    }

    // Keeps the highest samples, sorted ascending; a new rate replaces the smallest one it exceeds
    public static void recordDownloadRate(long targetDownloadRate) {
        // Zero and negative rates are ignored, so they never pull the averages down.
        if (targetDownloadRate <= 0) {
            return;
        }
        // While fewer than five samples are held, every positive rate is kept and the list is
        // re-sorted to keep ascending order.
        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(targetDownloadRate);
            Collections.sort(downloadRates);
            return;
        }
        // Because the list is ascending, the first element smaller than the target is the minimum:
        // with [10,20,30,40,50], a new 35 removes 10, giving [20,30,35,40,50]; a new 5 changes
        // nothing.
        for (long downloadRate: downloadRates) {
            if (targetDownloadRate > downloadRate) {
                // downloadRate is a long, which cannot narrow to the index overload, so it is
                // boxed and remove(Object) deletes the first equal value.
                downloadRates.remove(downloadRate);
                downloadRates.add(targetDownloadRate);
                Collections.sort(downloadRates);
                break;
            }
        }
    }

    /**
     * Integer mean of the retained samples, 0 when empty; for [20,30,35,40,50] the sum is 175 and
     * 175 / 5 = 35.
     */
    public static long averageDownloadRate() {
        long average = 0;
        if (downloadRates.size() <= 0) {
            return average;
        }
        for (long downloadRate : downloadRates) {
            average += downloadRate;
        }
        average = average / downloadRates.size();
        return average;
    }

    /**
     * Same integer mean for uploads; any remainder is discarded, so [1,2] averages to 1.
     */
    public static long averageUploadRate() {
        long average = 0;
        if (uploadRates.size() <= 0) {
            return average;
        }
        for (long uploadRate : uploadRates) {
            average += uploadRate;
        }
        average = average / uploadRates.size();
        return average;
    }

    /**
     * Mirrors recordDownloadRate: positive only, fill to five, then the first smaller sample in
     * ascending order is replaced.
     */
    public static void recordUploadRate(long targetUploadRate) {
        if (targetUploadRate <= 0) {
            return;
        }
        if (uploadRates.size() < MAX_SAMPLES) {
            uploadRates.add(targetUploadRate);
            Collections.sort(uploadRates);
            return;
        }
        for (long uploadRate: uploadRates) {
            if (targetUploadRate > uploadRate) {
                uploadRates.remove(uploadRate);
                uploadRates.add(targetUploadRate);
                Collections.sort(uploadRates);
                break;
            }
        }
    }

    /**
     * Empties both lists, so the averages return 0 until new samples arrive.
     */
    public static void clear() {
        uploadRates.clear();
        downloadRates.clear();
    }

    /**
     * Caller-supplied duration and usages are divided by 1000 with truncation, e.g. 65432 becomes
     * 65; the context is not read.
     */
    public static void logTrafficStats(@NonNull Context context, long duration, long downloadUsage, long uploadUsage) {
        final MMKVStore store = MMKVStore.INSTANCE;
        final Profile profile = MMKVStore.currentProfile();
        final String mServer = profile.getHost();
        final int mServerPort = profile.getRemotePort();
        final String mServerRegion = profile.getIsoCode();
        final String mServerGroupId = profile.getGroupId();
        // Server type is read from the store, not from the profile.
        final String mSelectServerType = store.getSelectServerType();

        Bundle params = new Bundle();
        params.putString(Keys.SERVER, mServer);
        params.putInt(Keys.SERVER_PORT, mServerPort);
        params.putString(Keys.SERVER_REGION, mServerRegion);
        params.putString(Keys.SERVER_GROUP_ID, mServerGroupId);

        params.putLong(Keys.DURATION, duration / 1000);
        params.putLong(Keys.DOWNLOAD_USAGE, downloadUsage / 1000);
        params.putLong(Keys.UPLOAD_USAGE, uploadUsage / 1000);
        // Uses the current averages, so the result depends on samples recorded since the last
        // clear.
        params.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        params.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        params.putString(Keys.SELECT_SERVER_TYPE, mSelectServerType);

    }

    /**
     * Bundle key names for traffic summaries; several strings match ConnectionStats.Keys.
     */
    public static class Keys {

        public static final String SERVER = "ud_server";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String DURATION = "ud_duration";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";
    }
}
