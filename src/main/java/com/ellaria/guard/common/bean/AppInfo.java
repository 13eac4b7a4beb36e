/*
 * Carries one installed app's label, package, uid, icon and selection flag, and orders apps by
 * label ignoring case.
 */
package com.ellaria.guard.common.bean;

import android.graphics.drawable.Drawable;

public class AppInfo implements Comparable<AppInfo>{

    public String appName;
    public String packageName;
    public int uid;
    public Drawable icon;
    /**
     * New entries start selected.
     */
    public  boolean selected = true;

    public void describe() {
        String mMLightningStout;
        mMLightningStout = "mAppName==" + appName + ";;mAppPackageName==" + packageName;
    }

    @Override
    public int compareTo(AppInfo another) {
        // A null appName on either side throws NullPointerException.
        return this.appName.compareToIgnoreCase(another.appName);
    }
}
