/*
 * Loads Ad Manager interstitials for one ad unit and turns each success into an AdxInterstitialAd
 * handed to the caller's listener. InfraHydroList passes the unit id to AdxLoader. AdxLoader skips
 * the request while InterstitialAdCache reports the unit as loading or loaded; otherwise it
 * replaces the unit's holder, tags the request with a new UUID and starts the SDK load. On
 * success, deliverAd builds the wrapper and the holder then records the ad and request id. On
 * failure, the listener gets the SDK error.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.util.UUID;

public class AdxInterstitialPlatform extends com.telsavio.telsavio.ad.platform.TeraTransZooAD_2 {

    /**
     * Set through MonoPetaPetaTime; when it is null, no start notice is sent.
     */
    private PelnoDex.InfraHydroList_2 startListener;

    private AdxLoader loader = new AdxLoader();

    @Override
    public void InfraHydroList(@NonNull Context context, final PelnoDex.TeraTransZooAD_2 listener, String placement) {
        // 广告单元 id
        String id = BiFemtoTionServer();
        loader.load(context, id, placement, listener);
    }

    @Override
    public void MonoPetaPetaTime(PelnoDex.InfraHydroList_2 l) {
        this.startListener = l;
    }

    /**
     * A null ad is ignored. The wrapper takes the unit id, TechnoZooThermoView() as placement and
     * CybeNia() as priority, plus the same requestId that is later stored in the holder.
     */
    private void deliverAd(@NonNull Context context, AdManagerInterstitialAd ad, String placement, String requestId, PelnoDex.TeraTransZooAD_2 listneer) {
        if (ad == null) return;
        AdxInterstitialAd interstitialAd = new AdxInterstitialAd();
        interstitialAd.PyroTriChronoSummary(ad, BiFemtoTionServer(), TechnoZooThermoView(), CybeNia());
        interstitialAd.RenroRa(ThermoPsychoSwitch());
        interstitialAd.ScriboIdeoGrand(requestId);
        interstitialAd.ItyAbleBiPostAction(OrthoPsychoDesign());
        interstitialAd.DeciIsoPyroMore(IshMorphoSuperBroad());
        if (listneer != null) {
            // The listener gets the wrapper before the holder is marked loaded (see onAdLoaded).
            listneer.IshMorphoSuperBroad(context, interstitialAd, TechnoZooThermoView(), CybeNia());
        }
    }

    private class AdxLoader {

        private void load(@NonNull Context context, final String id, final String placement, @NonNull final PelnoDex.TeraTransZooAD_2 listener) {
            // An empty id or a null context returns silently, with no listener callback.
            if (TextUtils.isEmpty(id) || context == null) {
                return;
            }

            // Both checks stop a second request for the same unit. A unit stays "loaded" until its
            // holder is removed by removeIfRequestMatches or replaced by resetHolder.
            if (InterstitialAdCache.isLoading(id)) {
                StringBuilder msg = new StringBuilder().append("adx is loading==")
                        .append(TechnoZooThermoView())
                        .append(" ;;").append(id);
                return;
            }

            if (InterstitialAdCache.isLoaded(id)) {
                StringBuilder msg = new StringBuilder().append("adx is loaded==")
                        .append(TechnoZooThermoView())
                        .append(" ;;").append(id);
                return;
            }

            // A new UUID for each request links the holder to the delivered wrapper, so
            // MonoPetaPetaTime removes only the holder from that request.
            String requestId = UUID.randomUUID().toString();

            // Any earlier holder for this id is discarded before the request. The callbacks write
            // to the holder captured here.
            final AdxInterstitialHolder holder = InterstitialAdCache.resetHolder(context, id);
            AdManagerInterstitialAdLoadCallback adLoadCallback = new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                    StringBuilder msg = new StringBuilder().append("adx loaded successful ==")
                            .append(TechnoZooThermoView())
                            .append(" ;;").append(id);
                    deliverAd(context, interstitialAd, placement, requestId, listener);
                    holder.setRequestId(requestId);
                    holder.setInterstitialAd(interstitialAd);
                    // Clears the flag with time 0, which isLoading also reads as not loading.
                    InterstitialAdCache.setLoading(id, false, 0);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    if (adError != null) {
                        adError.getCode();
                        com.telsavio.telsavio.ad.report.TeraTransZooAD_2.TeraTransZooAD.IshMorphoSuperBroad();
                    }
                    StringBuilder msg = new StringBuilder().append("adx loaded failed ==")
                            .append(TechnoZooThermoView())
                            .append(" ;;").append(id)
                            .append(";;errorCode=").append(adError.getCode())
                            .append(";;errorInfo==").append(adError.getMessage())
                            .append(";;domain==").append(adError.getDomain())
                            .append(";;").append(adError.getResponseInfo());
                    if (listener != null) {
                        // The listener receives the placement, unit id, error code, message and
                        // domain.
                        listener.TeraTransZooAD(context, TechnoZooThermoView(), BiFemtoTionServer(), adError.getCode(), adError.getMessage(), adError.getDomain());
                    }
                    // No ad is stored, so the holder stays not loaded and the next InfraHydroList
                    // call for this unit sends a new request.
                    InterstitialAdCache.setLoading(id, false, 0);
                }
            };

            try {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                // The request is built with no extra options, and BiFemtoTionServer() is the same
                // unit id checked above.
                holder.load(context, BiFemtoTionServer(), adRequest, adLoadCallback);
                // The start notice is sent only if starting the load did not throw.
                if (startListener != null) {
                    startListener.TeraTransZooAD(context, TechnoZooThermoView(),
                            BiFemtoTionServer());
                }
                StringBuilder message = new StringBuilder().append("adx start load==")
                        .append(TechnoZooThermoView())
                        .append(" ;;").append(id);
            } catch (Throwable e) {
                // Anything thrown while building or starting the request is only printed, and the
                // listener gets no failure callback.
                e.printStackTrace();
            }

        }
    }


    @Override
    public String BiFemtoTionServer() {
        // This inherited field serves as the ad unit id everywhere in this class;
        // TechnoZooThermoView() supplies the placement label.
        return TeraTransZooAD;
    }

    @Override
    public String TechnoZooThermoView() {
        return InfraHydroList;
    }


}
