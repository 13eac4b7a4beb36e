/*
 * Keeps the per-app proxy selection in KvStorage as one newline-separated string of package names,
 * copying it over from an older SharedPreferences file the first time it is found missing.
 * saveAppList writes a new list and also turns global proxy mode off. importConfig and
 * exportConfig convert between that list and a text format whose first line is a true/false flag.
 * loadAppStatus splits the installed apps into listed and unlisted ones. Import and load run as
 * tasks on BackgroundExecutor, and their callbacks are called from inside those tasks.
 */
package com.ellaria.guard.common.appproxy;

import com.ellaria.guard.common.bean.AppInfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bribeza.base.util.BackgroundExecutor;
import com.bribeza.cache.storage.KvStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyAppsConfig {
    /**
     * Each loadAppStatus run sets this to maxCount minus the number of listed apps that are still
     * found; it goes negative when more apps are listed than maxCount.
     */
    public static int remainingCount;
    public static int maxCount;
    public static String globalProxyModeKey = "sp_key_common_is_global_proxy_mode";
    public static String byPassAppsKey = "sp_key_common_is_by_pass_apps";

    private static final String TAG = "ProxyAppsConfig";
    /**
     * Name of the older preferences file, read only when KvStorage holds no value under the
     * selection key.
     */
    private static String prefsName = "go_free_vpn_android";
    private static String selectedAppsKey = "sp_key_common_select_option_proxy_apps_pkg_str";
    private static String disallowProxyAppsKey = "key_disallow_proxy_apps_pkg_names";

    @NonNull
    public static String getSelectedAppsString(Context context) {
        // Only a missing stored value counts as unset, so the old file is read again while it
        // stays missing; its value, possibly null, is then written under the new key.
        String tmp = KvStorage.getString(selectedAppsKey, null);
        if (tmp == null) {
            // fall back to the value kept in the old shared preferences file
            SharedPrefsHelper prefs = new SharedPrefsHelper(context, prefsName);
            tmp = prefs.getString(disallowProxyAppsKey);
            KvStorage.put(selectedAppsKey, tmp);
        }
        return tmp != null ? tmp : "";
    }

    public static void importConfig(final Context context, final String content, final ImportCallback callback) {
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(content)) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                // The split uses a regex newline and drops trailing empty strings, so content made
                // only of newlines, such as "\n\n", yields no lines and ends in failure.
                List<String> lines = new ArrayList<>(Arrays.asList(content.split("\\n")));
                if (lines.size() == 0) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                // first line is a "true"/"false" flag, the following lines are package names
                if (!lines.get(0).equals("true") && !lines.get(0).equals("false")) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                // With true the listed packages become the stored list; with false the stored list
                // is every installed package except the listed ones.
                boolean keepListed = Boolean.parseBoolean(lines.get(0));
                lines.remove(0);
                // Either no packages after the flag or the marker line "null", which exportConfig
                // writes for an empty list, stores an empty list whatever the flag says.
                if (lines.size() != 0 && !lines.get(0).equals("null")) {
                    List<AppInfo> installed = AppInfoCache.loadInstalledApps(context);
                    // Without an installed-app list nothing is saved, yet the import still reports
                    // success.
                    if (installed == null) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        return;
                    }
                    // Iterates over a copy because the loop changes lines. Related packages are
                    // removed and then appended once: for lines [a, b] where a's call returns [a,
                    // c], lines becomes [b, a, c].
                    for (String pkg : new CopyOnWriteArrayList<>(lines)) {
                        for (AppInfo app : installed) {
                            if (TextUtils.equals(app.packageName, pkg)) {
                                List<String> related = AppInfoCache.setSelectedByUid(app, true);
                                if (related.size() > 0) {
                                    lines.removeAll(related);
                                    lines.addAll(related);
                                }
                                break;
                            }
                        }
                    }
                    List<String> result = new ArrayList<>();
                    // Example with flag false, installed [a, b, c] and lines [b], when
                    // setSelectedByUid adds nothing: others becomes [a, c], and that is what gets
                    // saved.
                    if (!keepListed && installed != null) {
                        List<String> others = new ArrayList<>();
                        for (AppInfo app : installed) {
                            others.add(app.packageName);
                        }
                        others.removeAll(lines);
                        result.addAll(others);
                    } else {
                        result.addAll(lines);
                    }
                    saveAppList(result);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
                saveAppList(new ArrayList<>());
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static String exportConfig(Context context) {
        String selected = getSelectedAppsString(context);
        // Produces the import format; "true": the lines are the stored list itself, so importing
        // the export restores it. An empty selection is written as the line "null".
        return "true" + "\n" + (selected.equals("") ? "null" : selected);
    }

    /**
     * Deduplicates through a HashSet, so the stored order need not match the given order. The
     * caller's list is rewritten in place with the deduplicated content.
     */
    public static void saveAppList(List<String> proxySet) {
        Set<String> hs = new HashSet<>(proxySet);
        proxySet.clear();
        proxySet.addAll(hs);
        StringBuilder sb = new StringBuilder();
        if (proxySet.size() != 0) {
            for (Object o : proxySet.toArray()) {
                if (o instanceof String) {
                    if (sb.toString().equals("")) {
                        sb.append(o);
                    } else {
                        sb.append("\n").append(o);
                    }
                }
            }
        }
        // An empty list stores "", which getSelectedAppsString keeps as an empty selection.
        KvStorage.put(selectedAppsKey, sb.toString());
        KvStorage.put(globalProxyModeKey, Boolean.FALSE);
    }

    public static boolean isGlobalProxyMode() {
        return KvStorage.getBoolean(globalProxyModeKey, false);
    }

    /**
     * The callback must be non-null, since it is called without a check. It receives null, null
     * when no installed apps are found, and otherwise the listed apps and the remaining installed
     * ones.
     */
    public static void loadAppStatus(final Context context, final LoadCallback callback) {
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                List<AppInfo> list = AppInfoCache.loadInstalledApps(context);
                List<AppInfo> dList = buildAppInfoList(context);
                remainingCount = maxCount - dList.size();
                if (list == null || list.size() == 0) {
                    callback.onResult(null, null);
                } else {
                    for (AppInfo skp : dList) {
                        for (AppInfo app : list) {
                            if (TextUtils.equals(app.packageName, skp.packageName)) {
                                // Removing from the list being iterated is followed at once by
                                // break, so the iterator never advances past the change; at most
                                // one entry is removed per listed package.
                                list.remove(app);
                                break;
                            }
                        }
                    }
                    callback.onResult(dList, list);
                }
            }
        });
    }

    @VisibleForTesting
    private static List<AppInfo> buildAppInfoList(Context context) {
        List<AppInfo> skippedList = new ArrayList<>();
        List<String> skipped = new ArrayList<>();

        skipped.addAll(Arrays.asList(getSelectedAppsString(context).split("\n")));
        try {
            Set<String> hs = new HashSet<>(skipped);
            skipped.clear();
            skipped.addAll(hs);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        for (String pkg : skipped) {
            // An empty stored string splits to [""], so this empty check is what makes an empty
            // selection produce an empty list.
            if (!TextUtils.isEmpty(pkg) && !TextUtils.equals(pkg, "com.x.swift.guard.vpn")) {
                AppInfo info = AppInfoCache.findAppInfo(pkg, context);

                if (info == null) {
                    continue;
                }

                info.selected = false;
                skippedList.add(info);
            }
        }
        AppInfoCache.sortApps(skippedList);
        return skippedList;
    }

    /**
     * excludedPkgs must be non-null for removeAll. Returns null, not an empty list, when no
     * installed apps are found; otherwise returns the installed package names minus the excluded
     * ones.
     */
    public static List<String> getAppPackagesExcluding(Context context, List<String> excludedPkgs) {
        List<AppInfo> list = AppInfoCache.loadInstalledApps(context);
        if (list == null || list.size() == 0) {
            return null;
        }
        List<String> pkgs = new ArrayList<>();
        for (AppInfo skippedApp : list) {
            pkgs.add(skippedApp.packageName);
        }
        pkgs.removeAll(excludedPkgs);
        return pkgs;
    }

    public interface LoadCallback {
        void onResult(List<AppInfo> selectedApps, List<AppInfo> otherApps);
    }

    /**
     * onFailure is called only for empty content, no lines, or a first line other than "true" or
     * "false"; every other path calls onSuccess.
     */
    public interface ImportCallback {
        void onSuccess();

        void onFailure();
    }


}
