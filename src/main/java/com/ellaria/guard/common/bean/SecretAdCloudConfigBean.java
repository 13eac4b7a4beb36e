/*
 * Gson-mapped ad settings: each field is filled from the JSON key in its SerializedName. Gson
 * builds the object through the no-argument constructor, so the field initializers supply the
 * value whenever a key is absent. The fields group timing values, per-placement lists of
 * AdCloudMeta entries and cache-count limits. Most members are plain getter/setter pairs; only
 * getAdmobICacheTime adds logic, raising short cache times.
 */
package com.ellaria.guard.common.bean;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import java.util.ArrayList;

public class SecretAdCloudConfigBean {

    /**
     * The default is 1000. A zero or negative value from the JSON is returned as-is, since the
     * getter does no range check.
     */
    @SerializedName("ad_show_min_delay_time")
    private int mAdShowMinDelayTime = 1000; // 默认1 秒
    /**
     * Milliseconds: 11 * 60 * 1000 = 660000. It is read through getAdmobICacheTime, which raises
     * any value under 600000 back to 660000.
     */
    @SerializedName("admob_i_cache_time")
    private long mAdmobICacheTime = 11 * 60 * 1000;//默认Admob广告的缓存时间
    /**
     * Every placement list starts null and stays null when its key is missing. Each list getter
     * may therefore return null, and callers must check before iterating.
     */
    @SerializedName("connect_ad_cloud")
    private ArrayList<AdCloudMeta> mConnectCloud = null;
    @SerializedName("special_ad_cloud")
    private ArrayList<AdCloudMeta> mSpecialCloud = null;
    @SerializedName("video_ad_cloud")
    private ArrayList<AdCloudMeta> mVideoRewardCloud = null;
    @SerializedName("special_video_ad_cloud")
    private ArrayList<AdCloudMeta> mSpecialVideoRewardCloud = null;
    @SerializedName("telsavio_native_ad_cloud")
    private ArrayList<AdCloudMeta> mTelsavioNativeAdCloud = null;
    @SerializedName("extra_native_ad_cloud")
    private ArrayList<AdCloudMeta> mExtraNativeAdCloud = null;
    @SerializedName("native_ad_cloud")
    private ArrayList<AdCloudMeta> mNativeCloud = null;
    @SerializedName("encourage_ad_cloud")
    private ArrayList<AdCloudMeta> mEncourageCloud = null;
    /**
     * The defaults here are 3000, followed by cache limits of 2, 1 and 2 for the three count keys.
     * Each is kept when its key is absent from the JSON.
     */
    @SerializedName("show_fb_loading_time")
    private int mShowFbLoadingTime = 3000;
    @SerializedName("ad_max_cache_count")
    private int mAdMaxCacheCount = 2;
    @SerializedName("ad_native_max_cache_count")
    private int mAdNativeMaxCacheCount = 1;
    @SerializedName("video_max_cache_count")
    private int mVideoMaxCacheCount = 2;

    /**
     * 广告展示最小时间
     */
    public int getAdShowMinDelayTime() {
        return mAdShowMinDelayTime;
    }

    public void setAdShowMinDelayTime(int mAdShowMinDelayTime) {
        this.mAdShowMinDelayTime = mAdShowMinDelayTime;
    }


    /**
     * 缓存时间少于10分钟时使用默认的11分钟
     */
    public long getAdmobICacheTime() {
        // The check rewrites the field, not just the return value. A configured 300000 (5 minutes)
        // becomes 660000 and stays so for later reads. Exactly 600000 passes unchanged because the
        // test is strict.
        if (mAdmobICacheTime < (10 * 60000)) {
            mAdmobICacheTime = 11 * 60 * 1000;
        }
        return mAdmobICacheTime;
    }

    /**
     * No clamping happens here. A short value set now is still raised on the next
     * getAdmobICacheTime call.
     */
    public void setAdmobICacheTime(long mAdmobICacheTime) {
        this.mAdmobICacheTime = mAdmobICacheTime;
    }

    /**
     * getter 和 setter
     */
    public ArrayList<AdCloudMeta> getConnectCloud() {
        return mConnectCloud;
    }

    public void setConnectCloud(ArrayList<AdCloudMeta> mConnectCloud) {
        this.mConnectCloud = mConnectCloud;
    }

    public ArrayList<AdCloudMeta> getSpecialCloud() {
        return mSpecialCloud;
    }

    public void setSpecialCloud(ArrayList<AdCloudMeta> mSpecialCloud) {
        this.mSpecialCloud = mSpecialCloud;
    }

    public ArrayList<AdCloudMeta> getVideoRewardCloud() {
        return mVideoRewardCloud;
    }

    public void setVideoRewardCloud(ArrayList<AdCloudMeta> mVideoRewardCloud) {
        this.mVideoRewardCloud = mVideoRewardCloud;
    }

    public void setSpecialVideoRewardCloud(ArrayList<AdCloudMeta> mSpecialVideoRewardCloud) {
        this.mSpecialVideoRewardCloud = mSpecialVideoRewardCloud;
    }

    public ArrayList<AdCloudMeta> getNativeCloud() {
        return mNativeCloud;
    }

    public void setNativeCloud(ArrayList<AdCloudMeta> mNativeCloud) {
        this.mNativeCloud = mNativeCloud;
    }

    public ArrayList<AdCloudMeta> getEncourageCloud() {
        return mEncourageCloud;
    }

    public void setEncourageCloud(ArrayList<AdCloudMeta> mEncourageCloud) {
        this.mEncourageCloud = mEncourageCloud;
    }

    public int getShowFbLoadingTime() {
        return mShowFbLoadingTime;
    }

    public void setShowFbLoadingTime(int mShowFbLoadingTime) {
        this.mShowFbLoadingTime = mShowFbLoadingTime;
    }

    public int getAdMaxCacheCount() {
        return mAdMaxCacheCount;
    }

    public void setAdMaxCacheCount(int mAdMaxCacheCount) {
        this.mAdMaxCacheCount = mAdMaxCacheCount;
    }

    public int getAdNativeMaxCacheCount() {
        return mAdNativeMaxCacheCount;
    }

    public void setAdNativeMaxCacheCount(int mAdNativeMaxCacheCount) {
        this.mAdNativeMaxCacheCount = mAdNativeMaxCacheCount;
    }

    public int getVideoMaxCacheCount() {
        return mVideoMaxCacheCount;
    }

    public void setVideoMaxCacheCount(int mVideoMaxCacheCount) {
        this.mVideoMaxCacheCount = mVideoMaxCacheCount;
    }

    public ArrayList<AdCloudMeta> getTelsavioNativeAdCloud() {
        return mTelsavioNativeAdCloud;
    }

    public void setTelsavioNativeAdCloud(ArrayList<AdCloudMeta> mTelsavioNativeAdCloud) {
        this.mTelsavioNativeAdCloud = mTelsavioNativeAdCloud;
    }

    public void setExtraNativeAdCloud(ArrayList<AdCloudMeta> mExtraNativeAdCloud) {
        this.mExtraNativeAdCloud = mExtraNativeAdCloud;
    }
}
