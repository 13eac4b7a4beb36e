// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAdNetwork.post(() -> {
            initialized = true;
            if (listener != null) {
                // Completion always lists this one ready entry; the SDK lists each adapter with
                // its own state.
                Map<String, AdapterStatus> map = Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                        new AdapterStatus(AdapterStatus.State.READY, "ready", 0));
                listener.onInitializationComplete(() -> map);
            }
        }, 0);
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
