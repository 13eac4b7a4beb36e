// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

/** The hashed device id that test device ids are compared with (MD5 of ANDROID_ID, upper case). */
public final class zzcl {
    public static String zza(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) id = "emulator";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
