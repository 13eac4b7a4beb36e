// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

/** Main-thread check of the UMP calls. */
public final class zzcr {
    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
