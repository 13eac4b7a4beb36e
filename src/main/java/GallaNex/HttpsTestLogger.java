/*
 * Builds a Bundle for a single HTTPS test result, with no success or total counts. It sets the
 * action from ConnectionState.currentState and attaches the network type and the current Profile's
 * server details under the shared HttpsKeys names.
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
public class HttpsTestLogger {

    public static void logHttpsTest(@NonNull Context context, String testUrl, int testStatus, long testElapse, String testMsg, int testStatusCode) {

        String action;
        // Any state other than Connected, such as Idle or a transitional state, yields "stop".
        if (ConnectionState.currentState == BaseService.State.Connected) {
          action = ConnectionState.ActionNames.CONNECTED;
        }
        else {
            action = ConnectionState.ActionNames.STOP;
        }


        // Profile fields are read with no null check, so a missing current profile throws
        // NullPointerException.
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
        // Network value comes from NetworkUtils for the given context.
        params.putInt(HttpsKeys.NET, NetworkUtils.getNetworkType(context));
        params.putString(HttpsKeys.TEST_GROUP_ID, mSelectServerGroupID);
        params.putString(HttpsKeys.TEST_REGION, mSelectServerRegion);
        params.putString(HttpsKeys.TEST_SERVER, mSelectServerIP);
        params.putInt(HttpsKeys.TEST_SERVER_PORT, mSelectServerPort);

    }
}
