/*
 * Loads and shows rewarded ads from two providers, a primary and a fallback, through static
 * methods and static state shared by every caller. loadAd asks one provider per call (the primary
 * when enabled, otherwise the fallback), and each provider is throttled to one load start per 3000
 * ms. Successful loads reach the single external listener through dispatchLoaded. showRewardedAd
 * reports the request, gates on a 4-second interval, the scene limit and the activity state, then
 * shows whichever provider is ready, primary first, or starts a load when neither is. Show
 * callbacks update the shared timing fields, notify the result listener, forward to the caller's
 * callback, and start a new load on each close.
 */
package com.telsavio.handler.handler;

import adlistener.AdCallback;

import adprovider.FallbackAdProvider;
import adprovider.PrimaryAdProvider;

import com.telsavio.handler.AdListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.report.AdReporter;

public class RewardedAdHandler extends AdHandler {
    /**
     * Time of the last onAdFailed from either provider's show; no other code here writes it, so
     * isIntervalExpired measures from the last show failure. It starts at 0, so the first interval
     * check passes.
     */
    private static long lastAttemptTime = 0L;
    /**
     * True after a show's onAdLoaded, false after onAdFailed; it is shared by both providers and
     * all shows, and onAdClosed reads it to decide whether to report a failed reward.
     */
    private static boolean lastResult = false;
    /**
     * Time of the latest onAdLoaded during a show, passed to the result listener together with
     * lastAttemptTime.
     */
    private static long lastSuccessTime = 0L;

    /**
     * Per-provider time of the last load start, used by the 3000 ms throttles in loadFromPrimary
     * and loadFromFallback.
     */
    private static long lastPrimaryLoadTime = 0L;
    private static long lastFallbackLoadTime = 0L;

    /**
     * Single slot: setExternalListener overwrites it, and dispatchLoaded drops load results while
     * it is null.
     */
    private static LannoTo.AdLoadListener externalListener;

    /**
     * Set on the primary provider before each load; a success goes to dispatchLoaded, and failures
     * are not passed on.
     */
    private static LannoTo.AdLoadListener primaryListener = new LannoTo.AdLoadListener() {
        @Override
        public void onAdLoaded(@NonNull Context context, AdBean adInfo, String adScene, int adType) {
            //优先广告加载成功后分发给外部监听
            dispatchLoaded(context, adInfo, adScene, adType);
        }

        @Override
        public void onAdLoadFailed(@NonNull Context context, String adScene, String errorMessage, int adType, String errorCode, String adUnitCode) {
        }
    };

    /**
     * Same role as primaryListener, for the fallback provider.
     */
    private static LannoTo.AdLoadListener fallbackListener = new LannoTo.AdLoadListener() {
        @Override
        public void onAdLoaded(@NonNull Context context, AdBean adInfo, String adScene, int adType) {
            //如果补广告加载成功则分发给外部监听
            dispatchLoaded(context, adInfo, adScene, adType);
        }

        @Override
        public void onAdLoadFailed(@NonNull Context context, String adScene, String errorMessage, int adType, String errorCode, String adUnitCode) {
        }
    };

    /**
     * Skips the load if the last one started within 3000 ms: with a last start at 10,000 ms, a
     * call at 12,500 gives 2,500 ≤ 3000 and returns, while a call at 13,001 proceeds. A gap of
     * exactly 3000 is still skipped.
     */
    private static void loadFromPrimary(@NonNull Context context) {
        if ((System.currentTimeMillis() - lastPrimaryLoadTime) <= 3000) {
            return;
        }
        // The time is stored before load runs, so even a failed load blocks another start for 3000
        // ms.
        lastPrimaryLoadTime = System.currentTimeMillis();

        PrimaryAdProvider.getInstance().setListener(primaryListener);
        PrimaryAdProvider.getInstance().load(context);
    }

    /**
     * Uses the same throttle as loadFromPrimary with its own timestamp, but only when
     * fallbackEnabled is set; when it is not, the method returns without touching the timestamp.
     */
    private static void loadFromFallback(@NonNull Context context) {
        if (!fallbackEnabled) {
            return;
        }

        if ((System.currentTimeMillis() - lastFallbackLoadTime) <= 3000) {
            return;
        }
        lastFallbackLoadTime = System.currentTimeMillis();

        FallbackAdProvider.getInstance().setListener(fallbackListener);
        FallbackAdProvider.getInstance().load(context);
    }

