/*
 * Builds a Bundle describing one HTTPS test result, including the caller's running total and
 * success counts. It adds the connection action taken from ConnectionState.currentState, the
 * network type reported for the context, and the group, region, host and port of the current
 * Profile.
 */
package GallaNex;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.NetworkUtils;

import GallaNex.ConnectionState.HttpsKeys;

/**
 * test https连接成功率
 */
public class HttpsTestDetailLogger {

    /**
     * Caller supplies the counts; nothing here checks that testSuccessCount does not exceed
     * testTotalCount.
     */
    public static void logHttpsTest(@NonNull Context context, String testUrl, int testStatus, long testElapse, int testTotalCount, int testSuccessCount, String testMsg, int testStatusCode) {

        String action;
        // Only Connected maps to "connected"; Idle and every other state, including transitional
        // ones, are recorded as "stop".
        if (ConnectionState.currentState == BaseService.State.Connected) {
            action = ConnectionState.ActionNames.CONNECTED;
        }
        else {
            action = ConnectionState.ActionNames.STOP;
        }


        // Uses whichever profile MMKVStore currently returns, with no null check; a null profile
        // throws NullPointerException before the bundle is built.
        Profile profile = MMKVStore.currentProfile();
        String mSelectServerGroupID = profile.getGroupId();
        String mSelectServerRegion = profile.getIsoCode();
        String mSelectServerIP = profile.getHost();
        int mSelectServerPort = profile.getRemotePort();



        Bundle params = new Bundle();
        params.putString(HttpsKeys.ACTION, action);
        params.putString(HttpsKeys.TEST_URL, testUrl);
        params.putInt(HttpsKeys.TEST_STATUS, testStatus);
        params.putLong(HttpsKeys.TEST_ELAPSE, testElapse);
        params.putString(HttpsKeys.TEST_MSG, testMsg);
        params.putInt(HttpsKeys.TEST_STATUS_CODE, testStatusCode);
        // The context is used only here, to obtain the network type as an int.
        params.putInt(HttpsKeys.NET, NetworkUtils.getNetworkType(context));
        params.putString(HttpsKeys.TEST_GROUP_ID, mSelectServerGroupID);
        params.putString(HttpsKeys.TEST_REGION, mSelectServerRegion);
        params.putString(HttpsKeys.TEST_SERVER, mSelectServerIP);
        params.putInt(HttpsKeys.TEST_SERVER_PORT, mSelectServerPort);
        // These two keys are the only entries this logger adds that HttpsTestLogger does not.
        params.putInt(HttpsKeys.TEST_TOTAL_CNT, testTotalCount);
        params.putInt(HttpsKeys.TEST_SUCC_CNT, testSuccessCount);

    }
}
