/*
 * Throttles requests to show a native ad from the normal manager, showing a ready ad in the
 * caller's container or else starting a preload. Control runs show, then dispatch, then either
 * showAdNow or preload. The three timestamps are static, so every caller and every ad unit share
 * one request window, one preload window and one show window. The nativeEnabled flag and
 * isOverLimit come from NativeAdHandler.
 */
package com.telsavio.handler.handler;

import LannoTo.AdShowListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * This is a simpler path that uses only the normal NativeAdManager. Its 500 ms timers are
 * separate from the NativeAdLoader timers.
 */
public class NativeAdDispatcher extends NativeAdHandler {

    public static final long SHOW_INTERVAL = 500;
    public static final long REQUEST_INTERVAL = 500;
    /**
     * Set by show before dispatch runs. For example, a call at t=1000 stamps it, and a call at
     * t=1400 sees 400 < 500, reports code 29 and stops.
     */
    private static long lastRequestTime = 0;
    /**
     * The preload window is 3000 ms and the test uses <=, so a call exactly 3000 ms after the last
     * load is still skipped.
     */
    private static long lastPreloadTime = 0;
    private static long lastShowTime = 0;


    /**
     * A null container makes this return without calling the listener or reporting anything.
     */
    protected static void dispatch(@NonNull Context context, final ViewGroup adContainer, int layoutResId, String adUnitId, final NativeAdLoader.ShowListener listener) {
        // 校验容器和策略
        if (adContainer == null) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            com.telsavio.telsavio.ad.report.AdReporter.reportNativeEvent(context, 28, "native", "", "", "", "", "", "", adUnitId, -9999, "");
            return;
        }

        //策略一：如果有广告，就直接展示
        if (isReady(context, adUnitId)) {
            // isReady checks isOverLimit again before it asks the normal manager.
            showAdNow(context, adContainer, layoutResId, adUnitId, listener);
        } else {
            //策略二：如果没有广告，就预加载
            preload(context, adUnitId);
        }
    }

    public static void preload(Context context, String adUnitId) {
        if (!NativeAdHandler.nativeEnabled) {
            return;
        }
        if (System.currentTimeMillis() - lastPreloadTime <= 3000L) {
            return;
        }
        if (isOverLimit(adUnitId)) {
            return;
        }
        com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().load(context);
        // The stamp is set only after a load has been started, so skipped calls do not extend the
        // 3 s window.
        lastPreloadTime = System.currentTimeMillis();
    }

    public static boolean isReady(@NonNull Context context, String adUnitId) {
        if (isOverLimit(adUnitId)) {
            return false;
        }
        return com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().isReady(context);
    }

    private static void showAdNow(@NonNull Context context, final ViewGroup adContainer, int layoutResId, String adUnitId, final NativeAdLoader.ShowListener listener) {
        if ((System.currentTimeMillis() - lastShowTime) < SHOW_INTERVAL) {
            return;
        }
        // The stamp is set before the manager shows anything, so a show that never reaches
        // onAdShown still blocks the next 500 ms.
        lastShowTime = System.currentTimeMillis();
        com.telsavio.telsavio.ad.manager.NativeAdManager.getNormal().show(context, adUnitId, adContainer, layoutResId, new AdShowListener() {
            @Override
            public void onAdShown(String platform, String idType, String unitId) {
                adContainer.setVisibility(View.VISIBLE);
                // The parent is shown only when one exists, so a container with no parent is
                // handled too.
                if (adContainer.getParent() != null) {
                    ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onShow();
                }
                // The refill goes through NativeAdLoader.preloadAd, which picks the Bi or normal
                // manager and uses that class's own 3 s preload stamps, not lastPreloadTime.
                NativeAdLoader.preloadAd(context, adUnitId);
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
        });
    }

    public static void show(@NonNull Context context, ViewGroup adContainer, int layoutResId, String adUnitId, NativeAdLoader.ShowListener listener) {
        // Code 30 is reported on every call, even when nativeEnabled is false. Throttled calls
        // also report 29.
        com.telsavio.telsavio.ad.report.AdReporter.reportNativeEvent(context, 30, "native", "", "", "", "", "", "", adUnitId, -9999, "");
        if (!NativeAdHandler.nativeEnabled) {
            return;
        }
        if ((System.currentTimeMillis() - lastRequestTime) < REQUEST_INTERVAL) {
            com.telsavio.telsavio.ad.report.AdReporter.reportNativeEvent(context, 29, "native", "", "", "", "", "", "", adUnitId, -9999, "");
            return;
        }
        // The stamp is set before dispatch, so calls that dispatch drops (null container, over
        // limit) still use up the 500 ms window.
        lastRequestTime = System.currentTimeMillis();
        dispatch(context, adContainer, layoutResId, adUnitId, listener);
    }
}
