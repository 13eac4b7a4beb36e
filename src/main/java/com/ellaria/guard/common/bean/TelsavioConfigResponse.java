/*
 * Maps the cloud update delay from JSON, and a value of 0 is read as one hour.
 */
package com.ellaria.guard.common.bean;

import com.google.gson.annotations.SerializedName;

public class TelsavioConfigResponse {

    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    public long getCloudUpdateDelayMs() {
        if (mCloudUpdateDelayMs == 0) {
            // 60 * 60 * 1000 gives 3,600,000 milliseconds, which is stored for later reads.
            mCloudUpdateDelayMs = 60 * 60 * 1000;
        }
        return mCloudUpdateDelayMs;
    }

    public void setCloudUpdateDelayMs(long cloudUpdateDelayMs) {
        this.mCloudUpdateDelayMs = cloudUpdateDelayMs;
    }

}
