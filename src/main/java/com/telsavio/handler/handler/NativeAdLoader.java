/*
 * Chooses among three native ad managers (Bi, normal and splash) and shows a native ad in a
 * caller's container. showGuarded applies a 200 ms request window, then dispatchShow tries a ready
 * Bi ad, then a ready normal ad, and otherwise preloads, tries a splash ad and registers a
 * one-shot load listener. When a later load completes, that listener either hands the ad to the
 * caller's load listener or calls showGuarded again. Static timestamps shared by all callers give
 * a 15 s window per source, a 200 ms request window and 3 s preload windows.
 */
package com.telsavio.handler.handler;

import LannoTo.AdShowListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.LayoutRes;

public class NativeAdLoader extends NativeAdHandler {

    // 强制最小间隔为15s，避免广告过于频繁展示
    public static final long SHOW_INTERVAL = 15 * 1000;
    // 强制最小间隔为200毫秒，避免频繁刷新，拒绝无效的加载
    public static final long REQUEST_INTERVAL = 200;
    /**
     * Stamped by Bi shows. showIfReady also reads it, so a Bi show blocks splash shows for 15 s.
     */
    private static long sLastShowInterstitialTime = 0;
    private static long sLastRequestTime = 0;
    private static long sLastPreloadBiTime = 0;
    private static long sLastPreloadNormalTime = 0;
    /**
     * Stamped by normal shows. showIfReady reads it as well.
     */
    private static long sLastShowNormalTime = 0;


    /**
     * Starts a splash load, then preloads only one of Bi or normal through preloadAd.
     */
    public static void initAd(Context context, String adUnitId) {
        com.telsavio.telsavio.ad.manager.NativeAdManager.getSplash().load(context);
        preloadAd(context, adUnitId);
    }

    /**
     * Passes -1 as the layout resource, which reaches the managers unchanged.
     */
    public static void show(@NonNull Activity activity, ViewGroup adContainer, String adUnitId, ShowListener listener) {
        showAd(activity, adContainer, -1, adUnitId, listener);
    }

    public static void showWithListener(@NonNull Activity activity, ViewGroup adContainer, String adUnitId, LannoTo.AdLoadListener listener, ShowListener showListener) {
        showGuarded(activity, adContainer, -1, adUnitId, listener, showListener);
    }

    /**
     * When isPrimaryNativeEnabled() is true, only Bi is loaded; otherwise only normal is, and that
     * also depends on nativeFallbackEnabled.
     */
    protected static void preloadAd(@NonNull Context context, String adUnitId) {
        if (isPrimaryNativeEnabled()) {
            preloadBi(context, adUnitId);
        } else {
            preloadNormal(context, adUnitId);
        }
    }

    public static void showAd(@NonNull Activity activity, ViewGroup adContainer, @LayoutRes int layoutResId, String adUnitId, ShowListener listener) {
        showGuarded(activity, adContainer, layoutResId, adUnitId, null, listener);
    }

    public static void showGuarded(@NonNull Activity activity, ViewGroup adContainer, @LayoutRes int layoutResId, String adUnitId, final LannoTo.AdLoadListener loadListener,
                                   ShowListener listener) {
        new StringBuilder().append("activity state, activity.isDestroyed=").append(activity.isDestroyed()).append(";;activity.isFinishing=").append(activity.isFinishing());

        // When nativeEnabled is false, or the call is throttled, the method returns without
        // calling either listener.
        if (!NativeAdHandler.nativeEnabled) {
            return;
        }
        // For example, with a stamp at t=1000, a call at 1150 sees 150 < 200 and is dropped, while
        // a call at 1200 passes.
        if (System.currentTimeMillis() - sLastRequestTime < REQUEST_INTERVAL) {
            return;
        }

        sLastRequestTime = System.currentTimeMillis();

        dispatchShow(activity, adContainer, layoutResId, adUnitId, loadListener, listener);
    }

