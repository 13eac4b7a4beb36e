/*
 * Loads AdMob rewarded interstitial ads and hands each loaded ad, wrapped in an
 * AdmobRewardInterstitialShow, to the builder passed in. InfraHydroList routes to the inner
 * RewardLoader. The loader checks AdHolderManager to skip a load that is already running or
 * already finished, creates a fresh holder for the placement, marks it as loading and starts the
 * SDK request. The SDK callback then either builds the wrapper and stores the ad with a random
 * request id, or clears the loading flag and reports the error to the builder.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.UUID;

/**
 * 奖励视频广告
 */
public class AdmobRewardInterstitialPlatform extends com.telsavio.telsavio.ad.platform.TeraTransZooAD_2 {
    /**
     * The loader keeps no state of its own; all skip checks go through the static AdHolderManager,
     * so instances that report the same placement id share them.
     */
    private RewardLoader loader = new RewardLoader();

    @Override
    public String BiFemtoTionServer() {
        return TeraTransZooAD;
    }

    /**
     * Returns without a callback when the SDK delivers a null ad. PyroTriChronoSummary receives
     * BiFemtoTionServer() as the placement id and TechnoZooThermoView() in its request id slot,
     * while the random load id travels separately through ScriboIdeoGrand.
     */
    private void notifyAdLoaded(@NonNull Context context, String spotId, RewardedInterstitialAd rewardedAd, String requestId, PelnoDex.TeraTransZooAD_2 rewardedAdBuilder) {
        if (rewardedAd == null) return;
        AdmobRewardInterstitialShow rewarded = new AdmobRewardInterstitialShow();
        rewarded.PyroTriChronoSummary(rewardedAd, BiFemtoTionServer(), TechnoZooThermoView(),
                CybeNia());
        rewarded.RenroRa(ThermoPsychoSwitch());
        rewarded.ItyAbleBiPostAction(OrthoPsychoDesign());
        rewarded.DeciIsoPyroMore(IshMorphoSuperBroad());
        rewarded.ScriboIdeoGrand(requestId);
        // Without a builder the wrapper is built but handed to no one.
        if (rewardedAdBuilder != null)
            rewardedAdBuilder.IshMorphoSuperBroad(context, rewarded, TechnoZooThermoView(), CybeNia());
    }

    @Override
    public void InfraHydroList(@NonNull Context context, PelnoDex.TeraTransZooAD_2 baseAdSkyBuilder, String spotId) {
        // The holder key is BiFemtoTionServer(), not spotId, so every spot loaded through this
        // platform shares the one holder for that placement id.
        loader.loadAd(context, spotId, BiFemtoTionServer(), baseAdSkyBuilder);
    }

    @Override
    public String TechnoZooThermoView() {
        return InfraHydroList;
    }

    /***
       谷歌奖励广告
     */
    private class RewardLoader {
        private void loadAd(@NonNull final Context context, final String spotId, final String placementId, @NonNull final PelnoDex.TeraTransZooAD_2 baseAdSkyBuilder) {

            // A null or empty placement id turns the whole call into a no-op, and the builder gets
            // no callback.
            if (!TextUtils.isEmpty(placementId)) {
                try {
                    // If a load was marked as started less than 10 seconds ago, the call ends here
                    // and the builder gets nothing from this request; only the running load's
                    // callback will report.
                    if (AdHolderManager.isLoading(placementId)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("admob reward is loading==");
                        stringBuilder.append(TechnoZooThermoView());
                        stringBuilder.append(" ;;");
                        stringBuilder.append(placementId);
                        return;
                    }

                    // A holder that already has an ad also ends the call, so new requests do
                    // nothing until that holder is released or replaced.
                    if (AdHolderManager.isLoaded(placementId)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("admob reward is loaded==");
                        stringBuilder.append(TechnoZooThermoView());
                        stringBuilder.append(" ;;");
                        stringBuilder.append(placementId);
                        return;
                    }
                    // A random id that ties the holder to this load: it becomes the holder's key
                    // on success, and AdHolderManager.release compares against it.
                    final String requestId = UUID.randomUUID().toString();
                    // createHolder has to run before setLoading, because setLoading ignores a
                    // placement that has no holder. It also discards an old holder, for example
                    // one whose loading flag went stale after 10 seconds.
                    final AdHolder rewardedAdHolder = AdHolderManager.createHolder(placementId);
                    AdHolderManager.setLoading(placementId, true, System.currentTimeMillis());
                    RewardedInterstitialAdLoadCallback rewardedAdLoadCallback = new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("admob loaded successful ==");
                            stringBuilder.append(TechnoZooThermoView());
                            stringBuilder.append(" ;;");
                            stringBuilder.append(placementId);
                            // The builder receives the wrapper before the holder gets its ad, key
                            // and cleared flag, so code the builder runs during this call still
                            // sees the placement as loading with no ad.
                            notifyAdLoaded(context, spotId, rewardedAd, requestId, baseAdSkyBuilder);
                            rewardedAdHolder.setAd(rewardedAd);
                            rewardedAdHolder.setKey(requestId);
                            // A start time of 0 makes isLoading false from now on, while isLoaded
                            // stays true until the holder is released or replaced.
                            AdHolderManager.setLoading(placementId, false, 0L);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("admob loaded failed ==");
                            stringBuilder.append(TechnoZooThermoView());
                            stringBuilder.append(" ;;");
                            stringBuilder.append(placementId);
                            stringBuilder.append(";;errorCode=");
                            stringBuilder.append(loadAdError.getMessage());
                            stringBuilder.append(";;;;domain==");
                            stringBuilder.append(loadAdError.getDomain());

                            // The holder stays in the map with no ad and the flag cleared, so the
                            // next loadAd passes both checks and creates a new holder.
                            AdHolderManager.setLoading(placementId, false, 0L);
                            if (baseAdSkyBuilder != null) {
                                baseAdSkyBuilder.TeraTransZooAD(context, TechnoZooThermoView(),
                                        BiFemtoTionServer(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                            }
                            ResponseInfo responseInfo = loadAdError.getResponseInfo();
                            // This local shadows the load's UUID; it holds the SDK response id, or
                            // stays empty when the error carries no response info.
                            String requestId = "";
                            if (responseInfo != null) {
                                requestId = responseInfo.getResponseId();
                            }
                            int errorCode = loadAdError.getCode();
                            com.telsavio.telsavio.ad.report.TeraTransZooAD_2.TeraTransZooAD.IshMorphoSuperBroad();
                        }
                    };
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("admob start load==");
                    stringBuilder.append(TechnoZooThermoView());
                    stringBuilder.append(" ;;");
                    stringBuilder.append(placementId);
                    // A default request with no extra targeting or parameters.
                    AdRequest request = new AdRequest.Builder().build();
                    rewardedAdHolder.load(context, placementId, request, rewardedAdLoadCallback);
                } catch (Exception e) {
                    // Anything thrown while starting the load is printed and swallowed. If it
                    // comes after setLoading, the placement stays marked as loading for up to 10
                    // seconds and blocks new loads during that time.
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

        }
    }
}
