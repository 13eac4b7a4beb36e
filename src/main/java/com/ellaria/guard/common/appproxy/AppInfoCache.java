/*
 * Keeps a process-wide static list of installed apps, built from PackageManager and shared by the
 * app-proxy screens. loadInstalledApps fills the list once and later calls reuse it; it turns each
 * ApplicationInfo into an AppInfo through createAppInfo and then sorts the result. findAppInfo
 * looks up a single package and falls back to the list when the package is not found.
 * setSelectedByUid and getAppsByUid change the selected flag of every cached app that shares a
 * uid. scheduleCacheClear empties the list one second later unless the app-list activity is back
 * in the stack.
 */
package com.ellaria.guard.common.appproxy;

import com.ellaria.guard.common.bean.AppInfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppInfoCache {

  /**
   * Shared by all the static methods. loadInstalledApps and scheduleCacheClear replace it with a
   * new list, so code that keeps the old reference ends up holding a different list.
   */
  public static ArrayList<AppInfo> installedApps = new ArrayList<>();

  /**
   * Returns null when the label or package name is empty, when the icon is null, or when loading
   * runs out of memory, so loadInstalledApps skips that app.
   */
  public static AppInfo createAppInfo(ApplicationInfo appInfo, PackageManager packageManager) {
    try {
      AppInfo appInfoTmp = new AppInfo();
      appInfoTmp.appName = appInfo.loadLabel(packageManager).toString();
      appInfoTmp.uid = appInfo.uid;
      appInfoTmp.icon = appInfo.loadIcon(packageManager);
      appInfoTmp.packageName = appInfo.packageName;
      if (!TextUtils.isEmpty(appInfoTmp.appName)
          && appInfoTmp.icon != null
          && !TextUtils.isEmpty(appInfoTmp.packageName)) {
        return appInfoTmp;
      }
    } catch (OutOfMemoryError ignored) {

    }
    return null;
  }

  /**
   * Builds a fresh entry, marked selected, from PackageManager. When the package is not found, it
   * returns the cached entry with that name if the cache holds one, and null otherwise.
   */
  public static AppInfo findAppInfo(String pkgNa, Context context) {
    try {
      PackageManager packageManager = context.getApplicationContext().getPackageManager();
      ApplicationInfo appInfo = packageManager.getApplicationInfo(pkgNa, 0);
      PackageInfo packageInfo = packageManager.getPackageInfo(pkgNa, 0);
      if (appInfo != null && packageInfo != null) {
        AppInfo app = new AppInfo();
        app.icon = appInfo.loadIcon(packageManager);
        app.uid = appInfo.uid;
        app.packageName = pkgNa;
        app.appName = appInfo.loadLabel(packageManager).toString();
        app.selected = true;
        return app;
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      if (installedApps == null) {
        return null;
      }
      for (AppInfo installedApp : installedApps) {
        if (installedApp.packageName.equals(pkgNa)) {
          return installedApp;
        }
      }
    }
    return null;
  }

  public static List<AppInfo> loadInstalledApps(Context context) {
    // On a cache hit, marks every entry selected and returns the cached list
    // itself. A fresh scan returns a separate copy instead.
    if (installedApps != null && installedApps.size() > 0) {
      for (AppInfo installedApp : installedApps) {
        installedApp.selected = true;
      }
      return installedApps;
    }
    // The cache is replaced before the PackageManager checks. If either check returns null, the
    // cache stays empty and the next call scans again.
    installedApps = new ArrayList<>();
    PackageManager packageManager = context.getApplicationContext().getPackageManager();
    if (packageManager == null) {
      return null;
    }
    List<ApplicationInfo> applicationInfos;
    try {
      applicationInfos = packageManager.getInstalledApplications(
          PackageManager.GET_UNINSTALLED_PACKAGES);
    } catch (Exception e) {
      return null;
    }
    for (int i = 0; i < applicationInfos.size(); i++) {
      ApplicationInfo applicationInfo = applicationInfos.get(i);
      if (applicationInfo != null) {
        AppInfo app = createAppInfo(applicationInfo, packageManager);
        // Drops apps that createAppInfo rejected, plus one fixed package name. Every app that is
        // kept starts out selected.
        if (app != null
            && !TextUtils.equals(app.packageName,
            "com.x.swift.guard.vpn")
            && !TextUtils.isEmpty(app.packageName)) {
          app.selected = true;
          installedApps.add(app);
        }
      }
    }
    sortApps(installedApps);
    List<AppInfo> allApps = new ArrayList<>();
    allApps.addAll(installedApps);
    // The total is stored in ProxyAppsConfig.maxCount and shown as the second
    // number in the activity's "(x/y)" text.
    ProxyAppsConfig.maxCount = allApps.size();
    return allApps;
  }

  /**
   * Apps with the same uid share one choice. For example, if two packages run under uid 10123,
   * both take isSelected and both package names are returned. The result is an empty list when the
   * cache is null or no uid matches.
   */
  public static List<String> setSelectedByUid(AppInfo appInfo, boolean isSelected) {
    List<String> result = new ArrayList<>();
    if (installedApps == null) {
      return result;
    }
    for (AppInfo installedApp : installedApps) {
      if (appInfo.uid == installedApp.uid) {
        installedApp.selected = isSelected;
        result.add(installedApp.packageName);
      }
    }
    return result;
  }

  /**
   * Uses the same uid matching and flag change as setSelectedByUid, but returns the AppInfo
   * objects themselves, sorted by their own ordering.
   */
  public static List<AppInfo> getAppsByUid(AppInfo appInfo, boolean isSelected) {
    List<AppInfo> result = new ArrayList<>();
    if (installedApps == null) {
      return result;
    }
    for (AppInfo installedApp : installedApps) {
      if (appInfo.uid == installedApp.uid) {
        installedApp.selected = isSelected;
        result.add(installedApp);
      }
    }
    sortApps(result);
    return result;
  }

  /**
   * Sorts the list in place using AppInfo.compareTo.
   */
  public static void sortApps(List<AppInfo> openApps) {
    Collections.sort(openApps, new Comparator<AppInfo>() {
      @Override
      public int compare(AppInfo app1, AppInfo app2) {
        return app1.compareTo(app2);
      }
    });
  }

  public static void scheduleCacheClear() {
    // new Handler() binds to the calling thread's Looper, so this must be called on a thread that
    // has one, such as the main thread during onDestroy.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Clears only when no app-list screen is open again by then. clear() also empties any list
        // an earlier cache hit returned to a caller.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(ProxyAppsActivity.class)) {
          if (installedApps == null) {
            return;
          }
          installedApps.clear();
          installedApps = new ArrayList<>();
        }
      }
    }, 1000);
  }
}
