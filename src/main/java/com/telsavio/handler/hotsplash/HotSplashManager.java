/*
 * Counts started activities in one lifecycle callback registered on the application. The count
 * going from zero to one calls onForeground with that activity, and the count returning to zero
 * calls onBackground. Moving between the app's own activities fires neither, because the next
 * activity starts before the previous one stops.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the app when it comes to the foreground (its first started activity, after none was) and
 * when it goes to the background (its last started activity stopped).
 */
public final class HotSplashManager {

    public interface Listener {
        void onForeground(Activity activity);

        void onBackground();
    }

    private HotSplashManager() {
    }

    public static void register(Application app, Listener listener) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // The counter belongs to this registration; registering twice gives two independent
            // counters and double callbacks.
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    listener.onForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The check for a positive count keeps it from going negative if a stop arrives
                // without a matching start.
                if (started > 0 && --started == 0) {
                    listener.onBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
