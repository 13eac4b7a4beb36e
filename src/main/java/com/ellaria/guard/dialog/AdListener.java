/*
 * Callbacks for an ad that failed to load or was closed.
 */
package com.ellaria.guard.dialog;

public interface AdListener {
    void onAdLoadFailed();
    void onAdClosed();
}
