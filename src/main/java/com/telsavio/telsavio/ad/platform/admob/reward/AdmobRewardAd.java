/*
 * Wraps one loaded AdMob rewarded ad so it can be shown, checked for age and released. show
 * connects the SDK's full-screen, reward and paid callbacks to the caller's RewardAdShowListener,
 * then starts the ad on an Activity. setAd records the ids and load time that isValid and release
 * read later. release drops the matching holder from RewardAdCache using requestId, which the
 * loading platform sets to the holder's owner id.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import LannoTo.RewardAdShowListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telsavio.telsavio.ad.bean.AdBean;

public class AdmobRewardAd extends AdBean<RewardAdShowListener, RewardedAd> {

    //是否获得了广告奖励
    private boolean rewarded = false;

    /*
     * @param context  current activity context
     * @param adPos   ad shown position
     * @param adEventListener ad  event listener
     * */
    @Override
    public void show(Context context, String adPos, final RewardAdShowListener adEventListener) {
        final RewardAdShowListener listener = adEventListener;
        final String contentId = adPos;


        // Showing needs an Activity; any other Context returns silently, so the listener gets no
        // callback at all.
        if (!(context instanceof Activity)) {
            return;
        }

        try {

            // With no ad set, show also returns without any listener callback.
            if (ad == null)
                return;

            //设置全屏回调
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    //广告关闭
                    if (listener != null) {
                        listener.onAdClosed(requestId, placementId, unitId);
                    }
                    if(rewarded) {

                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    //显示失败
                    if (listener != null) {
                        // A failed show is reported as onAdClosed, the same call as a normal
                        // dismissal, so the listener cannot tell the two apart from this callback.
                        listener.onAdClosed(requestId, placementId, unitId);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared at each show so a reward from an earlier show does not carry over;
                    // onUserEarnedReward sets it back to true.
                    rewarded = false;
                    //广告展示成功
                    if (listener != null) {
                        listener.onAdShown(requestId, placementId, unitId);
                    }
                    if (listener != null) {
                        // onAdShown always comes before onVideoStarted, and both fire when the ad
                        // goes full screen.
                        listener.onVideoStarted(requestId, placementId, unitId);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    //广告被点击
                    if (listener != null) {
                        listener.onAdClicked(requestId, placementId, unitId);
                    }
                }
            });


            // Passed to ad.show below rather than set on the ad; it flags the reward and forwards
            // it to the listener.
            OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewarded = true;
                    if(listener != null) {
                        listener.onRewardEarned(requestId,placementId,unitId);
                    }
                }
            };

            ad.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    // Each paid event is reported with the platform name, this ad's ids, the show
                    // position passed to show, the index and the SDK response info.
                    com.telsavio.telsavio.ad.report.AdLTVReport.reportPaid("admob",context,
                             unitId,
                            contentId,
                             placementId,
                            requestId,String.valueOf( getIndex()),adValue, ad.getResponseInfo());
                }
            });

            //广告展示
            ad.show((Activity) context, onUserEarnedRewardListener);
        } catch (Exception e) {
            // Any exception or error during setup or show is printed and swallowed, so the caller
            // gets no failure callback.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setAd(RewardedAd rewardedAd, String eventId, String requestId, int transId) {
        // Parameter names differ from the fields they fill: eventId becomes unitId, requestId
        // becomes placementId and transId becomes index, matching how AdmobRewardPlatform passes
        // its unit id, placement id and index.
        this.unitId = eventId;
        this.placementId = requestId;
        this.index = transId;
        // The load time, which isValid uses to measure the ad's age.
        this.loadTime = System.currentTimeMillis();
        this.ad = rewardedAd;
    }

    @Override
    public void release(Context context, boolean userTouch) {
        super.release(context, userTouch);
        // requestId holds the owner id of the holder this ad came from, so a newer holder under
        // the same unit id is left in the cache.
        RewardAdCache.remove(getUnitId(), requestId);
    }

    @Override
    public boolean isValid(Context context) {
        if (ad == null) {
            return false;
        }
        // The age must stay within the configured cache interval; with an interval of 60000 ms, an
        // ad loaded 60000 ms ago is still valid and one loaded 60001 ms ago is not.
        if (System.currentTimeMillis() - loadTime > com.telsavio.telsavio.cloud.AdConfigManager.getInstance().getCacheIntervalMillis()) {
            return false;
        }
        return true;
    }
}
