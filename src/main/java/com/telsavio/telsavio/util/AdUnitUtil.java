/*
 * Accepts a non-empty unit id only if it starts with the AdMob prefix or is a slash path longer
 * than "/".
 */
package com.telsavio.telsavio.util;

import android.text.TextUtils;

/**
 * Checks that a unit id has the form the ad networks take: an AdMob id "ca-app-pub-..." or an Ad
 * Manager path "/network/unit".
 */
public final class AdUnitUtil {
    private AdUnitUtil() {
    }

    public static boolean isValidUnit(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return false;
        }
        // A lone "/" fails the length check; null and empty ids have already returned false.
        return unitId.startsWith("ca-app-pub-") || (unitId.startsWith("/") && unitId.length() > 1);
    }
}
