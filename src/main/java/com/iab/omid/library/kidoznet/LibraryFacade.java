/*
 * Static entry points forward version, activity, start and stop calls to one shared OmidCore
 * instance held for the process.
 */
package com.iab.omid.library.kidoznet;

import android.content.Context;

public final class LibraryFacade {
    private static OmidCore library = new OmidCore();

    private LibraryFacade(){}

    public static String getVersion() {
        return library.getVersion();
    }

    public static boolean isActive() {
        return library.isActive();
    }

    public static void activate(final Context context) {
        // Only the application context is handed to the core, never the caller's own context
        // object.
        library.start(context.getApplicationContext());
    }
    public static void deactivate() {
        library.stop();
    }
}
