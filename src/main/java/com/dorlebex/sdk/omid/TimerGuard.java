/*
 * Delays main-thread work until a deadline set by lock has passed, using the monotonic
 * elapsed-realtime clock.
 */
package com.dorlebex.sdk.omid;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dorlebex.sdk.api.general.utils.SDKLogger;

public class TimerGuard {

    public static final String TAG = "MonoFulOusManager";

    private long lockedUntil = 0;

    public void postWhenUnlocked(Runnable runnable){
        long now = SystemClock.elapsedRealtime();
        // After lock(500) at 1000 ms the deadline is 1500, so a post at 1200 waits 300 ms; a post
        // at 1600, or before any lock, waits 0.
        long msUntilUnlock = now < lockedUntil ? lockedUntil-now : 0;

        SDKLogger.printDebugLog(TAG, "TimerGuard: wait for: " + msUntilUnlock);

        Looper looper = Looper.getMainLooper();
        Handler handler = new Handler(looper);
        handler.postDelayed(runnable, msUntilUnlock);
    }

    public void lock(long durationInMs){
        // Overwrites any earlier deadline rather than extending it.
        lockedUntil = SystemClock.elapsedRealtime() + durationInMs;

        SDKLogger.printDebugLog(TAG, "TimerGuard: lock till: " + lockedUntil);
    }
}
