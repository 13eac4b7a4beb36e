/*
 * init must run first, because it stores the application context that loadShareItems reads. Both
 * the query and share use the same plain-text send intent, so every listed target accepts what
 * share sends.
 */
package com.ellaria.guard.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bribeza.base.util.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Share targets: the activities that take a plain-text ACTION_SEND, and the share of the app's
 * store link through one of them.
 */
public class ShareHelper {

    /**
     * Set by init. If it is still null, the background job in loadShareItems fails when it reaches
     * getPackageManager.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context, so the static field never holds an activity.
        appContext = context.getApplicationContext();
    }

    /**
     * The same send intent is used for the query and for the share, so every listed target can
     * take the shared text.
     */
    static Intent buildSendIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        return intent;
    }

    /**
     * Queries the targets on a background thread and hands them over there, this app left out.
     */
    public static void loadShareItems(@NonNull final ShareCallback<List<ShareItem>> callback) {
        // Read on the calling thread; the runnable works with this copy.
        final Context context = appContext;
        BackgroundExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                List<ShareItem> items = new ArrayList<>();
                PackageManager pm = context.getPackageManager();
                for (ResolveInfo info : ShareIntentHelper.queryActivities(context, buildSendIntent(), 0)) {
                    // Entries without activityInfo cannot be named or launched, and this app's own
                    // share targets are left out.
                    if (info.activityInfo == null
                            || TextUtils.equals(info.activityInfo.packageName, context.getPackageName())) {
                        continue;
                    }
                    ShareItem item = new ShareItem();
                    item.setResolveInfo(info);
                    item.setPackageName(info.activityInfo.packageName);
                    item.setClassName(info.activityInfo.name);
                    item.setLabel(String.valueOf(info.loadLabel(pm)));
                    item.setIcon(info.loadIcon(pm));
                    items.add(item);
                }
                // Runs on the executor thread, with an empty list when nothing matches. Callers
                // must switch to the main thread before touching views.
                callback.onResult(items);
            }
        });
    }

    /**
     * Sends the message (with the store link) to the item's activity; with no item, through the
     * system chooser titled shareTitle.
     */
    public static void share(Activity activity, @Nullable ShareItem item, @Nullable String from,
                             @Nullable String link, @StringRes int message, String shareTitle) {
        // A null from is replaced by "share" when the store URL is built.
        String storeUrl = UrlUtils.getStoreUrl(activity, from == null ? "share" : from, link);
        String text = activity.getString(message, storeUrl);
        // If the message has no placeholder for the URL, the link is appended after a space. A
        // message "Try this app" therefore becomes "Try this app " followed by the link.
        if (!text.contains(storeUrl)) {
            text = text + " " + storeUrl;
        }
        Intent intent = buildSendIntent();
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Without a resolved target, the user picks an app from the system chooser instead.
        if (item == null || item.getResolveInfo() == null) {
            ShareIntentHelper.startActivitySafely(activity, Intent.createChooser(intent, shareTitle));
            return;
        }
        ShareIntentHelper.launchComponent(activity, intent, item.getResolveInfo());
    }
}
