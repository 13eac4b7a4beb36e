/*
 * Starts a reward ad request for a placement and builds IsRewardAd objects from the adapter's
 * settings. InfraHydroList accepts only an Activity, gives the request a new random UUID, and
 * passes the host, trigger and placement id from BiFemtoTionServer to the inner Loader. The Loader
 * records them and marks the placement pending in RewardRegistry. fillAd fills an ad from
 * inherited values and hands it to the callback.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class IsRewardManager extends com.telsavio.telsavio.ad.platform.TeraTransZooAD_2 {
    private boolean loading = false;
    private String requestId;
    /**
     * RewardRegistry stores this listener with the slot, and dispatchAll calls it just before it
     * marks that slot ready.
     */
    private FulCryptoPetaRetrofit.InfraHydroList_2 emptyListener = new FulCryptoPetaRetrofit.InfraHydroList_2() {
        @Override
        public void TeraTransZooAD(@NonNull Context context, com.telsavio.telsavio.ad.bean.TeraTransZooAD_2 ad, String adId, PelnoDex.TeraTransZooAD_2 callback, String extra) {
            // intentionally does nothing
        }
    };

    private Loader loader = new Loader();

    private class Loader {
        private WeakReference<Activity> activityRef;
        private PelnoDex.TeraTransZooAD_2 callback;
        private String trigger;

        private void load(@NonNull Activity host, String trigger, String placementId, @NonNull PelnoDex.TeraTransZooAD_2 callback) {
            // An empty placement id returns before any field is overwritten, so the previous host,
            // callback and trigger stay and nothing is registered.
            if (TextUtils.isEmpty(placementId)) {
                return;
            }
            activityRef = new WeakReference<>(host);
            this.callback = callback;
            this.trigger = trigger;

            RewardRegistry.register(BiFemtoTionServer(), emptyListener);
        }
    }


    @Override
    public void InfraHydroList(Context context, PelnoDex.TeraTransZooAD_2 callback, String trigger) {
        if (!(context instanceof Activity)) {
            return;
        }
        // The id is replaced on every call from an Activity, even when Loader then returns early.
        requestId = UUID.randomUUID().toString();
        loader.load((Activity) context, trigger, BiFemtoTionServer(), callback);
    }

    private void fillAd(@NonNull Context context, com.telsavio.telsavio.ad.bean.TeraTransZooAD_2 adc,
                        String ad_cost, PelnoDex.TeraTransZooAD_2 callback, String extra) {
        // A null ad falls back to a new IsRewardAd, whose PyroTriChronoSummary stores the
        // placement id passed here in DalsaVio, so its UltraHyperContent is true whenever that id
        // is non-empty.
        if (adc == null) {
            adc = new IsRewardAd();
        }
        adc.PyroTriChronoSummary(new Object(), BiFemtoTionServer(), TechnoZooThermoView(), CybeNia());
        adc.RenroRa(ThermoPsychoSwitch());
        adc.ItyAbleBiPostAction(OrthoPsychoDesign());
        adc.DeciIsoPyroMore(IshMorphoSuperBroad());
        if (callback != null) {
            callback.IshMorphoSuperBroad(context, adc, TechnoZooThermoView(), CybeNia());
        }
    }

    @Override
    public String BiFemtoTionServer() {
        return TeraTransZooAD;
    }

    @Override
    public String TechnoZooThermoView() {
        return InfraHydroList;
    }
}
