/*
 * Gson-mapped reply for a credit box, carrying reward points, a next-after value, a reward
 * multiple and a play-video flag.
 */
package com.ellaria.guard.common.gottime.server;

import com.google.gson.annotations.SerializedName;

public class CreditBoxResponse {

    @SerializedName("reward_point")
    private long mCredits;

    @SerializedName("next_after")
    private long mNextAfter;

    @SerializedName("multiple")
    private int mRewardMultiple;

    @SerializedName("play_video")
    private boolean playVideoAble;

    public long getCredits() {
        return this.mCredits;
    }

    public void setCredits(long credits) {
        this.mCredits = credits;
    }

    public long getNextAfter() {
        return this.mNextAfter;
    }

    public void setNextAfter(long nextAfter) {
        this.mNextAfter = nextAfter;
    }

    /**
     * True when the play_video flag is set, or when the multiple is at least 2. For example, flag
     * false with multiple 2 gives true, and multiple 1 gives false. A missing multiple stays 0,
     * which gives false.
     */
    public boolean isPlayVideoAble() {
        if (this.playVideoAble) {
            return true;
        }
        return 2 <= this.getRewardMultiple();
    }

    public void setPlayVideoAble(boolean playVideoAble) {
        this.playVideoAble = playVideoAble;
    }


    public int getRewardMultiple() {
        return this.mRewardMultiple;
    }

    public void setRewardMultiple(int rewardMultiple) {
        this.mRewardMultiple = rewardMultiple;
    }
}
