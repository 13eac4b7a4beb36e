/*
 * Stands in when session creation fails: start and finish only log a debug line, so callers can
 * invoke them without checking for a real session.
 */
package com.dorlebex.sdk.omid;

import com.dorlebex.sdk.api.general.utils.SDKLogger;

public class NoOpOmidSession implements OmidSession {

    public static final String TAG = "BiFemtoTionServer";


    @Override
    public void finish() {
        SDKLogger.printDebugLog(TAG, "OMSDK implementation: OMSessionAdapter.finish(), ignored. Session init failed.");
    }

    @Override
    public void start() {
        SDKLogger.printDebugLog(TAG, "OMSDK implementation: OMSessionAdapter.start(), ignored. Session init failed.");
    }
}
