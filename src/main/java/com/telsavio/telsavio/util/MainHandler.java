/*
 * Lazily creates one main-looper Handler that all callers share.
 */
package com.telsavio.telsavio.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler on the main looper that the ad code posts to.
 */
public final class MainHandler {
    private static Handler handler;

    private MainHandler() {
    }

    /**
     * synchronized, so two threads making the first call at once cannot create two handlers.
     */
    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
