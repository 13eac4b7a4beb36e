/*
 * Keeps two failure timestamps, one for interstitials and one for rewarded ads, that decide
 * whether the primary source is used. They are fed by load listeners, attached on the first
 * isPrimary check, and by markLoadFailed. A successful load resets its stamp to zero. Limits, the
 * cache of the shown ad's callback and show counts are passed through to AdCacheHelper.
 */
package com.telsavio.handler.handler;

import android.content.Context;

import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.manager.FullScreenAdManager;
import com.telsavio.telsavio.ad.manager.InterstitialAdManager;
import com.telsavio.telsavio.ad.manager.RewardAdManager;
import com.telsavio.telsavio.ad.report.AdReporter;

/**
 * The rules the full-screen facades share: the per-scene limit and the daily show limit (kept by
 * AdCacheHelper), and the choice between the primary source and the fallback source. A primary
 * source whose whole waterfall failed to load, or that had nothing when a show was asked, stands
 * aside for PRIMARY_RETRY_MS, so loads go to the fallback meanwhile.
 */
public class AdHandler {
    public static final long PRIMARY_RETRY_MS = 30_000L;
    /** Whether the fallback source may be loaded. */
    public static boolean fallbackEnabled = true;

    /**
     * Zero means no recent failure. The current time is far past 30000, so a zero stamp always
     * passes the retry check.
     */
    private static long interstitialFailedAt;
    private static long rewardFailedAt;
    private static boolean watching;

    protected AdHandler() {
    }

    /** The scene has used up its limit (too many fast clicks on its ads today). */
    public static boolean isOverLimit(String scene) {
        return AdCacheHelper.shouldBlockClick(scene);
    }

    public static boolean isUnderShowLimit() {
        return AdCacheHelper.isUnderShowLimit();
    }

    public static boolean isPrimaryInterstitialEnabled() {
        watchPrimarySources();
        // A failure stamped at t gives false until t + 30000 ms: a check 12 s later returns false,
        // one 31 s later true.
        return System.currentTimeMillis() - interstitialFailedAt >= PRIMARY_RETRY_MS;
    }

    public static boolean isPrimaryEnabled() {
        watchPrimarySources();
        return System.currentTimeMillis() - rewardFailedAt >= PRIMARY_RETRY_MS;
    }

    /** A rewarded show found no ad: the primary stands aside for a while. */
    public static void markLoadFailed(String scene) {
        // Only the rewarded stamp is set here; the interstitial stamp comes only from the load
        // listeners.
        rewardFailedAt = System.currentTimeMillis();
    }

    /** A full-screen ad was closed: nothing is pending any more. */
    public static void markClosed() {
        AdCacheHelper.clearCache();
    }

    /** A full-screen ad is on screen: keep its callback for the hot splash and report it. */
    public static void reportShown(LannoTo.AdShowListener callback, String requestId, String network, String unitId, String scene) {
        AdCacheHelper.cacheAd(callback, requestId, network, unitId, scene);
        AdReporter.reportShow("interstitial", scene, requestId, network, unitId);
    }

    public static void recordShow() {
        AdCacheHelper.recordShow();
    }

    public static void recordClick(String scene) {
        AdCacheHelper.recordFastClick(scene);
    }

    public static void reportClick(Object callback, String requestId, String placement, String unitId, String scene) {
        // Records the same fast click as recordClick, plus a report tagged as a rewarded click.
        AdCacheHelper.recordFastClick(scene);
        AdReporter.reportClick("rewarded", scene, requestId, placement, unitId);
    }

    /**
     * synchronized together with the flag, so the listeners are added once even if two threads
     * make the first check at the same moment. Load failures before that first check are not
     * recorded.
     */
    private static synchronized void watchPrimarySources() {
        if (watching) {
            return;
        }
        watching = true;
        watch(InterstitialAdManager.getInstance(), true);
        watch(RewardAdManager.getInstance(), false);
    }

    private static void watch(FullScreenAdManager manager, boolean interstitial) {
        // The listener is never removed, so it stays on the manager singletons for the life of the
        // process.
        manager.addListener(new LannoTo.AdLoadListener() {
            @Override
            public void onAdLoadFailed(Context context, String placement, String unitId, int errorCode, String message, String domain) {
                if (interstitial) {
                    interstitialFailedAt = System.currentTimeMillis();
                } else {
                    rewardFailedAt = System.currentTimeMillis();
                }
            }

            @Override
            public void onAdLoaded(Context context, AdBean ad, String scene, int adType) {
                if (interstitial) {
                    // Any successful load lifts the stand-aside at once, before the 30 seconds are
                    // up.
                    interstitialFailedAt = 0;
                } else {
                    rewardFailedAt = 0;
                }
            }
        });
    }
}
