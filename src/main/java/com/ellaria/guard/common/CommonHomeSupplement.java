/*
 * Runs the shared startup sequence for cold and hot launches of the home screen. Both paths update
 * open counters and version status, refresh the connection state, and set up user info and the
 * advertising id. They then start ads and request the server list. Ad loads of all three formats
 * go through loadAdWithFormat, which skips loading while the VPN is connected to a best server
 * that is not of type "vps" and whose remote port equals its background port. updateConnectState
 * passes the static kSelectServerType and kResponseSource to VeeConnectStateInfoHelper as they
 * stand, so they are null until some caller assigns them.
 */
package com.ellaria.guard.common;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.common.ad.SummaryBannerHelper;
import com.ellaria.guard.common.ad.ThermoPsychoSwitch.AdInitializer;
import JaldeVio.UserLimitHandler;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.ellaria.guard.common.constants.APPConstants;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.handler.AdAppOpenHandler;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.telsavio.telsavio.helper.VeeConnectStateInfoHelper;
import com.bribeza.base.app.ProxyBaseApplication;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.util.DeviceUtil;
import com.bribeza.cache.storage.YoloCacheStorage;

public class CommonHomeSupplement {

  /**
   * Format codes that loadAdWithFormat dispatches on; any other value loads nothing.
   */
  public static final int LOAD_AD_FORMAT_INTERSTITIAL = 1;
  public static final int LOAD_AD_FORMAT_REWARD       = 2;
  public static final int LOAD_AD_FORMAT_OPEN         = 3;

  /**
   * Chosen once at class load from APPConstants.isDebugMode and passed, with APP_OPEN_UNIT_NAME,
   * to AdAppOpenHandler.init on both cold and hot starts.
   */
  public static String APP_OPEN_UNIT =
      APPConstants.isDebugMode ? "ca-app-pub-3940256099942544/9257395921"
          : "ca-app-pub-0000000000000000/0000000000"; //冷热启动一起处理,和test对应的id,一起处理
  public static String APP_OPEN_UNIT_NAME = "hot_extra_open";

  /**
   * Cold path: unlike initHotUIStart it loads no summary banner and no open ad, and tags its
   * interstitial load with the cold-enter scene.
   */
  public static void initColdUIStart(final @NonNull Activity activity) {
    BaseAppOpenOptionHelper.initCurrentAndUpdateOpenCount();
    BaseAppOpenOptionHelper.initVersionStatus(BuildConfig.VERSION_CODE);
    BaseAppOpenOptionHelper.initFirebaseProperty(activity.getApplicationContext());
    UserLimitHandler.INSTANCE.logAdState();
    // When the stored state is Connected, this reads the best server profile, so that profile must
    // already be stored.
    updateConnectState();
    BaseAuthManager.Companion.getInstance().initUserInfo();
    DeviceUtil.initAdvertisingId(activity.getApplicationContext(), null);

    // Ads are initialized before the interstitial load below, so the load request reaches a
    // started ad stack.
    AdInitializer.initAds(activity.getApplicationContext());
    AdInitializer.startSplash(activity.getApplication());
    // May return without loading if didReloadVpnWithNewServer holds.
    loadInterstitialAd(activity.getApplicationContext(), "ad_scenes_cold_enter");

    AdAppOpenHandler.init(activity.getApplicationContext(), APP_OPEN_UNIT_NAME, APP_OPEN_UNIT);
    ServerConfigLoader.requestServers(activity.getApplicationContext(), true, null);
  }

