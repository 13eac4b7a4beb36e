// Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib): takes the logged events and sends
// nothing anywhere.
package com.appsflyer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    protected AppsFlyerLib() {
    }

    @NonNull
    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here, unlike AppsFlyer's SDK, which reports the event.
     */
    public void logEvent(@NonNull Context context, @NonNull String eventName, @Nullable Map<String, Object> eventValues) {
    }
}
