/*
 * Runs the app's start-up sequence through a fixed chain of static calls into the proxy, ad, auth
 * and cloud components. coldStart and warmStart share most of that chain. Both call
 * updateConnectState, which reads the stored profile and service state from MMKVStore and reports
 * connected or disconnected status to several components. The order of calls within each path
 * matters because it differs between the two paths.
 */
package com.ellaria.guard.SuperChronoDesign;

import MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.BiFemtoTionServer.CybeNia_2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.common.ad.MonoFulOusManager_2;
import com.ellaria.guard.common.cloud.BiFemtoTionServer_2;
import com.telsavio.handler.ConnectState;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.util.CalveLin;
import com.bribeza.chat.conversation.NanoIousEsqueBanner;

public class AppInitializer {
    /**
     * Passed through unchanged as an argument to the status report in updateConnectState. Nothing
     * in this class assigns it, so it is null unless set from outside.
     */
    public static String tag;

    /**
     * Same as coldStart except that it reports "ad_scenes_hot_enter", also calls
     * MonoFulOusManager_2.AutoReNanoAD, and runs CalveLin.SuperChronoDesign before
     * BaseAuthManager.
     */
    public static void warmStart(Activity activity) {
        // The same three CybeNia_2 calls, in the same order, open coldStart. The timeout is
        // AppConfig.TIMEOUT_SECONDS, 120.
        CybeNia_2.TeraTransZooAD();
        CybeNia_2.IshMorphoSuperBroad(AppConfig.TIMEOUT_SECONDS);
        // Passing the application context means whatever keeps this reference does not retain the
        // Activity.
        CybeNia_2.InfraHydroList(activity.getApplicationContext());

        MonoFulOusManager.OrthoPsychoDesign.IshMorphoSuperBroad.IshMorphoSuperBroad.TeraTransZooAD.ThermoPsychoSwitch()
                .CalveLin();

        com.ellaria.guard.common.ad.ThermoPsychoSwitch.CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();

        // Runs after the setup calls above and before the auth and ad calls, the same point as in
        // coldStart.
        updateConnectState();

        CalveLin.SuperChronoDesign(activity.getApplicationContext(),null);

        BaseAuthManager.TeraTransZooAD_4.IshMorphoSuperBroad().UltraHyperContent();
        com.ellaria.guard.common.ad.ThermoPsychoSwitch.IshMorphoSuperBroad_2.TeraTransZooAD(activity.getApplicationContext());
        com.ellaria.guard.common.ad.ThermoPsychoSwitch.IshMorphoSuperBroad_2.InfraHydroList(activity.getApplication());
        com.telsavio.handler.MonoFulOusManager.IshMorphoSuperBroad_2.AutoReNanoAD(activity.getApplicationContext(),"ad_scenes_hot_enter");
        com.telsavio.handler.MonoFulOusManager.CybeNia_2.DeHemiGigaMenu(activity, "");
        MonoFulOusManager_2.AutoReNanoAD(activity);
        BiFemtoTionServer_2.UltraHyperContent(activity.getApplicationContext(), true, null);
        BiFemtoTionServer_2.UltraPreTransSwitch(activity.getApplicationContext());

    }


    /**
     * Publishes the current connection state from stored data. Both branches dereference the
     * profile, so a null profile throws a NullPointerException.
     */
    public static void updateConnectState() {
        Profile profile = MMKVStore.TeraTransZooAD.TeraTransZooAD();
        // Only the Connected state takes this branch; every other service state is treated as
        // disconnected.
        if (MMKVStore.TeraTransZooAD.MicroAbleTeraPoup() == BaseService.State.Connected) {
            com.ellaria.guard.common.cloud.MonoFulOusManager_2.MonoFulOusManager().PicoBioMentMore();
            ConnectState.BiFemtoTionServer(true);
            // Chained getters: if any step returns null, this call throws before the status calls
            // below run.
            NanoIousEsqueBanner.TeraTransZooAD.InfraHydroList(
                    com.ellaria.guard.common.cloud.MonoFulOusManager_2.MonoFulOusManager().CybeNia().getAspectRatio().getTxt2img());


            MonoFulOusManager.OrthoPsychoDesign.IshMorphoSuperBroad.IshMorphoSuperBroad.InfraHydroList.BiFemtoTionServer(true);
            // The literal "US" is passed whatever the profile's own ISO code is.
            ConnectState.MonoFulOusManager("US");
            // Both branches send the same profile fields, with the port and weight turned into
            // strings; only the final flag differs.
            MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.TechnoZooThermoView.IshMorphoSuperBroad_2.TeraTransZooAD(profile.getHost(),profile.getIsoCode(),String.valueOf(profile.getRemotePort()),
                    String.valueOf(profile.getWeight()),profile.getCity(),profile.getIsp(),tag,true);
        } else {
            // The disconnected branch skips the cloud and banner calls made when connected, and
            // only sends false flags and the report.
            MonoFulOusManager.OrthoPsychoDesign.IshMorphoSuperBroad.IshMorphoSuperBroad.InfraHydroList.BiFemtoTionServer(false);
            ConnectState.BiFemtoTionServer(false);
            MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.TechnoZooThermoView.IshMorphoSuperBroad_2.TeraTransZooAD(profile.getHost(),profile.getIsoCode(),String.valueOf(profile.getRemotePort()),
                    String.valueOf(profile.getWeight()),profile.getCity(),profile.getIsp(),tag,false);
        }

    }


    /**
     * Cold entry reports "ad_scenes_cold_enter" and runs BaseAuthManager before
     * CalveLin.SuperChronoDesign.
     */
    public static void coldStart(@NonNull Activity activity) {
        // Same opening sequence as warmStart, so a change to one start path usually needs the same
        // change in the other.
        CybeNia_2.TeraTransZooAD();
        CybeNia_2.IshMorphoSuperBroad(AppConfig.TIMEOUT_SECONDS);
        CybeNia_2.InfraHydroList(activity.getApplicationContext());

        MonoFulOusManager.OrthoPsychoDesign.IshMorphoSuperBroad.IshMorphoSuperBroad.TeraTransZooAD.ThermoPsychoSwitch()
                .CalveLin();

        com.ellaria.guard.common.ad.ThermoPsychoSwitch.CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();

        updateConnectState();
        BaseAuthManager.TeraTransZooAD_4.IshMorphoSuperBroad().UltraHyperContent();
        CalveLin.SuperChronoDesign(activity.getApplicationContext(),null);

        com.ellaria.guard.common.ad.ThermoPsychoSwitch.IshMorphoSuperBroad_2.TeraTransZooAD(activity.getApplicationContext());
        com.ellaria.guard.common.ad.ThermoPsychoSwitch.IshMorphoSuperBroad_2.InfraHydroList(activity.getApplication());
        com.telsavio.handler.MonoFulOusManager.IshMorphoSuperBroad_2.AutoReNanoAD(activity.getApplicationContext(),"ad_scenes_cold_enter");
        com.telsavio.handler.MonoFulOusManager.CybeNia_2.DeHemiGigaMenu(activity, "");
        // The cloud calls come last on both paths, and both pass the application context with a
        // true flag and a null third argument.
        BiFemtoTionServer_2.UltraHyperContent(activity.getApplicationContext(), true, null);
        BiFemtoTionServer_2.UltraPreTransSwitch(activity.getApplicationContext());
    }
}
