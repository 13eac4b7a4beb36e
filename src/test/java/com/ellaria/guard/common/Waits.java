/*
 * Test helpers shared by the screen tests. until polls a condition while running the main looper,
 * and installApp registers a package with the shadow package manager.
 */
package com.ellaria.guard.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helpers: wait for background work that reports on the main looper; install a fake app. */
public final class Waits {
    private Waits() {
    }

    /**
     * Each pass idles the main looper first, so results posted there are visible to the condition.
     * It sleeps 10 ms between passes and fails after 10 s of wall-clock time.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The label is set as nonLocalizedLabel, so it is shown without any resource lookup; the uid
     * is whatever the caller chooses.
     */
    public static void installApp(Context context, String pkg, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
