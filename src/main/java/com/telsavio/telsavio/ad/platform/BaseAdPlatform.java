/*
 * Base for one ad source: it holds the unit id, type, weight, show limit, timeout, index and
 * placement given through setters, and sends every load entry point to the subclass's doLoad. The
 * three-argument loadAd passes its placement through, while the other loadAd and preload pass an
 * empty string. setListener does nothing here, so a subclass that reports load starts must
 * override it.
 */
package com.telsavio.telsavio.ad.platform;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 所有广告平台的基类
 */
public abstract class BaseAdPlatform<T extends com.telsavio.telsavio.ad.bean.AdBean> {

    /**
     * Position of this platform; the admob subclass hands it to each ad it creates.
     */
    public int index;

    /**
     * 平台ID
     */
    protected String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * 平台类型
     */
    protected int adType;

    /**
     * 权重
     */
    private double weight;

    /**
     * 上次加载时间
     */
    protected long lastLoadTime;

    /**
     * Defaults to 0, so getTimeoutMillis returns 0 until setTimeoutSeconds is called.
     */
    private int timeoutSeconds;

    private int showLimit;

    protected String placementId;

    public int getAdType() {
        return adType;
    }

    public void loadAd(@NonNull Context context, LannoTo.AdLoadListener listener, String placementId) {
        doLoad(context, listener, placementId);
    }

    public void loadAd(@NonNull Context context, LannoTo.AdLoadListener listener) {
        doLoad(context, listener, "");
    }

    public void preload(@NonNull Context context, LannoTo.AdLoadListener listener) {
        doLoad(context, listener, "");
    }

    /**
     * 具体的加载平台广告的方法，由子类负责
     */
    public abstract void doLoad(@NonNull Context context, LannoTo.AdLoadListener listener, String placementId);


    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Seconds are converted on read, e.g. setTimeoutSeconds(10) gives 10000; the int product
     * overflows above about 2,147,483 seconds.
     */
    public int getTimeoutMillis() {
        return timeoutSeconds * 1000;
    }

    /**
     * Empty by default, so load-start notifications are dropped unless a subclass overrides this.
     */
    public void setListener(LannoTo.AdLoadStartListener listener) {

    }

    public double getWeight() {
        return this.weight;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }


    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

}
