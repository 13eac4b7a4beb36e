/*
 * Holds one app's uid, package, name and icon, plus a selection flag that starts true.
 */
package com.ellaria.guard.common.bean;

import android.graphics.drawable.Drawable;

public class LocalAppInfo implements Comparable<LocalAppInfo>{
    public boolean isSelect = true;

    public int mUid;
    public String mAppPkg;
    public String mName;
    public Drawable mAppIcon;

    public void printInfo() {
    }

    @Override
    public int compareTo(LocalAppInfo o) {
        // Ordering ignores case, so "camera" sorts before "Clock". Both names must be non-null.
        return this.mName.compareToIgnoreCase(o.mName);
    }
}
