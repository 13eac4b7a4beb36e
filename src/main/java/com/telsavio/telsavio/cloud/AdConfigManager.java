/*
 * Supplies the ad configuration as a lazily created process-wide singleton, choosing among a
 * first-day asset, a copy cached from the server, a bundled asset and an empty default. getConfig
 * resolves and memoizes the result in cloudConfig or newConfig. fetchCloudConfig records the
 * application context that the asset loaders use, requests a config over HTTP, persists it through
 * CacheManager and pushes it to registered listeners. The asset path reads appContext, which stays
 * null until fetchCloudConfig has run once.
 */
package com.telsavio.telsavio.cloud;

import PelnoDex.OnProgressListener;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.cache.CacheManager;
import com.telsavio.telsavio.cloud.bean.AdCloudConfig;
import com.telsavio.telsavio.cloud.bean.AdCloudConfigWrapper;
import com.telsavio.telsavio.server.AdHttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdConfigManager {
    private static final String CLOUD_CONFIG_KEY = "file_key_cloud_app_config";
    private static final String CLOUD_UPDATE_TIME_KEY = "file_key_cloud_app_update_time";
    /**
     * Computed in int arithmetic as 86,400,000, which fits without overflow before widening to
     * long.
     */
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    private static boolean versionUpgraded = false;

    /**
     * Recomputed on every call; the static field only mirrors the latest answer. Example: stored
     * code 41 and build 42 gives true, and a stored 0 (never written) always gives false.
     */
    public static boolean isVersionUpgraded() {
        int appVersionCodeLevel = CacheManager.getInt("sp_key_common_img_cache_app_version_code", 0);
        if (appVersionCodeLevel > 0 && com.ellaria.guard.AppBuildInfo.VERSION_CODE > appVersionCodeLevel) {
            versionUpgraded = true;
        } else {
            versionUpgraded = false;
        }
        return versionUpgraded;
    }

    /**
     * Held only in memory, so every new process fetches at least once before the five-minute
     * throttle applies.
     */
    private boolean hasCloudConfig = false;
    private List<OnProgressListener<AdCloudConfig>> listeners = null;
    /**
     * Cleared at the start of the callback whatever the outcome, so a failed request lets the next
     * fetchCloudConfig call retry.
     */
    private boolean isLoading;
    private AdCloudConfig cloudConfig;
    private AdCloudConfig newConfig;

    /**
     * -1:not known, 1:first day, 2:not the first day
     */
    private int firstOpenState = -1;
    /**
     * Once firstOpenState is set it is never reset, so a user who passes the one-day mark keeps
     * first-day status until the process restarts.
     */
    private static final int STATE_FIRST_DAY=1;
    private static final int STATE_NOT_FIRST_DAY =2;
    private Context appContext;

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * guarantees INSTANCE is built exactly once.
     */
    private static class SingletonHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Takes the interval from whatever getConfig resolves, which for a first-day user can place
     * the first-day config into cloudConfig; one hour (3,600,000 ms) is returned only if both
     * fields stay null.
     */
    public long getCacheIntervalMillis() {
        if (cloudConfig == null) {
            cloudConfig = getConfig();
        }
        if (cloudConfig != null) {
            return cloudConfig.getCacheIntervalMillis();
        }
        if (newConfig == null) {
            newConfig = getConfig();
        }
        if (newConfig != null) {
            return newConfig.getCacheIntervalMillis();
        }
        return TimeUnit.HOURS.toMillis(1);
    }

    /**
     * First day means an open count of at most 1, no stored first-open timestamp (-1), or under 24
     * hours since it. Example: first opened 23 hours ago gives true, 25 hours ago gives false.
     */
    public boolean isFirstDayUser() {
        if (firstOpenState == STATE_FIRST_DAY) return true;
        if (firstOpenState == STATE_NOT_FIRST_DAY) return false;

        if (CacheManager.getInt("sp_key_home_open_app_count", 0) <= 1) {
            firstOpenState = STATE_FIRST_DAY;
            return true;
        }
        long first = CacheManager.getLong("sp_key_home_first_open_ts", -1L);
        if (first == -1) {
            firstOpenState = STATE_FIRST_DAY;
            return true;
        }
        if (System.currentTimeMillis() - first < ONE_DAY_MILLIS) {
            firstOpenState = STATE_FIRST_DAY;
            return true;
        }
        firstOpenState = STATE_NOT_FIRST_DAY;
        return false;
    }

    /**
     * For everyone else the memoized cloudConfig wins; otherwise an upgrade or
     * AdSdk.useLocalConfig forces the bundled ad_config.json and ignores the server copy, and if
     * not, the server copy stored by fetchCloudConfig is preferred, then the asset, then an empty
     * config.
     */
    @NonNull
    public AdCloudConfig getConfig() {
        // First-day users get new_ad_config.json if its getCommonInterstitial() is non-null. Otherwise
        // they fall through to the regular config.
        if (isFirstDayUser()) {
            if (newConfig != null && newConfig.getCommonInterstitial() != null) {
                return newConfig;
            }
            // A first-day config without a common interstitial is not kept as usable, so each call
            // parses the asset again.
            newConfig = loadNewAdConfig(appContext);
            if (newConfig != null && newConfig.getCommonInterstitial() != null) {
                return newConfig;
            }
        }

        if (cloudConfig != null) {
            return cloudConfig;
        }
        if (isVersionUpgraded() || com.telsavio.telsavio.AdSdk.useLocalConfig) {
            cloudConfig = loadAdConfig(appContext);
        } else {
            try {
                // Any read or deserialisation error is swallowed so the asset fallback below still
                // runs.
                cloudConfig = CacheManager.get(CLOUD_CONFIG_KEY, null, AdCloudConfig.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (cloudConfig == null) {
                cloudConfig = loadAdConfig(appContext);
            }
            if (cloudConfig == null) {
                cloudConfig = new AdCloudConfig();
            }
        }
        return cloudConfig;
    }

    @NonNull
    private AdCloudConfig loadAdConfig(Context context) {
        return parseConfig(context, "ad_config.json");
    }

    @NonNull
    private AdCloudConfig loadNewAdConfig(Context context) {
        return parseConfig(context, "new_ad_config.json");
    }

    /**
     * In debug builds the embedded DEFAULT_AD_CONFIG replaces the asset whatever assetName is, so
     * the first-day and regular paths read the same JSON. Any exception, including one from a
     * channel entry, skips the wrapper default and yields an empty AdCloudConfig.
     */
    @NonNull
    private AdCloudConfig parseConfig(Context context, String assetName) {
        AdCloudConfig defaultConfig = null;
        String json;
        if (com.ellaria.guard.AppBuildInfo.DEBUG) {
            json = DEFAULT_AD_CONFIG;
        } else {
            json = readAssetFile(context, assetName);
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                AdCloudConfigWrapper configWrapper = new Gson().fromJson(json, AdCloudConfigWrapper.class);
                String channel = com.telsavio.telsavio.util.ChannelUtil.getChannel(context);
                List<AdCloudConfigWrapper.ChannelConfig> channelConfigs = configWrapper.getChannelConfigs();
                if (channelConfigs != null) {
                    // Prefer the config whose channel list contains the current channel
                    for (AdCloudConfigWrapper.ChannelConfig channelConfig : channelConfigs) {
                        if (channelConfig.getChannels().contains(channel)) {
                            defaultConfig = channelConfig.getConfig();
                            break;
                        }
                    }
                }
                if (defaultConfig == null) {
                    defaultConfig = configWrapper.getDefaultConfig();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (defaultConfig == null) {
            defaultConfig = new AdCloudConfig();
        }
        return defaultConfig;
    }

    /**
     * Joins lines without separators, which keeps JSON valid, and returns the empty result on any
     * failure, which parseConfig treats as no config.
     */
    @SuppressWarnings("all")
    private String readAssetFile(Context context, String assetName) {
        InputStream is = null;
        BufferedReader br = null;
        String result = "";
        try {
            StringBuilder sb = new StringBuilder();
            is = context.getAssets().open(assetName);
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                // Both the stream and the reader are closed; an IOException from either is only
                // logged.
                if (is != null) is.close();
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * Parsed only in debug builds, by parseConfig.
     */
    private static final String DEFAULT_AD_CONFIG = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";

    /**
     * Removing a listener that was never added, or before any was added, does nothing.
     */
    public void removeListener(OnProgressListener<AdCloudConfig> listener) {
        if (listeners == null) return;
        listeners.remove(listener);
    }

    /**
     * Duplicates are allowed, so a listener added twice is notified twice; the list is not
     * synchronised.
     */
    public void addListener(@NonNull OnProgressListener<AdCloudConfig> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Once a config has arrived in this process, calls return early until five minutes have passed
     * since the stored update time.
     */
    public void fetchCloudConfig(Context context) {
        appContext = context.getApplicationContext();
        if (hasCloudConfig && !isUpdateDue()) {
            return;
        }
        // A request is already running
        if (isLoading) {
            return;
        }
        isLoading = true;
        AdHttpClient.getInstance().get(context.getApplicationContext(),
                AdHttpClient.AD_CONFIG_PATH, new HashMap<>(), AdCloudConfig.class, new AdHttpClient.Callback<AdCloudConfig>() {

                    @Override
                    public void onResult(AdHttpClient.Result<AdCloudConfig> result) {
                        isLoading = false;
                        if (result.isSuccess() && result.getData() != null) {
                            // Persisting first lets getConfig in a later process start from this
                            // copy instead of the asset.
                            CacheManager.put(CLOUD_CONFIG_KEY, result.getData(), true);
                            // This timestamp is what isUpdateDue compares against.
                            CacheManager.put(CLOUD_UPDATE_TIME_KEY, System.currentTimeMillis());
                            hasCloudConfig = true;
                            // Debug builds keep the stored copy and timestamp but neither replace
                            // the in-memory config nor notify listeners, so they keep running on
                            // the embedded JSON.
                            if (com.ellaria.guard.AppBuildInfo.DEBUG) {
                                return;
                            }
                            // Later getConfig calls return this server config, except for
                            // first-day users whose first-day config has a common interstitial.
                            cloudConfig = result.getData();
                            notifyListeners(result);
                        }
                    }
                });
    }

    private void notifyListeners(@NonNull AdHttpClient.Result<AdCloudConfig> result) {
        if (listeners == null || result.getData() == null) {
            return;
        }
        for (OnProgressListener<AdCloudConfig> listener : listeners) {
            // Each listener receives a fresh one-element array holding the same config object.
            listener.onProgress(new AdCloudConfig[]{result.getData()});
        }
    }


    /**
     * Due once more than five minutes have passed since the last update
     */
    private boolean isUpdateDue() {
        // A missing timestamp reads as 0, so an update is due at once. Example: saved four minutes
        // ago is not due, six minutes ago is due.
        return System.currentTimeMillis() - CacheManager.getLong(CLOUD_UPDATE_TIME_KEY, 0L) > TimeUnit.MINUTES.toMillis(5);
    }
}
