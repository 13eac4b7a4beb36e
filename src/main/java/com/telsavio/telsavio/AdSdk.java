/*
 * Holds static switches read across the ad library, plus the cold-start set-up. The short init
 * opens the cache, starts the cloud config fetch and initializes MobileAds. The long init first
 * records the version name and sets useLocalConfig from the debug flag, then runs the short init.
 * gatherConsent runs the consent request and initializes MobileAds only when the consent manager
 * then allows ad requests.
 */
package com.telsavio.telsavio;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.telsavio.telsavio.ad.manager.GoogleMobileAdsConsentManager;
import com.telsavio.telsavio.cache.CacheManager;
import com.telsavio.telsavio.cloud.AdConfigManager;

/**
 * Global switches of the ad library: whether ads may be requested at all (set by the app from its
 * user and region checks), and whether the bundled ad config is used instead of the stored one;
 * and its set-up at the cold start.
 */
public final class AdSdk {
    /**
     * Volatile, so a change made on one thread is seen by readers on other threads; it stays true
     * until the app calls setCanRequestAds.
     */
    private static volatile boolean canRequestAds = true;
    private static String appVersionName;
    /** When set, the stored server ad config is ignored and the asset config is read. */
    public static boolean useLocalConfig = false;

    private AdSdk() {
    }

    /** Opens the ad cache, reads the ad config (assets, then the backend) and starts the SDK. */
    public static void init(Context context) {
        // The application context keeps the cache, the config and the SDK from holding on to an
        // activity.
        Context app = context.getApplicationContext();
        CacheManager.init(app);
        AdConfigManager.getInstance().fetchCloudConfig(app);
        MobileAds.initialize(app, status -> {
        });
    }

    /**
     * The cold-start set-up with the app's identity: a debug app reads the bundled ad config (no
     * stored server config); the keys are the app's own (none is built in here).
     */
    public static void init(Context context, String versionName, int versionCode, String packageName, boolean debug,
                            String signKey, String installKey, int installConfigRes) {
        appVersionName = versionName;
        // Set before init runs, so anything init reads from useLocalConfig already sees the debug
        // value.
        useLocalConfig = debug;
        init(context);
    }

    /** The AdMob application id of the app (the manifest's in a real build); nothing here reads it. */
    public static void setApplicationId(String id) {
    }

    public static String getAppVersionName() {
        return appVersionName;
    }

    /** Per-scene and daily limits on (AdCacheHelper). */
    public static void setLimitsEnabled(boolean enabled) {
        com.telsavio.handler.handler.AdCacheHelper.setEnabled(enabled);
    }

    /** The fallback sources of the facades may be loaded. */
    public static void setFallbackEnabled(boolean enabled) {
        com.telsavio.handler.handler.AdHandler.fallbackEnabled = enabled;
    }

    /** Debug builds read the bundled ad config. */
    public static void setDebug(boolean debug) {
        // This is the same field the long init sets from its debug argument, so a later call here
        // overrides that value.
        useLocalConfig = debug;
    }

    /** Style of the splash page's art; nothing here reads it. */
    public static void setSplashStyle(int style, android.widget.ImageView.ScaleType scaleType) {
    }

    /**
     * Asks for consent where the consent platform needs it (the form shows then), and starts the
     * SDK once consent allows ad requests; the listener hears the outcome.
     */
    public static void gatherConsent(Activity activity, String testDeviceId,
                                     GoogleMobileAdsConsentManager.ConsentGatheringCompleteListener listener) {
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);
        // The listener is told the outcome in both branches, including when ad requests are not
        // allowed and MobileAds is not started.
        manager.requestConsent(activity, error -> {
            if (manager.getCanRequestAds()) {
                MobileAds.initialize(activity.getApplicationContext(), status -> {
                });
            }
            if (listener != null) {
                listener.onConsentGatheringComplete(error);
            }
        }, testDeviceId);
    }

    public static void setCanRequestAds(boolean canRequest) {
        canRequestAds = canRequest;
    }

    public static boolean canRequestAds() {
        return canRequestAds;
    }
}
