/*
 * Declares a single no-argument callback, onDone, for signalling completion.
 */
package com.ellaria.guard.common.appproxy;

public interface DoneCallback {
    void onDone();
}
