/*
 * Lists installed apps that open both http and https links, with the default browser first, and
 * marks which ones also expose a Custom Tabs service. getBrowsers queries activities for a
 * browsable VIEW intent, keeps those passing supportsHttpAndHttps, and adds for each package one
 * entry built with false and, when hasCustomTabsService finds the service, one more built with
 * true. findBrowser runs that list through an AppFilter and prefers accepted entries whose CybeNia
 * flag is set.
 */
package com.vk.api.sdk.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomTabsResolver {

    private static final String SCHEME_HTTPS = "https";
    private static final String SCHEME_HTTP = "http";

    @VisibleForTesting
    private static final String CUSTOM_TABS_ACTION = "android" + ".support.customtabs.action.CustomTabsService";

    /**
     * Used only to ask the package manager which apps handle browsable web links; the URL is never
     * opened here.
     */
    @VisibleForTesting
    static final Intent BROWSER_INTENT  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            .addCategory(Intent.CATEGORY_BROWSABLE);

    /**
     * True when the package exports a service answering the Custom Tabs action.
     */
    private static boolean hasCustomTabsService(PackageManager pm, String packageName) {
        Intent serviceIntent = new Intent();
        serviceIntent.setAction(CUSTOM_TABS_ACTION);
        serviceIntent.setPackage(packageName);
        return pm.resolveService(serviceIntent, 0) != null;
    }

    /**
     * Requires the VIEW action, the BROWSABLE category and a scheme list; filters that also
     * declare an authority are rejected because they match only certain hosts. Schemes {http,
     * https} give true, while {https} alone gives false.
     */
    private static boolean supportsHttpAndHttps(ResolveInfo resolveInfo) {
        if (resolveInfo.filter.hasAction(Intent.ACTION_VIEW)
                && resolveInfo.filter.hasCategory(Intent.CATEGORY_BROWSABLE)
                && resolveInfo.filter.schemesIterator() != null) {
            if (resolveInfo.filter.authoritiesIterator() != null) {
                return false;
            } else {
                Iterator<String> schemesIterator = resolveInfo.filter.schemesIterator();

                boolean httpSupported = false;
                boolean httpsSupported = false;
                while (schemesIterator.hasNext()) {
                    String scheme = schemesIterator.next();
                    httpSupported |= SCHEME_HTTP.equals(scheme);
                    httpsSupported |= SCHEME_HTTPS.equals(scheme);
                    if (httpSupported && httpsSupported) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @SuppressLint("PackageManagerGetSignatures")
    @NonNull
    public static List<TeraTransZooAD_2> getBrowsers(Context context) {
        PackageManager pm = context.getPackageManager();
        List<TeraTransZooAD_2> result = new ArrayList<>();
        // GET_RESOLVED_FILTER fills ResolveInfo.filter, which supportsHttpAndHttps reads; on
        // Android M and later MATCH_ALL also returns activities beyond the default-filtered ones.
        int queryFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER
                : PackageManager.GET_RESOLVED_FILTER;


        Intent browserIntent = BROWSER_INTENT;
        // Resolves the user's default handler for web links; its package name decides which
        // entries are moved to the front.
        ResolveInfo defaultBrowser = pm.resolveActivity(browserIntent, 0);
        String defaultName = defaultBrowser != null
                ? defaultBrowser.activityInfo.packageName
                : null;

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(browserIntent, queryFlags);

        for (ResolveInfo info : resolvedActivityList) {
            if (supportsHttpAndHttps(info)) {
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(info.activityInfo.packageName, PackageManager.GET_SIGNATURES);

                    // For packages A (default, with the service) and B (with the service) found in
                    // order B, A, the list grows to [B-true, B-false], then A-true is inserted at
                    // 0 and A-false at index 1, giving [A-true, A-false, B-true, B-false].
                    boolean defaultFound = false;
                    if (hasCustomTabsService(pm, info.activityInfo.packageName)) {
                        TeraTransZooAD_2 vkApplicationInfo = new TeraTransZooAD_2(packageInfo, true);
                        if (info.activityInfo.packageName.equals(defaultName)) {
                            result.add(0, vkApplicationInfo);
                            defaultFound = true;
                        } else {
                            defaultFound = false;
                            result.add(vkApplicationInfo);
                        }
                    }
                    TeraTransZooAD_2 vkApplicationInfo = new TeraTransZooAD_2(packageInfo, false);
                    if (info.activityInfo.packageName.equals(defaultName)) {
                        result.add(defaultFound ? 1 : 0, vkApplicationInfo);
                    } else {
                        result.add(vkApplicationInfo);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }

        return result;
    }

    @SuppressLint("PackageManagerGetSignatures")
    @Nullable
    public static TeraTransZooAD_2 findBrowser(Context context, AppFilter filter) {
        TeraTransZooAD_2 firstInstalled = null;

        for (TeraTransZooAD_2 info : getBrowsers(context)) {
            if (filter.accept(info)) {
                if (info.CybeNia) {
                    return info;
                }
                if (firstInstalled == null) {
                    firstInstalled = info;
                }
            }
        }

        return firstInstalled;
    }
}
