package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One ad source of the cloud ad config: the network (platform_cache_type, 100001 = AdMob), the
 * unit id, a name and a weight.
 */
public class AdCloudMeta {
    @SerializedName("platform_cache_type")
    private int platformCacheType;
    @SerializedName("id")
    private int id;
    @SerializedName("loadDelaySec")
    private int loadDelaySec;
    @SerializedName("name")
    private String name;
    @SerializedName("showDelayMin")
    private double showDelayMin;
    @SerializedName("unit")
    private String unit;
    @SerializedName("weight")
    private int weight;

    public int getPlatformCacheType() {
        return platformCacheType;
    }

    public int getId() {
        return id;
    }

    public int getLoadDelaySec() {
        return loadDelaySec;
    }

    public String getName() {
        return name;
    }

    public double getShowDelayMin() {
        return showDelayMin;
    }

    public String getUnit() {
        return unit;
    }

    public int getWeight() {
        return weight;
    }
}