    /**
     * Asks the fallback first, the reverse of showRewardedAd; the order does not change the
     * result, and no scene limit is checked here.
     */
    public static boolean isAnyReady(@NonNull Context context) {
        if(isFallbackReady(context)){
            return true;
        }
        return isPrimaryReady(context);
    }

    /**
     * Unlike isAnyReady, this returns false for a scene over its limit even when an ad is loaded.
     */
    public static boolean isAdAvailable(@NonNull Context context, String adScene) {
        if (isOverLimit(adScene)) {
            return false;
        }

        if (PrimaryAdProvider.getInstance().isLoaded(context)) {
            return true;
        }

        return FallbackAdProvider.getInstance().isLoaded(context);
    }

    /**
     * True once 4000 ms or more have passed since lastAttemptTime; a failure at 20,000 ms allows a
     * show from 24,000 on.
     */
    public static boolean isIntervalExpired() {
        return (System.currentTimeMillis() - lastAttemptTime) >= 4 * 1000;
    }

    private static void dispatchLoaded(@NonNull Context context, AdBean adInfo, String adScene, int adType) {
        if (externalListener == null){
            return;
        }
        externalListener.onAdLoaded(context, adInfo, adScene, adType);
    }

    public static void setExternalListener(@NonNull LannoTo.AdLoadListener listener) {
        externalListener = listener;
    }

    public static void clearExternalListener(@NonNull LannoTo.AdLoadListener listener) {
        // Clears the listener only when it is the one passed, so an older owner's call leaves a
        // newer owner's listener in place.
        if (externalListener == listener) {
            externalListener = null;
        }
    }

    /**
     * Returns without loading when the scene is over its limit. Only one provider is asked per
     * call, so with the primary disabled and fallbackEnabled false nothing loads.
     */
    public static void loadAd(@NonNull Context context, String adScene) {
        if (isOverLimit(adScene)) {
            return;
        }

        if(isPrimaryEnabled()){
            loadFromPrimary(context);
        }
        else{
            loadFromFallback(context);
        }
    }

    /**
     * The request is reported before any gate, so every call counts as a request even when
     * rejected. Interval and limit rejections report an error and return, while a finishing or
     * destroyed activity returns without a report.
     */
    public static void showRewardedAd(@NonNull Activity activity, String adScene, AdListener resultListener, AdCallback externalCallback) {
        AdReporter.reportRequest(activity.getApplicationContext(), adScene, "rewarded");

        if (!isIntervalExpired()) {
            AdReporter.reportError(activity.getApplicationContext(), "rewarded", adScene, "The interval has not expired", 10001);
            return;
        }

        if (isOverLimit(adScene)) {
            AdReporter.reportError(activity.getApplicationContext(), "rewarded", adScene, "Click over limit", 10002);
            return;
        }

        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The primary wins when both are loaded. When neither is, a load starts and nothing is
        // shown on this call, so the caller must call again once an ad is ready.
        if (isPrimaryReady(activity)) {
            showPrimary(activity, adScene, resultListener, externalCallback);
        } else if (isFallbackReady(activity)) {
            showFallback(activity, adScene, resultListener, externalCallback);
        } else {
            loadAd(activity, adScene);
        }
    }

