/*
 * Holds two Gson-mapped durations in seconds, since the minute getters divide by 60. A getter that
 * finds its field at 0 calls setDefaults, which rewrites both fields to 14400 (240 minutes) and
 * 86400 (1440 minutes).
 */
package com.ellaria.guard.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class RewardVideoDuration {

    @SerializedName("rv_once_duration")
    private int onceDuration = 0;
    @SerializedName("rv_max_duration")
    private int maxDuration = 0;

    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }

    /**
     * Because setDefaults resets both fields, an unset once value also replaces a maxDuration the
     * response did supply.
     */
    public int getOnceDuration() {
        if (onceDuration == 0) {
            setDefaults();
        }
        return onceDuration;
    }

    /**
     * Integer division truncates: 150 seconds gives 2.
     */
    public int getOnceDurationMinutes() {
        return getOnceDuration()/60;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public int getMaxDuration() {
        if (maxDuration == 0) {
            setDefaults();
        }
        return maxDuration;
    }

    public int getMaxDurationMinutes() {
        return getMaxDuration()/60;
    }

    // Fallback values used when the response left the durations unset
    public void setDefaults() {
        setOnceDuration(240*60);
        setMaxDuration(24*60*60);
    }
}
