/*
 * Gson fills these public fields from the JSON keys named in each annotation; a key missing from
 * the response leaves its field at the initial 0 or false.
 */
package com.ellaria.guard.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipRemainTimeResponse {
    //vip等级
    @SerializedName("vip_level")
    public int VipLevel = 0;
    @SerializedName("expire")
    public int expire = 0;

    //普通用户的单次使用时间
    @SerializedName("once_duration")
    public int onceDuration = 0;
    @SerializedName("disable_ad")
    public boolean disableAd = false;

    @SerializedName("is_vip")
    public boolean isVip = false;
    @SerializedName("use_vip_server")
    public boolean useVipServer = false;

    @SerializedName("max_duration")
    public int maxDuration = 0;

    @SerializedName("remain")
    public int remain = 0;

}
