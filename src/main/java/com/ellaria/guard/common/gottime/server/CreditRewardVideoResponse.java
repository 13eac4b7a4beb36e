/*
 * Gson-mapped reply carrying the reward points granted for a video, plus a finish flag.
 */
package com.ellaria.guard.common.gottime.server;

import com.google.gson.annotations.SerializedName;

public class CreditRewardVideoResponse {

    @SerializedName("reward_point")
    private long mRewardPoint;

    private boolean isVideoFinish;

    public long getRewardPoint() {
        return this.mRewardPoint;
    }

    public void setRewardPoint(long rewardPoint) {
        this.mRewardPoint = rewardPoint;
    }

    public boolean isVideoFinish() {
        return isVideoFinish;
    }

    public void setVideoFinish(boolean videoFinish) {
        isVideoFinish = videoFinish;
    }
}
