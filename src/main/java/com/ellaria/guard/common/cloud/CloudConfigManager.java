/*
 * Holds one cloud configuration for the whole app, loads it lazily from local key-value storage
 * and refreshes it over the network. getConfig fills the in-memory copy from storage.
 * requestConfig fetches a new copy once the last successful fetch is older than the delay set in
 * the current config. A successful fetch is pushed to the registered listeners, stored with its
 * time and made the in-memory copy, and each listener also gets the current config as soon as it
 * registers.
 */
package com.ellaria.guard.common.cloud;

import InHypoGeoInterNative.ApiUrls;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ellaria.guard.common.bean.CloudConfigResponse;
import com.bribeza.cache.storage.KvStorage;
import PelnoDex.OnProgressListener;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudConfigManager {
    private static final String KEY_CLOUD_APP_CONFIG =
            "file_key_cloud_app_config";
    private static final String KEY_CLOUD_APP_BUSINESS_CONFIG =
            "file_key_cloud_app_business_config";
    private static final String KEY_CLOUD_APP_BUSINESS_UPDATE_TIME =
            "file_key_cloud_app_business_update_time";
    private static final long UPDATE_INTERVAL_MS = 60 * 60 * 24 * 1000; //1day
    private static final String KEY_CLOUD_APP_UPDATE_TIME =
            "file_key_cloud_app_update_time";
    /**
     * In-memory copy. It stays null until getConfig runs or a fetch succeeds, and after that
     * getConfig returns it without reading storage.
     */
    private CloudConfigResponse cloudConfig;
    /**
     * Created on the first addListener call; null means nobody has registered, which
     * notifyListeners and removeListener both check.
     */
    private List<OnProgressListener<CloudConfigResponse>> listeners = null;
    /**
     * Set before a fetch and cleared in its callback, so a second requestConfig made while one is
     * in flight returns early.
     */
    private boolean isRequesting;
    private boolean isInitialized = false;

    private CloudConfigManager() {
    }

    public static CloudConfigManager getInstance() {
        return CloudConfigManager.SingletonHolder.INSTANCE;
    }

    private boolean isBusinessConfigExpired() {
        return System.currentTimeMillis() -
                KvStorage.getLong(KEY_CLOUD_APP_BUSINESS_UPDATE_TIME, 0L) > 24 * 60 * 60 * 1000;
    }

    /**
     * The listener is called once with getConfig(), which never returns null, so a listener added
     * before any fetch still receives the stored or empty config.
     */
    public void addListener(@NonNull OnProgressListener<CloudConfigResponse> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // 通知监听器当前配置
        listener.onProgress(getConfig());
        listeners.add(listener);
    }

    /**
     * Removes only the stored copy and keeps the in-memory field, so getConfig keeps returning
     * that field until a fetch replaces it.
     */
    public void clearCache() {
        KvStorage.remove(KEY_CLOUD_APP_CONFIG);
    }

    /**
     * The JVM initialises this holder class only on the first getInstance call, which gives one
     * lazily created instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }

    private void notifyListeners(
            @NonNull com.bribeza.networklibrary.http.librequest.task.Task<CloudConfigResponse> result) {
        // Does nothing when nobody has registered or the task carries no result; listeners are
        // called in the order they were added.
        if (listeners != null && result.getResult() != null) {
            for (OnProgressListener<CloudConfigResponse> listener : listeners) {
                listener.onProgress(result.getResult());
            }
        }
    }

    /**
     * Never returns null. Tries the in-memory copy first. Next comes the KvStorage.parse result
     * when isVersionUpgraded() passes, which is also written to the cache. Then the cached copy,
     * then KvStorage.parse again, and last an empty CloudConfigResponse. Exceptions are logged
     * and fall through to the next source.
     */
    @NonNull
    public CloudConfigResponse getConfig() {
        if (cloudConfig != null) {
            return cloudConfig;
        }
        try {
            if (com.bribeza.base.install.BaseAppOpenOptionHelper.isVersionUpgraded()) {
                cloudConfig = KvStorage.parse("", CloudConfigResponse.class);
                if (cloudConfig != null) {
                    KvStorage.putObject(KEY_CLOUD_APP_CONFIG, cloudConfig, true);
                    return cloudConfig;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            cloudConfig = KvStorage.getObject(KEY_CLOUD_APP_CONFIG, null,
                    CloudConfigResponse.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cloudConfig == null) {
            cloudConfig = KvStorage.parse("", CloudConfigResponse.class);
        }
        if (cloudConfig == null) {
            cloudConfig = new CloudConfigResponse();
        }
        return cloudConfig;
    }

    public void requestConfig(Context context) {
        // There are three early exits, in this order: the user-limit check, the update interval,
        // then a request already in flight.
        if (!JaldeVio.UserLimitHandler.INSTANCE.shouldRequestAd()) {
            return;
        }

        if (!isUpdateDue()) {
            return;
        }
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        com.bribeza.networklibrary.http.librequest.RequestClient.getInstance()
                .get(ApiUrls.CLOUD_CONFIG_URL,
                        new HashMap<>(),
                        CloudConfigResponse.class,
                        new OnCompleteListener<CloudConfigResponse>() {
                            @Override
                            public void onComplete(
                                    com.bribeza.networklibrary.http.librequest.task.Task<CloudConfigResponse> result) {
                                // Cleared on every completion, success or not. A failed fetch
                                // writes no time, so the next call may retry straight away.
                                isRequesting = false;
                                if (result.isSuccessful()
                                        && result.getResult() != null) {
                                    // Listeners run before the field is replaced below, so a
                                    // listener that calls getConfig() here still gets the previous
                                    // in-memory copy.
                                    notifyListeners(result);
                                    KvStorage.putObject(KEY_CLOUD_APP_CONFIG,
                                            result.getResult(),
                                            true);
                                    KvStorage.put(KEY_CLOUD_APP_UPDATE_TIME,
                                            System.currentTimeMillis());
                                    cloudConfig = result.getResult();
                                }
                            }
                        });
    }

    public void removeListener(OnProgressListener<CloudConfigResponse> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Reads the field rather than getConfig(), so it returns an empty list until something has
     * loaded the config.
     */
    public List<String> getSpecCountryList() {
        if (cloudConfig != null && cloudConfig.getSpecCountryList() != null) {
            return cloudConfig.getSpecCountryList();
        }
        return new ArrayList<>();
    }

    /**
     * Due when the time since the last successful fetch exceeds the config's own delay; for
     * example, a last fetch at 1,000, now 5,000 and a delay of 3,000 give 4,000 > 3,000, so it is
     * due. With no stored time the default of 0 makes the gap equal to the current time. Calling
     * getConfig() here may also load the config from storage.
     */
    private boolean isUpdateDue() {

        return (double) System.currentTimeMillis() -
                KvStorage.getLong(KEY_CLOUD_APP_UPDATE_TIME, 0L) > getConfig().getCloudUpdateDelayMs();
    }
}
