/*
 * Keeps one shared, static cache of installed apps for choosing which apps go through the proxy.
 * loadInstalledApps fills it from the PackageManager through buildAppInfo and sorts it with
 * sortByName. The select methods flip the selected flag on cached entries sharing a uid, and
 * getAppInfoByPackage asks the PackageManager first and falls back to the cache.
 * clearAppListDelayed discards the cache a second later. All state lives in the static appList, so
 * the select methods and the cache fallback find nothing until it is filled, which here only
 * loadInstalledApps does.
 */
package com.ellaria.guard.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.ellaria.guard.common.bean.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppProxyManager {

    /**
     * Replaced, not just cleared, by loadInstalledApps and clearAppListDelayed, so a caller
     * holding an older reference keeps the old list object.
     */
    public static ArrayList<AppInfo> appList = new ArrayList<>();

    /**
     * 根据uid选择appinfo
     * sets the selection of every cached app with the same uid and returns their package names
     * uid | isSelect , return package
     */
    public static List<String> selectPackagesByUid(AppInfo appInfo, boolean isSelect) {
        List<String> returnList = new ArrayList<>();
        if (appList == null) {
            return returnList;
        }
        for (AppInfo info : appList) {
            // Matching on uid rather than package selects every package running under that uid
            // together; for example two packages both at uid 10050 are both flipped and both names
            // returned.
            if (appInfo.uid == info.uid) {
                info.selected = isSelect;
                returnList.add(info.packageName);
            }
        }
        return returnList;
    }

    /**
     * 根据uid选择appinfo
     * sets the selection of every cached app with the same uid and returns those appinfos, sorted by name
     * uid | isSelect , return appinfo
     */
    public static List<AppInfo> selectAppsByUid(AppInfo appInfo, boolean isSelect) {
        List<AppInfo> returnList = new ArrayList<>();
        if (appList == null) {
            return returnList;
        }
        for (AppInfo info : appList) {
            if (appInfo.uid == info.uid) {
                info.selected = isSelect;
                returnList.add(info);
            }
        }
        // Sorted so the returned subset keeps the same case-insensitive name order as the full
        // list.
        sortByName(returnList);
        return returnList;
    }

    /**
     * build applicationinfo to appinfo directly, null if name, icon or package is missing
     */
    public static AppInfo buildAppInfo(ApplicationInfo info, PackageManager packageManager) {
        try {
            AppInfo appInfo = new AppInfo();
            appInfo.appName = info.loadLabel(packageManager).toString();
            appInfo.uid = info.uid;
            appInfo.icon = info.loadIcon(packageManager);
            appInfo.packageName = info.packageName;
            // Dropping entries with an empty label or package, or no icon, lets sortByName and the
            // package lookup rely on non-empty names later.
            if (TextUtils.isEmpty(appInfo.appName)
                    || appInfo.icon == null
                    || TextUtils.isEmpty(appInfo.packageName)) {
                return null;
            }
            return appInfo;
        } catch (OutOfMemoryError e) {
            // 图标过大时跳过该应用
        }
        return null;
    }

    /**
     * 根据package名字获取appinfo
     * falls back to the cached list if the package is not found
     */
    public static AppInfo getAppInfoByPackage(String pkg, Context context) {
        PackageManager pm;
        try {

            pm = context.getApplicationContext().getPackageManager();
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // sending control to the cache fallback below.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkg, 0);
            PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
            if (applicationInfo == null || packageInfo == null) {
                return null;
            }

            AppInfo app = new AppInfo();
            app.icon = applicationInfo.loadIcon(pm);
            app.uid = applicationInfo.uid;
            app.packageName = pkg;
            app.appName = applicationInfo.loadLabel(pm).toString();
            // Unlike buildAppInfo, this path does not reject an empty label or missing icon, and
            // it always marks the result selected.
            app.selected = true;
            return app;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            //再次检查appList
            if (appList == null) {
                return null;
            }

            // Returns the cached object itself, so changing its selected flag also changes the
            // shared list.
            for (AppInfo info : appList) {
                if (info.packageName.equals(pkg)) {
                    return info;
                }
            }
            return null;
        }
    }

    /**
     * load installed apps
     *
     * @param context
     */
    public static List<AppInfo> loadInstalledApps(Context context) {
        //防止重新加入
        if (appList != null && appList.size() > 0) {
            // A filled cache is re-selected in full and returned as the shared list itself,
            // without rescanning; the fresh path below returns a separate copy instead.
            for (AppInfo info : appList) {
                info.selected = true;
            }
            return appList;
        }
        // The cache is reset before the PackageManager checks, so if either later returns null the
        // cache stays empty and the next call scans again.
        appList = new ArrayList<>();
        List<AppInfo> returnList = new ArrayList<>();
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return null;
        }
        List<ApplicationInfo> infos = null;

        try {
            // GET_UNINSTALLED_PACKAGES also lists packages removed with their data kept.
            infos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < infos.size(); i++) {
            ApplicationInfo info = infos.get(i);
            if (info == null) {
                continue;
            }
            AppInfo appInfo = buildAppInfo(info, packageManager);
            if (appInfo == null) {
                continue;
            }

            // Skips the one hard-coded package name; the empty check repeats what buildAppInfo
            // already enforced.
            if (!TextUtils.equals(appInfo.packageName, "com.x.swift.guard.vpn") && !TextUtils.isEmpty(appInfo.packageName)) {
                appInfo.selected = true;
                appList.add(appInfo);
            }
        }

        sortByName(appList);
        // The caller gets a copy, so sorting or removing from it leaves the cache untouched;
        // maxCount is the count after filtering.
        returnList.addAll(appList);
        ProxyAppsConfig.maxCount = returnList.size();
        return returnList;
    }

    /**
     * clear cache: after one second, delete the applist unless
     * an app-list screen is open again by then
     */
    public static void clearAppListDelayed() {
        // The no-argument Handler posts to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While ProxyAppsActivity is still in the activity stack the cache is kept, so
                // reopening the list needs no rescan.
                if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(ProxyAppsActivity.class)) {
                    return;
                }
                if (appList == null) {
                    return;
                }
                // clear() empties the list object itself, which also empties it for any caller
                // holding the reference from the cached branch of loadInstalledApps; the new empty
                // list then makes loadInstalledApps rescan.
                appList.clear();

                appList = new ArrayList<AppInfo>();
            }
        }, 1000); // 1000 毫秒 = 1 秒
    }


    //按应用名排序，忽略大小写
    public static void sortByName(List list) {
        // Order comes from AppInfo.compareTo, which ignores case: "apple" sorts before "Banana",
        // whereas a plain compareTo would put "Banana" first because 'B' (66) is less than 'a'
        // (97).
        Collections.sort(
                list,
                new Comparator<AppInfo>() {
                    @Override
                    public int compare(
                            AppInfo SortModel,
                            AppInfo SortModel2) {
                        return SortModel.compareTo(SortModel2);
                    }

                });

    }
}
