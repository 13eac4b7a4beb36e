/*
 * Wraps the ad SDK. initAds configures and starts it, startSplash passes splash settings to
 * AdConfig, and three checks report whether rewarded, app-open and interstitial ads are ready.
 * Each check returns true whenever APPConstants.isDebugMode is set.
 */
package com.ellaria.guard.common.ad.ThermoPsychoSwitch;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.constants.APPConstants;
import com.telsavio.handler.AdConfig;
import com.telsavio.handler.handler.AdAppOpenHandler;
import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.manager.InterstitialAdManager;
import com.telsavio.telsavio.ad.manager.RewardAdManager;

/**
 * 广告 sdk 初始化
 */
public class AdInitializer {

    /**
     * 660_000 ms is 660 seconds, which is eleven minutes.
     */
    public static final long AD_TIMEOUT_MS = 660_000L;

    public static boolean isAdAvailable() {
        if (APPConstants.isDebugMode)
            return true;
        // The query uses the application from Utils.getApp() rather than a caller context.
        return RewardAdManager.getInstance().isReady(Utils.getApp());
    }

    public static void startSplash(@NonNull Application app) {
        // The first argument is 3000L when an app-open ad is ready and 500L otherwise, so it is
        // always 3000L in debug mode.
        AdConfig.setConfig(
                isSplashAdAvailable() ? 3000L : 500L
                , 12, R.layout.activity_splash_hot
                , R.layout.dialog_vpn_running_hint
                , app.getResources().getString(R.string.app_name_str)
                , new String[]{(app.getApplicationContext()).getResources().getString(R.string.splash_loading_msg_1)
                , (app.getApplicationContext()).getResources().getString(R.string.splash_loading_msg_3)});
    }

    public static boolean isSplashAdAvailable() {
        if (APPConstants.isDebugMode)
            return true;
        return AdAppOpenHandler.isReady();
    }

    public static void initAds(Context mContext) {
        // A null context returns before any SDK call is made.
        if (mContext == null) {
            return;
        }

        // The application id, limits, fallback and debug flag are all set before AdSdk.init. Debug
        // mode replaces the resource id with a fixed literal.
        AdSdk.setApplicationId(
                APPConstants.isDebugMode
                        ? "ca-app-pub-3940256099942544~3347511713"
                        : (mContext.getResources()).getString(R.string.admob_pub_id));
        AdSdk.setLimitsEnabled(true);
        AdSdk.setFallbackEnabled(true);
        AdSdk.setDebug(APPConstants.isDebugMode);

        AdSdk.init(mContext, AppUtils.getAppVersionName(), AppUtils.getAppVersionCode(),
                AppUtils.getAppPackageName(), APPConstants.isDebugMode
                , (mContext.getResources()).getString(R.string.server_authorization_hmac_md5_key), "YOUR_INSTALL_KEY", 0);

        // 设置 Splash 的样式
        AdSdk.setSplashStyle(1, ImageView.ScaleType.CENTER);
    }

    public static boolean isInterstitialAdAvailable() {
        if (APPConstants.isDebugMode) {
            return true;
        } else {
            return InterstitialAdManager.getInstance().isReady(Utils.getApp());
        }
    }
}
