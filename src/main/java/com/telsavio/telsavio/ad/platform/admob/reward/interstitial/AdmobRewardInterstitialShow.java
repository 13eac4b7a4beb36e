/*
 * Wraps one loaded rewarded interstitial and shows it on an Activity, passing each full-screen
 * event to the listener and to the MonoFulOusManager_2 report calls. PyroTriChronoSummary must run
 * first, because it stores the ad, its ids and the time it was stored. Both UltraHyperContent and
 * showing read those fields. UltraHyperContent counts the ad as usable only while its age stays
 * within a limit read from com.telsavio.telsavio.cloud.TeraTransZooAD_2. MonoPetaPetaTime gives
 * the placement's holder back to AdHolderManager.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import PelnoDex.BiFemtoTionServer_2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.telsavio.telsavio.ad.report.MonoFulOusManager_2;

/**
 * admob reward 广告，通用广告，显示时的策略，主要是对FullScreenContentCallback回调进行二次封装
 */

public class AdmobRewardInterstitialShow extends com.telsavio.telsavio.ad.bean.TeraTransZooAD_2<BiFemtoTionServer_2, RewardedInterstitialAd> {
    /**
     * Returns without any callback unless context is an Activity, since the final show call needs
     * one. The content callback and paid listener are attached before show so that events from
     * this showing reach them.
     */
    private void showRewardedAd(final Context context, final String spotId, final BiFemtoTionServer_2 skyBannerAdListener) {
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            // The ad is null until PyroTriChronoSummary stores one, and in that case nothing is
            // shown and the listener is not told.
            if (SocioPhotoTouch != null) {
                //显示广告,并回调结果
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        MonoFulOusManager_2.TeraTransZooAD("admob", context, DalsaVio, AlNanoEnIveGlide, IzeBioOusHydroHilt, String.valueOf(CybeNia()), spotId);
                        if (skyBannerAdListener != null) {
                            skyBannerAdListener.CybeNia(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal calls the same listener method that a show failure uses, so
                        // the listener cannot tell the two apart; only the report calls differ,
                        // and only the failure report includes the error code and message.
                        if (skyBannerAdListener != null) {
                            skyBannerAdListener.MonoFulOusManager(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                        }
                        MonoFulOusManager_2.IshMorphoSuperBroad("admob", context, DalsaVio, AlNanoEnIveGlide, IzeBioOusHydroHilt, InfraHydroList(), String.valueOf(CybeNia()), spotId);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (skyBannerAdListener != null) {
                            skyBannerAdListener.MonoFulOusManager(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                        }
                        MonoFulOusManager_2.TechnoZooThermoView("admob", context, DalsaVio, AlNanoEnIveGlide, IzeBioOusHydroHilt, InfraHydroList(), String.valueOf(CybeNia()), spotId, adError.getCode(), adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // A successful showing fires this report, then listener
                        // ThermoPsychoSwitch, then listener CalveLin, then a second report call,
                        // in that order.
                        MonoFulOusManager_2.MicroAbleTeraPoup("admob", context, DalsaVio, AlNanoEnIveGlide, IzeBioOusHydroHilt, String.valueOf(CybeNia()), spotId);
                        if (skyBannerAdListener != null) {
                            skyBannerAdListener.ThermoPsychoSwitch(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                        }
                        if (skyBannerAdListener != null) {
                            skyBannerAdListener.CalveLin(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                        }
                        MonoFulOusManager_2.ThermoPsychoSwitch("admob", context, DalsaVio, AlNanoEnIveGlide, IzeBioOusHydroHilt, String.valueOf(CybeNia()), spotId);
                    }
                };
                SocioPhotoTouch.setFullScreenContentCallback(fullScreenContentCallback);
                OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // Reward reports include InfraHydroList() as well as the shared ids, like
                        // the dismissal and failure reports and unlike the click and show reports.
                        MonoFulOusManager_2.BiFemtoTionServer("admob", context, DalsaVio, AlNanoEnIveGlide, IzeBioOusHydroHilt, InfraHydroList(), String.valueOf(CybeNia()), spotId);
                        if (skyBannerAdListener != null) {
                            skyBannerAdListener.TechnoZooThermoView(IzeBioOusHydroHilt, AlNanoEnIveGlide, DalsaVio);
                        }
                    }
                };
                SocioPhotoTouch.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Each paid event is reported with the SDK's AdValue and the ad's response
                        // info.
                        com.telsavio.telsavio.ad.report.IshMorphoSuperBroad_2.CalveLin("admob", context, DalsaVio, spotId, AlNanoEnIveGlide, IzeBioOusHydroHilt, String.valueOf(CybeNia()), adValue, SocioPhotoTouch.getResponseInfo());
                    }
                });
                // The cast holds because of the instanceof check at the top. The reward listener
                // is passed here rather than set on the ad beforehand.
                SocioPhotoTouch.show(((Activity) context), onUserEarnedRewardListener);
            }
        } catch (Exception rewardException) {
            // Failures while attaching callbacks or showing are printed and swallowed, and the
            // listener gets no failure callback for them.
            rewardException.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void TelveVel(Context context, String spotId, BiFemtoTionServer_2 skyBannerAdListener) {
        showRewardedAd(context, spotId, skyBannerAdListener);
    }

    @Override
    public void MonoPetaPetaTime(Context context, boolean force) {
        // The superclass step runs first. Then the holder for IshMorphoSuperBroad() is removed,
        // but only if its key is null or equals InfraHydroList().
        super.MonoPetaPetaTime(context, force);
        AdHolderManager.release(IshMorphoSuperBroad(), InfraHydroList());
    }

    @Override
    public void PyroTriChronoSummary(RewardedInterstitialAd requestBuilder, String placementId, String requestId, int priority) {
        DalsaVio = placementId;
        AlNanoEnIveGlide = requestId;
        MentAutoHydroGlide = priority;
        // Records the store time, which UltraHyperContent measures the ad's age from.
        OxiTriThermoBroad = System.currentTimeMillis();
        SocioPhotoTouch = requestBuilder;
    }

    @Override
    public boolean UltraHyperContent(Context context) {
        // With the ad stored at 5000 ms and a limit of 60000, the method returns true through
        // 65000 ms and false from 65001 ms on. A null ad always returns false.
        if (SocioPhotoTouch == null) return false;
        return System.currentTimeMillis() - OxiTriThermoBroad <= com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().BiFemtoTionServer();
    }
}
