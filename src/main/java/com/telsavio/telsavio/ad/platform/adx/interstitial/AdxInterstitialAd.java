/*
 * Wraps one loaded Ad Manager interstitial, held in SocioPhotoTouch, so the ad layer can show it,
 * check whether it is still fresh, and retire it. PyroTriChronoSummary stores the ad, unit id,
 * placement and priority, and stamps the load time. UltraHyperContent compares the ad's age with a
 * limit from the cloud settings. TelveVel shows the ad from an Activity, sends show, dismiss and
 * failure events to the listener, and sends paid events to a report call. MonoPetaPetaTime drops
 * the matching holder from InterstitialAdCache and, unless told to skip, passes a copy to
 * OrthoPsychoDesign_2.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.telsavio.telsavio.ad.manager.OrthoPsychoDesign_2;

import java.util.Objects;

public class AdxInterstitialAd
        extends com.telsavio.telsavio.ad.bean.TeraTransZooAD_2<PelnoDex.IshMorphoSuperBroad_2, AdManagerInterstitialAd> {

    // 展示时间戳
    private long shownAtMillis;

    @Override
    public void TelveVel(Context context, String placement, PelnoDex.IshMorphoSuperBroad_2 listener) {
        // Only an Activity is accepted because the SDK's show needs one; any other context throws
        // ClassCastException, so the caller must handle that.
        if (context instanceof Activity) {
            showAd((Activity) context, placement, listener);
        } else {
            throw new ClassCastException("Ad show must use activity context");
        }
    }

    private void showAd(Activity activity, final String placement, final PelnoDex.IshMorphoSuperBroad_2 listener) {
        Objects.requireNonNull(activity);

        // If PyroTriChronoSummary never stored an ad, nothing is shown and the listener gets no
        // callback at all.
        if (SocioPhotoTouch != null) {
            // Both callbacks are registered before show(activity), so the showed, dismissed and
            // failed events from this display reach the listener.
            SocioPhotoTouch.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (listener != null) {
                        // Dismissal reports the same three values as the show event: DalsaVio is
                        // the unit id and AlNanoEnIveGlide the placement set in
                        // PyroTriChronoSummary.
                        listener.MonoFulOusManager(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (listener != null) {
                        // The SDK's error code and message are passed through unchanged.
                        listener.OrthoPsychoDesign(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio, adError.getCode(), adError.getMessage());
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    shownAtMillis = System.currentTimeMillis();
                    if (listener != null) {
                        listener.ThermoPsychoSwitch(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                    }
                }
            });
            SocioPhotoTouch.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    // Each paid event is reported under the network tag "adx", with the unit id,
                    // the placement, the two tracking fields, CybeNia() as a string, the AdValue,
                    // and this ad's response info.
                    com.telsavio.telsavio.ad.report.IshMorphoSuperBroad_2.MonoFulOusManager("adx"
                            , activity.getApplicationContext()
                            , DalsaVio
                            , placement
                            , AlNanoEnIveGlide
                            , IzeBioOusHydroHilt
                            , String.valueOf(CybeNia())
                            , adValue
                            , SocioPhotoTouch.getResponseInfo());
                }
            });
            // An error thrown by show is only printed and goes no further, so the listener hears
            // nothing on this path.
            try {
                SocioPhotoTouch.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void PyroTriChronoSummary(AdManagerInterstitialAd ad, String id, String diffPlacement, int priority) {
        this.SocioPhotoTouch = ad;
        this.DalsaVio = id;
        this.AlNanoEnIveGlide = diffPlacement;
        this.MentAutoHydroGlide = priority;
        // This load time is the starting point for the age check in UltraHyperContent, and it is
        // copied into the cached ad.
        this.OxiTriThermoBroad = System.currentTimeMillis();
    }

    @Override
    public boolean UltraHyperContent(Context context) {
        // The base class check must pass first, and an ad object must be present.
        if (!super.UltraHyperContent(context)) return false;
        if (SocioPhotoTouch == null) return false;
        // This is an age in ms, not a clock time. Example: loaded at 1,000,000 and checked at
        // 1,060,000 gives 60,000. The ad stays valid while that is at most the BiFemtoTionServer()
        // value from com.telsavio.telsavio.cloud.TeraTransZooAD_2.
        long now = System.currentTimeMillis() - OxiTriThermoBroad;
        return now <= com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().BiFemtoTionServer();
    }

    @Override
    public void MonoPetaPetaTime(Context context, boolean skip) {
        // This runs even when skip is true. It removes the unit's holder only if that holder has
        // no request id or has the one in IzeBioOusHydroHilt, so a holder from a newer load of the
        // same unit is kept.
        InterstitialAdCache.removeIfRequestMatches(IshMorphoSuperBroad(), IzeBioOusHydroHilt);
        if (skip) return;

        if (SocioPhotoTouch == null) return;

        // The ad goes on as an AdxInterstitialCachedAd, whose freshness rule allows up to 24 hours
        // instead of the cloud limit.
        AdxInterstitialCachedAd cachedAd = new AdxInterstitialCachedAd();
        cachedAd.copyFrom(this);
        OrthoPsychoDesign_2.IshMorphoSuperBroad().TeraTransZooAD(context, cachedAd);
    }

}