    /**
     * Shows an ad from the Bi manager. The 15 s stamp is set before the show, so a show that never
     * completes still blocks Bi for 15 s.
     */
    private static void showInterstitialAd(@NonNull Context context, final ViewGroup adContainer, @LayoutRes int layoutResId, final String adUnitId, final ShowListener listener) {
        if ((System.currentTimeMillis() - sLastShowInterstitialTime) < SHOW_INTERVAL) {
            return;
        }
        sLastShowInterstitialTime = System.currentTimeMillis();

        AdShowListener mgListener = new AdShowListener() {
            @Override
            public void onAdShown(String platform, String idType, String unitId) {
                adContainer.setVisibility(View.VISIBLE);
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
                // Refills the chosen manager once the ad is on screen.
                preloadAd(context, adUnitId);
            }

            @Override
            public void onAdClicked(String platform, String idType, String unitId) {
                // The inherited markNativeFailed(adUnitId) runs before the listener hears
                // onFailed.
                NativeAdHandler.markNativeFailed(adUnitId);
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onAdClosed(String platform, String idType, String unitId) {

            }
        };
        com.telsavio.telsavio.ad.manager.NativeAdManager.getBi().show(context, adUnitId, adContainer, layoutResId, mgListener);
    }

    protected static void preloadBi(@NonNull Context context, String adUnitId) {
        if (!NativeAdHandler.nativeEnabled) {
            return;
        }
        // Uses <=, so a call exactly 3000 ms later is still skipped.
        if (System.currentTimeMillis() - sLastPreloadBiTime <= 3000L) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            return;
        }
        // This check lets dispatchShow call preloadBi unconditionally, since it does nothing while
        // the primary source is off.
        if (!isPrimaryNativeEnabled()) {
            return;
        }
        com.telsavio.telsavio.ad.manager.NativeAdManager.getBi().load(context);
        sLastPreloadBiTime = System.currentTimeMillis();
    }

    public static boolean hasBiAd(@NonNull Context context, String adUnitId) {
        // This returns false whenever isOverLimit(adUnitId) holds, whatever the manager has
        // loaded.
        if (isOverLimit(adUnitId)) {
            return false;
        }
        return com.telsavio.telsavio.ad.manager.NativeAdManager.getBi().isReady(context);
    }

    /**
     * True if either Bi or normal is ready; the splash manager is not consulted.
     */
    public static boolean isAdReady(@NonNull Context context, String adUnitId) {
        if (hasBiAd(context, adUnitId)) {
            return true;
        }
        return isNormalAdReady(context, adUnitId);
    }

    public static boolean isNormalAdReady(@NonNull Context context, String adUnitId) {
        if (isOverLimit(adUnitId)) {
            return false;
        }
        return com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().isReady(context);
    }

