// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

/**
 * Whether this runs on an emulator, which UMP treats as a test device. The stand-in behaves the
 * same on any host: none is one, a test device is named by its id (or forced).
 */
public final class zzct {
    public static boolean zza(boolean checkEmulator) {
        return false;
    }
}
