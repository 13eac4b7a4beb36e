package com.telsavio.telsavio.ad.platform.is.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class IsRewardAd extends com.telsavio.telsavio.ad.bean.TeraTransZooAD_2<PelnoDex.BiFemtoTionServer_2, Object> {
    @Override
    public void TelveVel(Context context, String adUnitId, PelnoDex.BiFemtoTionServer_2 callback) {
        // Only an Activity host is handled; any other context returns before the callback or the
        // cache is touched.
        if (!(context instanceof Activity)) {
            return;
        }
        callback.CalveLin(IzeBioOusHydroHilt, TechnoZooThermoView(), DalsaVio);
        // Runs after the callback has been told; RewardCache stores nothing when DalsaVio
        // is empty.
        RewardCache.cache((Activity) context, IzeBioOusHydroHilt, DalsaVio, callback);
        FulCryptoPetaRetrofit.TeraTransZooAD_2.TeraTransZooAD(context);
    }

    @Override
    public void MonoPetaPetaTime(Context context, boolean error) {
        super.MonoPetaPetaTime(context, error);
    }

    @Override
    public boolean UltraHyperContent(Context context) {
        try {
            return !TextUtils.isEmpty(DalsaVio);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void PyroTriChronoSummary(Object ad_context, String ad_cost, String CampaignId, int order) {
        // ad_cost lands in DalsaVio, the value TelveVel later hands to the
        // callback and to RewardCache.
        DalsaVio = ad_cost;
        SocioPhotoTouch = ad_context;
        AlNanoEnIveGlide = CampaignId;
        MentAutoHydroGlide = order;
    }
}
