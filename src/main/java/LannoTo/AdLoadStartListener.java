/*
 * Single-callback listener that signals loading began for a given placement and ad unit.
 */
package LannoTo;

import android.content.Context;

/**
 * Hears that a platform has started loading an ad for its placement and ad unit.
 */
public interface AdLoadStartListener {
    void onAdLoadStarted(Context context, String placementId, String adUnitId);
}
