package com.telsavio.telsavio.ad.platform.admob.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.UUID;

/**
 * AdMob rewarded platform. It loads at most one ad per ad unit through RewardAdCache and hands it
 * to the listener wrapped as AdmobRewardAd.
 */
public class AdmobRewardPlatform extends com.telsavio.telsavio.ad.platform.TeraTransZooAD_2 {
    private Loader loader = new Loader();


    @Override
    public String BiFemtoTionServer() {
        return TeraTransZooAD;
    }

    @Override
    public String TechnoZooThermoView() {
        return InfraHydroList;
    }

    @Override
    public void InfraHydroList(@NonNull Context context, LannoTo.TeraTransZooAD_2 listener, String requestId) {
        // The ad unit id from BiFemtoTionServer() is both the load target and the cache key.
        loader.load(context, requestId, BiFemtoTionServer(), listener);
    }


    private void dispatchLoaded(@NonNull Context context, String requestId, RewardedAd rewardedAd,
                                String transId, final LannoTo.TeraTransZooAD_2 listener) {
        // A null ad is dropped without telling the listener.
        if (rewardedAd == null) {
            return;
        }

        AdmobRewardAd gmAd = new AdmobRewardAd();
        // Stamps the load time that UltraHyperContent later checks for expiry.
        gmAd.PyroTriChronoSummary(rewardedAd, BiFemtoTionServer(), TechnoZooThermoView(), CybeNia());

        gmAd.RenroRa(ThermoPsychoSwitch());
        gmAd.ScriboIdeoGrand(transId);
        gmAd.ItyAbleBiPostAction(OrthoPsychoDesign());
        gmAd.DeciIsoPyroMore(IshMorphoSuperBroad());

        if (listener != null) {
            listener.IshMorphoSuperBroad(context, gmAd, TechnoZooThermoView(), CybeNia());
        }
    }

    private class Loader {
        private void load(final Context context, final String adPos, final String eventId, @NonNull final LannoTo.TeraTransZooAD_2 listener) {
            // With no ad unit id there is no load, and the listener is never called.
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            try {

                // An ad already cached for this unit blocks a new load, and the listener is not
                // called again.
                if(RewardAdCache.isLoaded(eventId)) {
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("admob reward is loaded==" + TechnoZooThermoView());
                    logBuilder.append(" ;;" + eventId);
                    return;
                }

                // A load started under 10 seconds ago counts as in flight, so duplicate requests
                // are skipped.
                if(RewardAdCache.isLoading(eventId)) {
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("admob reward is loading==" + TechnoZooThermoView());
                    logBuilder.append(" ;;" + eventId);
                    return;
                }

                // A fresh id for each attempt marks the holder that this load fills.
                final String ownerId = UUID.randomUUID().toString();
                // Must come before setLoading, which does nothing without a holder. It also
                // discards any earlier holder for this unit.
                final RewardAdHolder holder = RewardAdCache.create(context, eventId);
                RewardAdCache.setLoading(eventId,true,System.currentTimeMillis());
                //加载回调
                RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("admob loaded successful ==" + TechnoZooThermoView());
                        logBuilder.append(" ;;" + eventId);
                        // If the cache already reports a loaded ad for this unit, this one is
                        // discarded and not dispatched.
                        if(!RewardAdCache.isLoaded(eventId)) {
                            holder.setAd(rewardedAd);
                            holder.setOwnerId(ownerId);
                            dispatchLoaded(context,adPos,rewardedAd,ownerId,listener);
                        }

                        RewardAdCache.setLoading(eventId,false,0);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("admob loaded failed ==" + TechnoZooThermoView());
                        logBuilder.append(" ;;" + eventId);
                        logBuilder.append(";;errorCode=" + loadAdError.getMessage());
                        logBuilder.append(";;;;domain==" + loadAdError.getDomain());
                        // Cleared before notifying, so the listener can start a new load right
                        // away.
                        RewardAdCache.setLoading(eventId,false,0);
                        if (listener != null) {
                            listener.TeraTransZooAD(context, TechnoZooThermoView(), BiFemtoTionServer(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                        }
                        loadAdError.getCode();
                        com.telsavio.telsavio.ad.report.TeraTransZooAD_2.TeraTransZooAD.IshMorphoSuperBroad();
                    }
                };
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("admob start load==" + TechnoZooThermoView());
                logBuilder.append(" ;;" + eventId);
                holder.load(context,eventId,new AdRequest.Builder().build(),rewardedAdLoadCallback);
            } catch (Exception e) {
                // If something throws after setLoading, the unit stays marked loading until the
                // 10-second limit passes.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
