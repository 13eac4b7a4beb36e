/*
 * Separates ad load results into a success callback that carries the ad bean with its placement
 * and index, and a failure callback.
 */
package LannoTo;

import android.content.Context;

/**
 * Hears how an ad load ends: the loaded ad, or the failure with the network's error code, message
 * and domain.
 */
public interface AdLoadListener {
    void onAdLoadFailed(Context context, String placementId, String adUnitId, int errorCode, String errorMessage, String errorDomain);

    void onAdLoaded(Context context, com.telsavio.telsavio.ad.bean.AdBean ad, String placementId, int index);
}
