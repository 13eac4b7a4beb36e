// Stand-in for Firebase's app object (com.google.firebase.FirebaseApp): initializeApp keeps the
// application context; the Firebase stand-ins work in memory and need no project config.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Initialises the default app; later calls of the same application return the same one. */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        // Never null here, unlike Firebase without project options; another application context
        // replaces the kept app, where Firebase keeps the first.
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
