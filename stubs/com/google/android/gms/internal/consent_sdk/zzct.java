// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

/** Whether this runs on an emulator, which UMP treats as a test device. */
public final class zzct {
    public static boolean zza(boolean checkEmulator) {
        return checkEmulator && (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.PRODUCT.contains("sdk"));
    }
}
