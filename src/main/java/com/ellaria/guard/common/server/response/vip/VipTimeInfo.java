/*
 * Gson target for a once duration and a next-after value. Unlike RewardVideoDuration it applies no
 * defaults, so missing keys read as 0.
 */
package com.ellaria.guard.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipTimeInfo {

    @SerializedName("once_duration")
    public int onceDuration;
    @SerializedName("next_after")
    private long nextAfter;

    public int getOnceDuration() {
        return onceDuration;
    }
    public void setNextAfter(long nextAfter) {
        this.nextAfter = nextAfter;
    }

    public long getNextAfter() {
        return nextAfter;
    }

    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }

}
