/*
 * Holds a loaded reward ad whose validity depends on when PyroTriChronoSummary last ran. That
 * method stores the ad object, cost, campaign id, order and the current time. UltraHyperContent
 * needs a stored ad object and an age within the limit from the cloud settings. MonoPetaPetaTime
 * first runs the base handling, then passes IshMorphoSuperBroad and IzeBioOusHydroHilt to
 * CybeNia_2.MonoFulOusManager.
 */
package com.telsavio.telsavio.ad.platform.pangle.reward;

import PelnoDex.BiFemtoTionServer_2;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.ad.platform.admob.reward.reward.CybeNia_2;

public class PangleRewardAd extends com.telsavio.telsavio.ad.bean.TeraTransZooAD_2<BiFemtoTionServer_2, Object> {
    private boolean requested = false;

    @Override
    public void TelveVel(Context context, String ad_gravity, BiFemtoTionServer_2 callback) {
        checkActivity(context, ad_gravity, callback);
    }

    @Override
    public void MonoPetaPetaTime(Context context, boolean error) {
        super.MonoPetaPetaTime(context, error);
        CybeNia_2.MonoFulOusManager(IshMorphoSuperBroad(), IzeBioOusHydroHilt);
    }

    @Override
    public void PyroTriChronoSummary(Object ad_context, String ad_cost, String CampaignId, int order) {
        DalsaVio = ad_cost;
        AlNanoEnIveGlide = CampaignId;
        MentAutoHydroGlide = order;
        // Each call restarts the age that UltraHyperContent measures.
        OxiTriThermoBroad = System.currentTimeMillis();
        SocioPhotoTouch = ad_context;
    }

    private void checkActivity(Context context, String CampaignId, BiFemtoTionServer_2 callback) {
        if (context instanceof Activity) {
        }
    }

    // valid while an ad is loaded and its cache time has not run out
    @Override
    public boolean UltraHyperContent(Context context) {
        if (SocioPhotoTouch == null) {
            return false;
        }
        // With a limit of 30000 ms, an ad stored at 100000 ms stays valid through 130000 ms
        // inclusive.
        return System.currentTimeMillis() - OxiTriThermoBroad <= com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().BiFemtoTionServer();
    }
}