  /**
   * Hot path: same setup as the cold path, plus a summary banner load and an open ad load when the
   * VPN is already connected.
   */
  public static void initHotUIStart(final Activity activity) {
    BaseAppOpenOptionHelper.initCurrentAndUpdateOpenCount();
    BaseAppOpenOptionHelper.initVersionStatus(BuildConfig.VERSION_CODE);
    BaseAppOpenOptionHelper.initFirebaseProperty(activity.getApplicationContext());
    UserLimitHandler.INSTANCE.logAdState();
    updateConnectState();
    DeviceUtil.initAdvertisingId(activity.getApplicationContext(), null);

    BaseAuthManager.Companion.getInstance().initUserInfo();

    AdInitializer.initAds(activity.getApplicationContext());
    AdInitializer.startSplash(activity.getApplication());
    loadInterstitialAd(activity.getApplicationContext(), "ad_scenes_hot_enter");
    SummaryBannerHelper.loadBanner(activity);

    AdAppOpenHandler.init(activity.getApplicationContext(), APP_OPEN_UNIT_NAME, APP_OPEN_UNIT);
    // Only a connected VPN triggers the open ad, and even then loadAdWithFormat can still skip it.
    if (MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected) {
      loadOpenAd(activity.getApplicationContext(), "ad_scenes_hot_enter");
    }

    ServerConfigLoader.requestServers(activity.getApplicationContext(), true, null);
  }

  public static void loadInterstitialAd(Context context, String position) {
    loadAdWithFormat(context, position, LOAD_AD_FORMAT_INTERSTITIAL);
  }

  public static void loadRewardAd(Context context, String position) {
    loadAdWithFormat(context, position, LOAD_AD_FORMAT_REWARD);
  }

  public static void loadOpenAd(Context context, String position) {
    loadAdWithFormat(context, position, LOAD_AD_FORMAT_OPEN);
  }

  /**
   * Example: format 2 goes to RewardedAdHandler.loadAd, format 3 to AdAppOpenHandler.loadAd, and
   * format 4 falls through all branches and does nothing.
   */
  public static void loadAdWithFormat(Context context, String position, int format) {

    if (didReloadVpnWithNewServer()) {
      return;
    }
    if (format == LOAD_AD_FORMAT_INTERSTITIAL) {
      InterstitialAdManager.loadIfAllowed(context, position);
    } else if (format == LOAD_AD_FORMAT_REWARD) {
      RewardedAdHandler.loadAd(context, position);
    } else if (format == LOAD_AD_FORMAT_OPEN) {
      AdAppOpenHandler.loadAd(context, position);
    }
  }

  /**
   * Static values forwarded unchanged into the connect-state report built by updateConnectState.
   */
  public static String kResponseSource;
  public static String kSelectServerType;

  /**
   * While connected, ConnectState gets the fixed country code "US", and the profile's own iso code
   * goes only to VeeConnectStateInfoHelper along with its host, port, weight and other fields.
   */
  public static void updateConnectState() {
    Profile profile = MMKVStore.INSTANCE.getBestServer();
    boolean connected = MMKVStore.INSTANCE.getVpnState()
        == BaseService.State.Connected;
    if (connected) {
      ConnectState.setEnabled(true);
      ConnectState.setCountryCode("US");
      VeeConnectStateInfoHelper.updateConnectStateInfo(ProxyBaseApplication.INSTANCE.getAppContext(),
          profile.getHost(), profile.getIsoCode(), String.valueOf(profile.getRemotePort()),
          String.valueOf(profile.getWeight()), profile.getCity(), profile.getIsp(),
          profile.getSsType(), profile.getMbIp(), kSelectServerType, kResponseSource,
          profile.getSsAsn(), profile.getAppConnLimit(), CommonHomeSupplement.isFistConnect(),
          true);
    } else {
      // The disconnected branch clears both flags and never reads the profile.
      ConnectState.setEnabled(false);
      VeeConnectStateInfoHelper.IS_Connect = false;
    }
  }

  /**
   * Counts of 0 or 1 count as a first connect. A missing key defaults to 0, giving true, and a
   * stored count of 2 gives false.
   */
  public static boolean isFistConnect() {
    int connectCount = YoloCacheStorage.getInt("sp_key_app_user_connect_count", 0);
    return connectCount <= 1;
  }

  // True when connected to a non-vps server whose remote port equals its background port.
  private static boolean didReloadVpnWithNewServer() {
    if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected) {
      return false;
    }

    Profile profile = MMKVStore.INSTANCE.getBestServer();
    // Calling equals on the literal means a null server type yields false instead of throwing.
    if ("vps".toLowerCase()
        .equals(profile.getSsType())) {
      return false;
    }
    // Example: remote port 443 and background port 443 give true, so every ad load is skipped
    // while this holds.
    return profile.getRemotePort() == profile.getBackgroundPort();
  }
}
