/*
 * Holds two durations read from JSON and falls back to 14400 and 86400 when a value is 0, whether
 * the key was absent or sent as zero; the OfMin getters divide by 60.
 */
package com.ellaria.guard.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipTimeResponse {

    @SerializedName("rv_once_duration")
    private int rvOnceDuration = 0;
    @SerializedName("rv_max_duration")
    private int rvMaxDuration = 0;

    /**
     * Returns nothing: it writes the defaults into both fields at once.
     */
    public void getDefaultConfig() {
        setRvOnceDuration(14400);
        setRvMaxDuration(86400);
    }

    public int getRvOnceDuration() {
        if (rvOnceDuration == 0) {
            getDefaultConfig();
        }
        return rvOnceDuration;
    }

    /**
     * Integer division, so the default 14400 becomes 240 and 90 would become 1.
     */
    public int getRvOnceDurationOfMin() {
        return getRvOnceDuration() / 60;
    }

    public void setRvOnceDuration(int rvOnceDuration) {
        this.rvOnceDuration = rvOnceDuration;
    }

    public int getRvMaxDuration() {
        if (rvMaxDuration == 0) {
            getDefaultConfig();
        }
        return rvMaxDuration;
    }

    public int getRvMaxDurationOfMin() {
        return getRvMaxDuration() / 60;
    }

    public void setRvMaxDuration(int rvMaxDuration) {
        this.rvMaxDuration = rvMaxDuration;
    }
}