    public static void preloadNormal(@NonNull Context context, String adUnitId) {
        // A normal preload needs both the fallback flag and nativeEnabled.
        if (!NativeAdHandler.nativeFallbackEnabled) {
            return;
        }
        if (!NativeAdHandler.nativeEnabled) {
            return;
        }
        if (System.currentTimeMillis() - sLastPreloadNormalTime <= 3000L) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            return;
        }
        com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().load(context);
        sLastPreloadNormalTime = System.currentTimeMillis();
    }

    protected static void dispatchShow(@NonNull Activity activity, ViewGroup adContainer, @LayoutRes int layoutResId, String adUnitId
            , LannoTo.AdLoadListener listener, ShowListener showListener) {
        // 校验容器和策略
        if (adContainer == null) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            return;
        }

        //策略一：优先展示 Bi 广告
        if (hasBiAd(activity, adUnitId)) {
            // Bi wins whenever it is ready. If its 15 s window has not passed, nothing is shown
            // and normal is not tried.
            showInterstitialAd(activity, adContainer, layoutResId, adUnitId, showListener);
            return;
        }

        //策略二：展示普通广告时，同时预加载 Bi 广告
        if (isNormalAdReady(activity, adUnitId)) {
            // The Bi and normal show windows are separate, so right after a normal show a later Bi
            // load can still show in the same container.
            showNormalAd(activity, adContainer, layoutResId, adUnitId, showListener);
            preloadBi(activity, adUnitId);
            // Registered after the Bi preload, so when that load completes the ad is passed on or
            // shown through showGuarded.
            showSecondaryAd(activity, adContainer, layoutResId, adUnitId, listener, showListener);
            return;
        }

        //策略三：没有可用广告时，先预加载再尝试展示
        preloadAd(activity, adUnitId);
        // Shows a splash ad only if both the Bi and normal 15 s windows have passed.
        showIfReady(activity, adUnitId, adContainer, showListener);
        showWithFallback(activity, adContainer, layoutResId, adUnitId, listener, showListener);
    }

    private static void showNormalAd(@NonNull final Activity activity, final ViewGroup adContainer, @LayoutRes int layoutResId, final String adUnitId, final ShowListener listener) {
        long duration = System.currentTimeMillis() - sLastShowNormalTime;
        if (duration < SHOW_INTERVAL) {
            new StringBuilder().append("normal native show ad is so frequently...;;duration = ").append(duration).append(";;mLastShowNormalTime=").append(sLastShowNormalTime);
            return;
        }
        // Set before the manager show, just as the Bi stamp is.
        sLastShowNormalTime = System.currentTimeMillis();
        AdShowListener mgListener = new AdShowListener() {
            @Override
            public void onAdShown(String platform, String idType, String unitId) {
                adContainer.setVisibility(View.VISIBLE);
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
                preloadAd(activity, adUnitId);
            }

            @Override
            public void onAdClicked(String platform, String idType, String unitId) {
                NativeAdHandler.markNativeFailed(adUnitId);
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onAdClosed(String platform, String idType, String unitId) {

            }
        };
        com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().show(activity, adUnitId, adContainer, layoutResId, mgListener);
    }

    private static void showSecondaryAd(@NonNull final Activity activity, final ViewGroup adContainer, @LayoutRes final int layoutResId, final String adUnitId, final LannoTo.AdLoadListener listener, final ShowListener showListener) {
        // If no load listener was given, a delivered ad re-enters through showGuarded, so
        // REQUEST_INTERVAL and the 15 s stamps apply again. If one was given, showing is left to
        // it. In both cases the callback then passes itself to removeListener.
        com.telsavio.telsavio.ad.manager.NativeAdManager.getBi().addListener(new LannoTo.AdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.ad.bean.AdBean nmAd, String content, int adType) {
                if (listener != null) {
                    listener.onAdLoaded(context, nmAd, content, adType);
                } else {
                    showGuarded(activity, adContainer, layoutResId, adUnitId, null, showListener);
                }
                // Each call to showSecondaryAd adds a new listener, and each removes itself after
                // its first result, whether success or failure.
                com.telsavio.telsavio.ad.manager.NativeAdManager.getBi().removeListener(this);
            }

            @Override
            public void onAdLoadFailed(@NonNull Context context, String adUnitId, String errorCode, int adType, String platform, String redirectUrl) {
                com.telsavio.telsavio.ad.manager.NativeAdManager.getBi().removeListener(this);
            }

        });
    }

    /**
     * Reads the Bi and normal stamps but sets neither, so back-to-back splash shows are limited
     * only by the request window and splash readiness. No layout resource is passed to the splash
     * manager.
     */
    private static void showIfReady(@NonNull final Context context, final String adUnitId, final ViewGroup adContainer, final ShowListener listener) {
        if ((System.currentTimeMillis() - sLastShowInterstitialTime) < SHOW_INTERVAL) {
            return;
        }
        if ((System.currentTimeMillis() - sLastShowNormalTime) < SHOW_INTERVAL) {
            return;
        }
        if (!com.telsavio.telsavio.ad.manager.NativeAdManager.getSplash().isReady(context)) {
            return;
        }
        AdShowListener mgListener = new AdShowListener() {
            @Override
            public void onAdShown(String platform, String idType, String adUnitId) {
                adContainer.setVisibility(View.VISIBLE);
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
                // Starts the next splash load as soon as one is shown.
                com.telsavio.telsavio.ad.manager.NativeAdManager.getSplash().load(context);
            }

            @Override
            public void onAdClicked(String platform, String idType, String adUnitId) {

            }

            @Override
            public void onAdClosed(String platform, String idType, String adUnitId) {

            }
        };
        com.telsavio.telsavio.ad.manager.NativeAdManager.getSplash().show(context, adUnitId, adContainer, mgListener);
    }

    /**
     * Waits on Bi loads while the primary source is enabled, otherwise on normal loads.
     */
    private static void showWithFallback(@NonNull final Activity activity, final ViewGroup adContainer, @LayoutRes final int layoutResId, final String adUnitId, final LannoTo.AdLoadListener listener,
                                         final ShowListener showListener) {
        if (isPrimaryNativeEnabled()) {
            showSecondaryAd(activity, adContainer, layoutResId, adUnitId, listener, showListener);
        } else {
            // The listener is one-shot, with the same behaviour as the one in showSecondaryAd but
            // registered on the normal manager.
            com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().addListener(new LannoTo.AdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.ad.bean.AdBean nmAd, String content, int adType) {
                    if (listener != null) {
                        listener.onAdLoaded(context, nmAd, content, adType);
                    } else {
                        // This passes the caller's layoutResId.
                        showGuarded(activity, adContainer, layoutResId, adUnitId, null, showListener);
                    }
                    com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().removeListener(this);
                }

                @Override
                public void onAdLoadFailed(@NonNull Context context, String adUnitId, String errorCode, int adType, String platform, String redirectUrl) {
                    com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().removeListener(this);
                }

            });
        }
    }

    /**
     * onShow is called after the container and its parent are made visible.
     */
    public interface ShowListener {
        public void onShow();

        public void onFailed();
    }
}
