/*
 * Base of a loaded network ad. setAd stores the SDK object with its unit, placement and index and
 * stamps the load time. isValid then judges usability from the released flag, a non-null ad, and
 * the ad's age against AdConfigManager's cache interval; release marks the bean dead. Subclasses
 * implement show and extend release, and compareTo orders beans by index for the managers' sorted
 * lists.
 */
package com.telsavio.telsavio.ad.bean;

import android.content.Context;

import com.telsavio.telsavio.cloud.AdConfigManager;

/**
 * One loaded ad of a network, as the managers hold it: the SDK ad (A), where it came from (unit
 * id, placement name, request id, index in the config list, network type, weight) and its load
 * time. An ad is usable until it is released or older than the config's cache interval; show
 * hands the network's events to a listener of type L.
 */
public abstract class AdBean<L, A> implements Comparable<AdBean> {
    /** The SDK ad. */
    protected A ad;
    /**
     * Wall-clock milliseconds at setAd; a bean never passed to setAd has no ad, so it is never
     * valid.
     */
    protected long loadTime;
    protected int index;
    protected String unitId;
    protected String placementId;
    protected String requestId;
    protected int adType;
    protected double weight;
    protected int showLimit;
    /**
     * Only ever set to true in this class, so a release cannot be undone.
     */
    protected boolean released;

    public abstract void show(Context context, String scene, L listener);

    public void setAd(A ad, String unitId, String placementId, int index) {
        this.ad = ad;
        this.unitId = unitId;
        this.placementId = placementId;
        this.index = index;
        this.loadTime = System.currentTimeMillis();
    }

    /** Drops the ad once shown or expired; it is not usable afterwards. */
    public void release(Context context, boolean shown) {
        released = true;
    }

    public boolean isValid(Context context) {
        if (released || ad == null) {
            return false;
        }
        // With an interval of 3600000 ms, an ad loaded at time t is valid through t + 3600000 and
        // not after; because the comparison is <=, the boundary millisecond still counts.
        return System.currentTimeMillis() - loadTime <= AdConfigManager.getInstance().getCacheIntervalMillis();
    }

    public A getAd() {
        return ad;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getIndex() {
        return index;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public long getLoadTime() {
        return loadTime;
    }

    /** Lower index first: the config lists sources from the highest floor down. */
    @Override
    public int compareTo(AdBean other) {
        // Equal indexes compare as equal, and Collections.sort is stable, so beans from one source
        // keep their load order.
        return Integer.compare(index, other.index);
    }
}
