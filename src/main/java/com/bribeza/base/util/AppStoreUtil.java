/*
 * Tries the store's market link first and the web page second. It returns false only when neither
 * can be started.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an app's page in the Play store app, or on the web when the store app is absent. */
public final class AppStoreUtil {
  private static final String STORE_PACKAGE = "com.android.vending";

  private AppStoreUtil() {
  }

  public static boolean openAppStore(Context context, String packageName) {
    // setPackage pins the intent to the store app, so no other handler of market links is chosen.
    Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
        .setPackage(STORE_PACKAGE);
    if (ActivityUtils.safeStartActivityWithIntent(context, market)) {
      return true;
    }
    Intent web = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    return ActivityUtils.safeStartActivityWithIntent(context, web);
  }
}
