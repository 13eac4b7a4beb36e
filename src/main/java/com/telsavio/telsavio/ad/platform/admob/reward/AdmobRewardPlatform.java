/*
 * Loads AdMob rewarded ads for one configured unit and hands each loaded ad to an AdLoadListener
 * as an AdmobRewardAd. doLoad goes through the inner Loader, which checks the shared static
 * RewardAdCache so a unit that already holds an ad or has a load in flight is not requested again.
 * A fresh holder is created and marked loading before the SDK request. The load callback stores
 * the ad and a random owner id in that holder, then dispatchLoaded builds the wrapper, whose
 * requestId is that owner id.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.UUID;

public class AdmobRewardPlatform extends com.telsavio.telsavio.ad.platform.BaseAdPlatform {
    /**
     * The cache it checks is static, so platform instances with the same unit id share loaded and
     * loading state.
     */
    private Loader loader = new Loader();


    @Override
    public void doLoad(@NonNull Context context, LannoTo.AdLoadListener listener, String requestId) {
        // The ad unit id from getAdUnitId() is both the load target and the cache key.
        loader.load(context, requestId, getAdUnitId(), listener);
    }


    private void dispatchLoaded(@NonNull Context context, String requestId, RewardedAd rewardedAd,
                                String transId, final LannoTo.AdLoadListener listener) {
        // A null ad produces no listener callback.
        if (rewardedAd == null) {
            return;
        }

        AdmobRewardAd gmAd = new AdmobRewardAd();
        // Stamps the load time that isValid later checks for expiry.
        gmAd.setAd(rewardedAd, getAdUnitId(), getPlacementId(), getIndex());

        gmAd.setAdType(getAdType());
        // transId is the holder's owner id; AdmobRewardAd.release passes it back to
        // RewardAdCache.remove so only this holder is dropped.
        gmAd.setRequestId(transId);
        gmAd.setWeight(getWeight());
        gmAd.setShowLimit(getShowLimit());

        if (listener != null) {
            // The listener receives the wrapper together with this platform's placement id and
            // index.
            listener.onAdLoaded(context, gmAd, getPlacementId(), getIndex());
        }
    }

    private class Loader {
        private void load(final Context context, final String adPos, final String eventId, @NonNull final LannoTo.AdLoadListener listener) {
            // An empty unit id ends the load with no listener callback.
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            try {

                // A unit whose cached holder already has an ad is not reloaded, and this listener
                // is not called.
                if(RewardAdCache.isLoaded(eventId)) {
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("admob reward is loaded==" + getPlacementId());
                    logBuilder.append(" ;;" + eventId);
                    return;
                }

                // A load counts as in flight only for 10 seconds after it started, so a callback
                // that never arrives blocks new loads for at most that long.
                if(RewardAdCache.isLoading(eventId)) {
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("admob reward is loading==" + getPlacementId());
                    logBuilder.append(" ;;" + eventId);
                    return;
                }

                final String ownerId = UUID.randomUUID().toString();
                // create replaces any holder already under this key, discarding a stale holder
                // whose loading window has lapsed.
                final RewardAdHolder holder = RewardAdCache.create(context, eventId);
                // Marked before the request so later doLoad calls on the same unit return early at
                // the isLoading check.
                RewardAdCache.setLoading(eventId,true,System.currentTimeMillis());
                //加载回调
                RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("admob loaded successful ==" + getPlacementId());
                        logBuilder.append(" ;;" + eventId);
                        // Storing and dispatching are skipped when the holder currently cached
                        // under the key already has an ad.
                        if(!RewardAdCache.isLoaded(eventId)) {
                            holder.setAd(rewardedAd);
                            holder.setOwnerId(ownerId);
                            dispatchLoaded(context,adPos,rewardedAd,ownerId,listener);
                        }

                        // Loading is cleared whether or not the result was used; a load time of 0
                        // also makes isLoading false by age.
                        RewardAdCache.setLoading(eventId,false,0);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("admob loaded failed ==" + getPlacementId());
                        logBuilder.append(" ;;" + eventId);
                        logBuilder.append(";;errorCode=" + loadAdError.getMessage());
                        logBuilder.append(";;;;domain==" + loadAdError.getDomain());
                        // Cleared before notifying so a retry started from onAdLoadFailed is not
                        // stopped by the isLoading check.
                        RewardAdCache.setLoading(eventId,false,0);
                        if (listener != null) {
                            // The SDK error code, message and domain are forwarded unchanged with
                            // this platform's placement and unit ids.
                            listener.onAdLoadFailed(context, getPlacementId(), getAdUnitId(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                        }
                        loadAdError.getCode();
                        com.telsavio.telsavio.ad.report.AdReporter.ErrorCode.NO_FILL.getCode();
                    }
                };
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("admob start load==" + getPlacementId());
                logBuilder.append(" ;;" + eventId);
                // The request is sent only after the holder is registered and marked loading, so
                // the callbacks find it in the cache.
                holder.load(context,eventId,new AdRequest.Builder().build(),rewardedAdLoadCallback);
            } catch (Exception e) {
                // Failures here are printed and swallowed; if one occurs after setLoading, the
                // holder stays marked loading until its 10-second window lapses.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
