/*
 * Extends the show callbacks with the video-start and reward events that a rewarded ad reports.
 */
package LannoTo;

/**
 * Subclasses must implement these two three-string callbacks as well as the abstract ones
 * inherited from AdShowListener.
 */
public abstract class RewardAdShowListener extends AdShowListener {
    public abstract void onVideoStarted(String requestId, String placementId, String unitId);

    public abstract void onRewardEarned(String requestId, String placementId, String unitId);
}
