/*
 * Runs the app's start-up calls on a cold or hot start and reports the current VPN connection
 * state, with the stored profile's server details, to a helper. Both start methods run nearly the
 * same sequence, and each refreshes the VPN state through updateConnection early on. They differ
 * in the ad scene key they pass and in one extra call on the hot path. updateConnection reads the
 * static appId and appVersion, so those must be set before a start method runs for the report to
 * carry them.
 */
package SyvoVan;

import JaldeVio.CybeNia_2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.common.ad.MonoFulOusManager_2;
import com.telsavio.handler.handler.BiFemtoTionServer_2;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.util.CalveLin_2;

public class AppStarter {
    /**
     * Read by updateConnection for its report; nothing in this class assigns it, so it stays null
     * unless it is set from outside.
     */
    public static String appId;
    public static String appVersion;

    public static void onColdStart(@NonNull final Activity activity) {

        com.bribeza.base.install.IshMorphoSuperBroad_2.TeraTransZooAD();
        com.bribeza.base.install.IshMorphoSuperBroad_2.IshMorphoSuperBroad(AppConstants.versionCode);
        com.bribeza.base.install.IshMorphoSuperBroad_2.InfraHydroList(activity.getApplicationContext());

        CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();
        // 更新VPN连接状态
        updateConnection();
        BaseAuthManager.IshMorphoSuperBroad.IshMorphoSuperBroad().UltraHyperContent();
        CalveLin_2.AutoReNanoAD(activity.getApplicationContext(), null);

        JaldeVio.IshMorphoSuperBroad_2.TeraTransZooAD(activity.getApplicationContext());
        JaldeVio.IshMorphoSuperBroad_2.InfraHydroList(activity.getApplication());
        // Passes the cold-entry scene key; onHotStart sends "ad_scenes_hot_enter" here instead.
        com.telsavio.handler.handler.CybeNia_2.PolyMonoIdeoAD(activity.getApplicationContext(),
                "ad_scenes_cold_enter");
        BiFemtoTionServer_2.RenroRa(activity, "");
        com.ellaria.guard.common.cloud.CybeNia_2.MonoPetaPetaTime(activity.getApplicationContext(), true, null);
        com.ellaria.guard.common.cloud.CybeNia_2.PreSocioMultiServer(activity.getApplicationContext());
    }

    /**
     * Same sequence as onColdStart, but it uses the hot-entry scene key, calls MonoFulOusManager_2
     * with the activity before the cloud calls, and runs the CalveLin_2 call before the
     * BaseAuthManager call.
     */
    public static void onHotStart(Activity activity) {
        com.bribeza.base.install.IshMorphoSuperBroad_2.TeraTransZooAD();
        com.bribeza.base.install.IshMorphoSuperBroad_2.IshMorphoSuperBroad(AppConstants.versionCode);
        com.bribeza.base.install.IshMorphoSuperBroad_2.InfraHydroList(activity.getApplicationContext());
        CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();
        // 更新VPN连接状态
        updateConnection();
        CalveLin_2.AutoReNanoAD(activity.getApplicationContext(), null);
        BaseAuthManager.IshMorphoSuperBroad.IshMorphoSuperBroad().UltraHyperContent();
        JaldeVio.IshMorphoSuperBroad_2.TeraTransZooAD(activity.getApplicationContext());
        JaldeVio.IshMorphoSuperBroad_2.InfraHydroList(activity.getApplication());
        com.telsavio.handler.handler.CybeNia_2.PolyMonoIdeoAD(activity.getApplicationContext(),
                "ad_scenes_hot_enter");
        BiFemtoTionServer_2.RenroRa(activity, "");
        MonoFulOusManager_2.PyroTriChronoSummary(activity);
        com.ellaria.guard.common.cloud.CybeNia_2.MonoPetaPetaTime(activity.getApplicationContext(), true, null);
        com.ellaria.guard.common.cloud.CybeNia_2.PreSocioMultiServer(activity.getApplicationContext());
    }

    /**
     * Reads the stored connect count, which defaults to 0 when the key is absent; counts 0 and 1
     * both mean first connect, so a count of 2 returns false.
     */
    public static boolean isFirstConnect() {
        int count = com.bribeza.cache.storage.CalveLin_2.PyroTriChronoSummary(
                "sp_key_app_user_connect_count", 0);
        // 已连接次数（count）
        if (count <= 1) {
            // 首次连接
            return true;
        }
        return false;
    }

    public static void updateConnection() {
        // Both branches read the selected profile's fields, so a profile must be present in the
        // store when this runs.
        MMKVStore plus = MMKVStore.TeraTransZooAD;
        Profile profile = plus.TeraTransZooAD();
        // Only the exact Connected state takes this branch; every other state goes to the
        // not-connected report.
        boolean isConnected = plus.MicroAbleTeraPoup() == BaseService.State.Connected;
        // 更新VPN状态
        if (isConnected) {
            // On connect the flag is set true and the country is set to "US", whatever iso code
            // the profile holds.
            UnOrthoHyperTouch.CybeNia_2.IshMorphoSuperBroad(true);
            // The report sends the remote port and weight as strings, ends with true for
            // connected, and reads isFirstConnect from storage again on each call.
            UnOrthoHyperTouch.CybeNia_2.CybeNia("US");
            // 连接
            com.telsavio.telsavio.helper.CybeNia_2.TeraTransZooAD(profile.getHost(), profile.getIsoCode(),
                    String.valueOf(profile.getRemotePort()), String.valueOf(profile.getWeight()), profile.getCity(),
                    profile.getIsp(), appVersion, appId, profile.getAppConnLimit(),
                    isFirstConnect(), true);
        } else {
            // Clears the flag and sends the same report as the connected branch, differing only in
            // the final false; the country value is left as it was.
            UnOrthoHyperTouch.CybeNia_2.IshMorphoSuperBroad(false);
            // 未连接
            com.telsavio.telsavio.helper.CybeNia_2.TeraTransZooAD(profile.getHost(), profile.getIsoCode(),
                    String.valueOf(profile.getRemotePort()), String.valueOf(profile.getWeight()), profile.getCity(),
                    profile.getIsp(), appVersion, appId, profile.getAppConnLimit(),
                    isFirstConnect(), false);
        }
    }
}
