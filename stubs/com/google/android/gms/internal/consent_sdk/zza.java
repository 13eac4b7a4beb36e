// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** The per-process UMP core: consent information (zzb) and form manager (zzc). */
public final class zza {
    private static zza instance;
    private final ConsentState consentInformation;
    private final zzbn formManager;

    private zza(Context context) {
        consentInformation = new ConsentState(context.getApplicationContext());
        formManager = new zzbn(consentInformation);
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza(context);
        }
        return instance;
    }

    public ConsentState zzb() {
        return consentInformation;
    }

    public zzbn zzc() {
        return formManager;
    }
}
