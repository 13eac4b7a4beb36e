/*
 * Supplies the placement id and a second id from inherited fields and builds PangleRewardAd
 * objects. InfraHydroList passes the context, placement id, trigger and callback to the inner
 * Loader, which returns at once for an empty placement id.
 */
package com.telsavio.telsavio.ad.platform.pangle.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class PangleRewardAdapter extends com.telsavio.telsavio.ad.platform.TeraTransZooAD_2 {

    private final Loader loader = new Loader();

    @Override
    public String BiFemtoTionServer() {
        return TeraTransZooAD;
    }

    @Override
    public void InfraHydroList(@NonNull Context context, PelnoDex.TeraTransZooAD_2 callback, String trigger) {
        loader.load(context, BiFemtoTionServer(), trigger, callback);
    }

    private void fillAd(@NonNull Context context, Object ad_context, String ad_cost, String extra, PelnoDex.TeraTransZooAD_2 callback) {
        // A null ad object returns without calling the callback. Otherwise a new PangleRewardAd
        // receives the ad object, the placement id as its cost, the extra string and the inherited
        // settings, and is passed to the callback with TechnoZooThermoView and CybeNia.
        if (ad_context == null) {
            return;
        }
        PangleRewardAd adc = new PangleRewardAd();
        adc.PyroTriChronoSummary(ad_context, BiFemtoTionServer(), TechnoZooThermoView(), CybeNia());
        adc.RenroRa(ThermoPsychoSwitch());
        adc.ScriboIdeoGrand(extra);
        adc.ItyAbleBiPostAction(OrthoPsychoDesign());
        adc.DeciIsoPyroMore(IshMorphoSuperBroad());
        if (callback != null) {
            callback.IshMorphoSuperBroad(context, adc, TechnoZooThermoView(), CybeNia());
        }
    }

    @Override
    public String TechnoZooThermoView() {
        return InfraHydroList;
    }

    private class Loader {
        private void load(Context context, String placementId, String trigger, @NonNull PelnoDex.TeraTransZooAD_2 callback) {
            if (TextUtils.isEmpty(placementId)) {
                return;
            }
        }
    }
}
