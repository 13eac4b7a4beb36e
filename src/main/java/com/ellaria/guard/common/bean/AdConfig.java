/*
 * Holds ad settings read from JSON through Gson, each field bound to its snake_case key by
 * @SerializedName. When a key is absent the field keeps its initializer value, since Gson builds
 * the object with the implicit no-argument constructor; every ad-unit list therefore defaults to
 * null. Plain getters and setters expose the fields, except that getAdmobICacheTime raises a
 * too-small cache time before returning it. Several lists have only a setter here.
 */
package com.ellaria.guard.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdConfig {

    /**
     * Defaults to 1000 when the JSON omits ad_show_min_delay_time.
     */
    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime = 1000;

    /**
     * Default is 11 * 60 * 1000 = 660000; getAdmobICacheTime never returns less than 600000.
     */
    @SerializedName("admob_i_cache_time")
    private long admobICacheTime = 11 * 60 * 1000;

    /**
     * Each list stays null, not empty, when its key is missing, so callers must check for null
     * before iterating.
     */
    @SerializedName("connect_ad_cloud")
    private ArrayList<AdItem> connectAdCloud = null;

    @SerializedName("special_ad_cloud")
    private ArrayList<AdItem> specialAdCloud = null;

    @SerializedName("video_ad_cloud")
    private ArrayList<AdItem> videoAdCloud = null;

    @SerializedName("special_video_ad_cloud")
    private ArrayList<AdItem> specialVideoAdCloud = null;

    @SerializedName("telsavio_native_ad_cloud")
    private ArrayList<AdItem> telsavioNativeAdCloud = null;

    @SerializedName("extra_native_ad_cloud")
    private ArrayList<AdItem> extraNativeAdCloud = null;

    /**
     * Only this list holds SplashAdItem rather than AdItem elements.
     */
    @SerializedName("splash_ad_cloud")
    private ArrayList<SplashAdItem> splashAdCloud = null;

    @SerializedName("native_ad_cloud")
    private ArrayList<AdItem> nativeAdCloud = null;

    @SerializedName("encourage_ad_cloud")
    private ArrayList<AdItem> encourageAdCloud = null;

    /**
     * Defaults to 3000 when show_fb_loading_time is absent.
     */
    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;

    /**
     * The three cache counts default to 2, 1 and 2 and are returned exactly as set, with no bound
     * applied.
     */
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;

    @SerializedName("ad_native_max_cache_count")
    private int adNativeMaxCacheCount = 1;

    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;

    public void setNativeAdCloud(ArrayList<AdItem> nativeAdCloud) {
        this.nativeAdCloud = nativeAdCloud;
    }

    public ArrayList<AdItem> getConnectAdCloud() {
        return connectAdCloud;
    }

    public void setVideoMaxCacheCount(int adVidicMaxCacheCount) {
        this.videoMaxCacheCount = adVidicMaxCacheCount;
    }

    public void setSplashAdCloud(ArrayList<SplashAdItem> splashAdCloud) {
        this.splashAdCloud = splashAdCloud;
    }

    public void setVideoAdCloud(ArrayList<AdItem> videoAdCloud) {
        this.videoAdCloud = videoAdCloud;
    }

    public void setTelsavioNativeAdCloud(ArrayList<AdItem> telsavioNativeAdCloud) {
        this.telsavioNativeAdCloud = telsavioNativeAdCloud;
    }

    public void setShowFbLoadingTime(int showFbLoadingTime) {
        this.showFbLoadingTime = showFbLoadingTime;
    }

    public int getAdNativeMaxCacheCount() {
        return adNativeMaxCacheCount;
    }

    public int getAdShowMinDelayTime() {
        return adShowMinDelayTime;
    }

    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }

    public ArrayList<SplashAdItem> getSplashAdCloud() {
        return splashAdCloud;
    }

    public ArrayList<AdItem> getEncourageAdCloud() {
        return encourageAdCloud;
    }

    public void setAdmobICacheTime(long admobICacheTime) {
        this.admobICacheTime = admobICacheTime;
    }

    public ArrayList<AdItem> getTelsavioNativeAdCloud() {
        return telsavioNativeAdCloud;
    }

    public int getShowFbLoadingTime() {
        return showFbLoadingTime;
    }

    public void setAdShowMinDelayTime(int adShowMinDelayTime) {
        this.adShowMinDelayTime = adShowMinDelayTime;
    }

    public void setSpecialAdCloud(ArrayList<AdItem> specialAdCloud) {
        this.specialAdCloud = specialAdCloud;
    }

    public void setAdNativeMaxCacheCount(int adNativeMaxCacheCount) {
        this.adNativeMaxCacheCount = adNativeMaxCacheCount;
    }

    public void setEncourageAdCloud(ArrayList<AdItem> encourageAdCloud) {
        this.encourageAdCloud = encourageAdCloud;
    }

    public void setConnectAdCloud(ArrayList<AdItem> connectAdCloud) {
        this.connectAdCloud = connectAdCloud;
    }

    public void setExtraNativeAdCloud(ArrayList<AdItem> extraNativeAdCloud) {
        this.extraNativeAdCloud = extraNativeAdCloud;
    }

    public ArrayList<AdItem> getSpecialAdCloud() {
        return specialAdCloud;
    }

    public int getAdMaxCacheCount() {
        return adMaxCacheCount;
    }

    public ArrayList<AdItem> getNativeAdCloud() {
        return nativeAdCloud;
    }

    public void setSpecialVideoAdCloud(ArrayList<AdItem> specialVideoAdCloud) {
        this.specialVideoAdCloud = specialVideoAdCloud;
    }

    public void setAdMaxCacheCount(int adMaxCacheCount) {
        this.adMaxCacheCount = adMaxCacheCount;
    }

    public ArrayList<AdItem> getVideoAdCloud() {
        return videoAdCloud;
    }

    public long getAdmobICacheTime() {
        // Any value below 600000 is replaced by 660000 and stored back into the field, so later
        // calls see the raised value; for example 300000 becomes 660000, while 600000 itself is
        // kept.
        if (admobICacheTime < 10 * 60 * 1000) {
            admobICacheTime = 11 * 60 * 1000;
        }
        return admobICacheTime;
    }

}
