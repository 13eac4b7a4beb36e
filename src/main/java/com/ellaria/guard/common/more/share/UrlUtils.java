/*
 * Builds Play Store listing links for the running app by appending the context's package name to a
 * fixed details URL.
 */
package com.ellaria.guard.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UrlUtils {

    private static final boolean ENABLED = true;
    /**
     * Ends with id= so that a package name can be appended directly.
     */
    public static final String PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
    public static String hostName = "config.service.example";
    /**
     * from and link do not change the result. For the package com.ellaria.guard this returns the
     * prefix followed by com.ellaria.guard.
     */
    public static @NonNull  String getStoreUrl(@NonNull Context cxt, @NonNull String from, @Nullable String link) {
        if (!TextUtils.isEmpty(link)) {
            link = "_" + link;
        }
        try {
            // The result depends only on cxt.getPackageName(); the catch branch builds the same
            // string.
            return PLAY_STORE_URL_PREFIX + cxt.getPackageName() ;

        } catch (Exception e) {
            e.printStackTrace();
            return PLAY_STORE_URL_PREFIX + cxt.getPackageName();
        }
    }

    /**
     * Gives the same URL as the three-argument form, passing a null link.
     */
    public static @NonNull String getStoreUrl(@NonNull Context cxt, @NonNull String from) {
        return getStoreUrl(cxt, from, null);
    }
}
