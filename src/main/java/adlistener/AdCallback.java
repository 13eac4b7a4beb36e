/*
 * Receives rewarded-ad outcomes, each as three strings from the show that produced it.
 */
package adlistener;

/**
 * Events of one rewarded show, each with (request id, placement, unit id): the reward was earned
 * (onAdLoaded), no ad could be shown (onAdLoadError), closed, clicked, the show failed.
 */
public interface AdCallback {
    void onAdLoaded(String adUnitCode, String adUnitName, String adSource);

    void onAdLoadError(String adUnitCode, String adUnitName, String adSource);

    void onAdClosed(String adUnitCode, String adUnitName, String adSource);

    void onAdClicked(String adUnitCode, String adUnitName, String adSource);

    void onAdFailed(String adUnitCode, String adUnitName, String adSource);

    /**
     * Only this method carries an int error code, and its empty default lets implementers leave it
     * out.
     */
    default void onAdError(String adUnitCode, String adUnitName, String adSource, int errorCode) {
    }
}
