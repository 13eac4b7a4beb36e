package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ad config of one channel: cache limits, show delays and the source lists per format.
 */
public class AdCloudConfig {
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 3;
    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;
    @SerializedName("ad_native_max_cache_count")
    private int nativeMaxCacheCount = 1;
    @SerializedName("ad_show_min_delay_time")
    private int showMinDelayTime;
    @SerializedName("show_fb_loading_time")
    private long showLoadingTime;
    @SerializedName("ad_cache_valid_min")
    private long cacheValidMinutes = 60;
    @SerializedName("common_interstitial_ad_cloud")
    private List<AdCloudMeta> commonInterstitial;
    @SerializedName("extra_interstitial_ad_cloud")
    private List<AdCloudMeta> extraInterstitial;
    @SerializedName("common_native_ad_cloud")
    private List<AdCloudMeta> commonNative;
    @SerializedName("extra_native_ad_cloud")
    private List<AdCloudMeta> extraNative;
    @SerializedName("common_reward_ad_cloud")
    private List<AdCloudMeta> commonReward;
    @SerializedName("extra_reward_ad_cloud")
    private List<AdCloudMeta> extraReward;

    /** How long a loaded ad stays usable. */
    public long getCacheIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(cacheValidMinutes);
    }

    public int getAdMaxCacheCount() {
        return adMaxCacheCount;
    }

    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }

    public int getNativeMaxCacheCount() {
        return nativeMaxCacheCount;
    }

    public int getShowMinDelayTime() {
        return showMinDelayTime;
    }

    public long getShowLoadingTime() {
        return showLoadingTime;
    }

    public List<AdCloudMeta> getCommonInterstitial() {
        return commonInterstitial;
    }

    public List<AdCloudMeta> getExtraInterstitial() {
        return extraInterstitial;
    }

    public List<AdCloudMeta> getCommonNative() {
        return commonNative;
    }

    public List<AdCloudMeta> getExtraNative() {
        return extraNative;
    }

    public List<AdCloudMeta> getCommonReward() {
        return commonReward;
    }

    public List<AdCloudMeta> getExtraReward() {
        return extraReward;
    }
}
