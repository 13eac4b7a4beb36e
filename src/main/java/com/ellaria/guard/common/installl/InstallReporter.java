package com.ellaria.guard.common.installl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Install bookkeeping at process start: hooks the install-attribution listener once, so the ad
 * state and the server list are refreshed when the attribution arrives. Later calls do nothing.
 */
public class InstallReporter {

    private static final AtomicBoolean registered = new AtomicBoolean(false);

    public static void report() {
        if (!registered.compareAndSet(false, true)) {
            return;
        }
        AppOpenOptionHelper.registerListener();
    }
}