    /**
     * Wraps the caller's callback so that shared state and the result listener are updated before
     * each event is forwarded.
     */
    private static void showPrimary(@NonNull Activity activity, String adScene, AdListener resultListener, AdCallback externalCallback) {
        PrimaryAdProvider.getInstance().show(activity, adScene, new AdCallback() {
            @Override
            public void onAdLoaded(String adUnitCode, String adUnitName, String adSource) {
                // Here onAdLoaded marks a rewarded success: the result listener gets true, the
                // last failure time and this success time.
                long now = System.currentTimeMillis();
                lastSuccessTime = now;
                lastResult = true;
                if (resultListener != null) {
                    resultListener.onAdEvent(lastResult, lastAttemptTime, lastSuccessTime, activity);
                }
                if (externalCallback != null) {
                    externalCallback.onAdLoaded(adUnitCode, adUnitName, adSource);
                }
            }

            @Override
            public void onAdLoadError(String adUnitCode, String adUnitName, String adSource) {
                // A load error during the show is recorded for the scene through markLoadFailed
                // and forwarded as onAdError with code 0.
                markLoadFailed(adScene);
                if (externalCallback != null) {
                    externalCallback.onAdError(adUnitCode, adUnitName, adSource, 0);
                }
            }

            @Override
            public void onAdClosed(String adUnitCode, String adUnitName, String adSource) {
                markClosed();
                if (externalCallback != null) {
                    externalCallback.onAdClosed(adUnitCode, adUnitName, adSource);
                }
                // Reloading on close keeps an ad ready for the next show; the load still passes
                // through loadAd's limit check and throttle.
                loadAd(activity, adScene);

                // A close reports false only while lastResult is false. After a success the
                // listener was already told in onAdLoaded, so it is not told twice.
                if (!lastResult) {
                    if (resultListener != null) {
                        resultListener.onAdEvent(false, lastAttemptTime, lastSuccessTime, activity);
                    }
                }
            }

            @Override
            public void onAdClicked(String adUnitCode, String adUnitName, String adSource) {
                // reportClick runs before the caller's onAdClicked is forwarded.
                AdHandler.reportClick(externalCallback, adUnitCode, adUnitName, adSource, adScene);

                if (externalCallback != null) {
                    externalCallback.onAdClicked(adUnitCode, adUnitName, adSource);
                }
            }

            @Override
            public void onAdFailed(String adUnitCode, String adUnitName, String adSource) {
                // This is the only place that moves lastAttemptTime, which restarts the 4-second
                // gate in showRewardedAd.
                long now = System.currentTimeMillis();
                lastAttemptTime = now;
                lastResult = false;
                if (externalCallback != null) {
                    externalCallback.onAdFailed(adUnitCode, adUnitName, adSource);
                }
            }
        });
    }

    /**
     * Mirrors showPrimary for the fallback provider, with the same shared fields, the same reload
     * on close and the same result rules.
     */
    private static void showFallback(@NonNull Activity activity, String adScene, AdListener resultListener, AdCallback externalCallback) {
        FallbackAdProvider.getInstance().show(activity, adScene, new AdCallback() {
            @Override
            public void onAdLoaded(String adUnitCode, String adUnitName, String adSource) {
                long now = System.currentTimeMillis();
                lastSuccessTime = now;
                lastResult = true;
                if (resultListener != null) {
                    resultListener.onAdEvent(lastResult, lastAttemptTime, lastSuccessTime, activity);
                }
                if (externalCallback != null) {
                    externalCallback.onAdLoaded(adUnitCode, adUnitName, adSource);
                }
            }

            @Override
            public void onAdLoadError(String adUnitCode, String adUnitName, String adSource) {
                markLoadFailed(adScene);
                if (externalCallback != null) {
                    externalCallback.onAdError(adUnitCode, adUnitName, adSource, 0);
                }
            }

            @Override
            public void onAdClosed(String adUnitCode, String adUnitName, String adSource) {
                markClosed();
                if (externalCallback != null) {
                    externalCallback.onAdClosed(adUnitCode, adUnitName, adSource);
                }
                loadAd(activity, adScene);

                if (!lastResult) {
                    if (resultListener != null) {
                        resultListener.onAdEvent(false, lastAttemptTime, lastSuccessTime, activity);
                    }
                }
            }

            @Override
            public void onAdClicked(String adUnitCode, String adUnitName, String adSource) {
                AdHandler.reportClick(externalCallback, adUnitCode, adUnitName, adSource, adScene);

                if (externalCallback != null) {
                    externalCallback.onAdClicked(adUnitCode, adUnitName, adSource);
                }
            }

            @Override
            public void onAdFailed(String adUnitCode, String adUnitName, String adSource) {
                long now = System.currentTimeMillis();
                lastAttemptTime = now;
                lastResult = false;
                if (externalCallback != null) {
                    externalCallback.onAdFailed(adUnitCode, adUnitName, adSource);
                }
            }
        });
    }

    /**
     * Readiness is whatever the provider's isLoaded reports; no throttle or limit is checked.
     */
    public static boolean isPrimaryReady(@NonNull Context context) {
        return PrimaryAdProvider.getInstance().isLoaded(context);
    }

    public static boolean isFallbackReady(@NonNull Context context) {
        return FallbackAdProvider.getInstance().isLoaded(context);
    }
}
