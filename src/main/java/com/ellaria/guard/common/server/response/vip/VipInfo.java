/*
 * Gson target for VIP status. Each public field is filled from the JSON key in its annotation, and
 * a missing key leaves the Java default of false or 0.
 */
package com.ellaria.guard.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipInfo {
    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("use_vip_server")
    public boolean useVipServer;

    @SerializedName("disable_ad")
    public boolean disableAd;

    @SerializedName("remain")
    public int remain;

    @SerializedName("once_duration")
    public int onceDuration;

    @SerializedName("max_duration")
    public int maxDuration;

    @SerializedName("expire")
    public int expire;

    @SerializedName("vip_level")
    public int vipLevel;
}
