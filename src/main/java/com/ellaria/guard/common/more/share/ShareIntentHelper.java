/*
 * Wraps PackageManager and startActivity calls so that failures become an empty list or false
 * instead of exceptions. Callers query the activities matching an intent and pick one ResolveInfo.
 * launchComponent then copies the intent, pins it to that activity and starts it.
 */
package com.ellaria.guard.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareIntentHelper {

    /**
     * Any RuntimeException from the package manager yields an empty, mutable list, so callers can
     * iterate without a null check.
     */
    public static List<ResolveInfo> queryActivities(Context ctx, Intent intent, int flags) {
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> resolveInfoList;
        try {
            resolveInfoList = pm.queryIntentActivities(intent, flags);
        } catch (RuntimeException localRuntimeException) {
            resolveInfoList = new ArrayList<ResolveInfo>();
        }
        return resolveInfoList;
    }

    /**
     * Every Throwable, errors included, is caught and reported only as false.
     */
    public static boolean startActivitySafely(Context ctx, Intent intent) {
        try {
            ctx.startActivity(intent);
            return true;
        } catch (Throwable localThrowable) {
            return false;
        }
    }

    /**
     * Works on a copy, so the caller's intent is left unchanged. A null info leaves the copy
     * unpinned, but the forward-result and previous-is-top flags are still added.
     */
    public static Intent createComponentIntent(Intent intent, ResolveInfo info) {
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo;
        if (info != null) {
            activityInfo = info.activityInfo;
            intent2.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
        }
        intent2.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        return intent2;
    }

    /**
     * The boolean from startActivitySafely is dropped, so a failed launch gives the caller no
     * signal.
     */
    public static void launchComponent(Context ctx, Intent intent, ResolveInfo info) {
        startActivitySafely(ctx, createComponentIntent(intent, info));
    }
}
