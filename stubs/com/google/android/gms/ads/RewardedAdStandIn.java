// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// Not a class of the real SDK: the reward step shared by the rewarded formats; a show reports the
// reward while the ad is up.
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedAdStandIn extends FullScreenAdStandIn {
    protected RewardedAdStandIn(String adUnitId, ResponseInfo responseInfo) {
        super(adUnitId, responseInfo);
    }

    public RewardItem getRewardItem() {
        // The reward is fixed at 1 of "reward", not the ad unit's configured reward as in the SDK.
        return new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, () -> {
            if (listener != null) listener.onUserEarnedReward(getRewardItem());
        });
    }
}
