/*
 * Gson maps the JSON keys "next_after" and "once_duration" onto these two fields; the getters and
 * setters only read and write them, and onceDuration is also public for direct access.
 */
package com.ellaria.guard.common.server.response.vip;

import com.google.gson.annotations.SerializedName;

public class VipNormalResponse {
    @SerializedName("next_after")
    private long mNextAfter;
    @SerializedName("once_duration")
    public int onceDuration;

    public long getNextAfter() {
        return mNextAfter;
    }

    public void setNextAfter(long mNextAfter) {
        this.mNextAfter = mNextAfter;
    }

    public int getOnceDuration() {
        return onceDuration;
    }

    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }

}
