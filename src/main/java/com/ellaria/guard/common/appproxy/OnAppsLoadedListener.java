/*
 * A single no-argument callback for notifying a listener.
 */
package com.ellaria.guard.common.appproxy;

public interface OnAppsLoadedListener {
    void onAppsLoaded();
}
