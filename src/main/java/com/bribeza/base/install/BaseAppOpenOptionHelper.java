/*
 * Static state is filled once per process: initCurrentAndUpdateOpenCount sets openCount, and
 * initVersionStatus sets versionCode and previousVersionCode. The first-version, last-version and
 * open-count values persist in KvStorage. The getters read this state, so they answer correctly
 * only after both init calls. initFirebaseProperty reports an open count of 0 if it runs before
 * initCurrentAndUpdateOpenCount.
 */
package com.bribeza.base.install;

import android.content.Context;

import com.bribeza.cache.storage.KvStorage;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Open and version bookkeeping of the app, run at each cold start: how many times the app has
 * been opened, whether this is the first open, and whether this version is a fresh install or an
 * upgrade.
 */
public class BaseAppOpenOptionHelper {
  static final String KEY_OPEN_COUNT = "sp_key_base_open_count";
  static final String KEY_FIRST_VERSION = "sp_key_base_first_version_code";
  static final String KEY_LAST_VERSION = "sp_key_base_last_version_code";

  private static int openCount;
  private static int versionCode;
  private static int previousVersionCode;

  /** Counts this open (once per process) and keeps the new count. */
  public static synchronized void initCurrentAndUpdateOpenCount() {
    // Zero marks a process that has not counted yet. For example, a stored count of 4 becomes 5
    // and is saved, and later calls keep 5.
    if (openCount == 0) {
      openCount = KvStorage.getInt(KEY_OPEN_COUNT, 0) + 1;
      KvStorage.put(KEY_OPEN_COUNT, openCount);
    }
  }

  /** Records the running version: the first one seen stays as the install version. */
  public static synchronized void initVersionStatus(int currentVersionCode) {
    // A repeat call with the same code does nothing, so the previous version read below is not
    // overwritten by this version.
    if (versionCode == currentVersionCode) {
      return;
    }
    versionCode = currentVersionCode;
    // This is read before KEY_LAST_VERSION is overwritten. Last 12 and current 13 give previous 12
    // and an upgrade; on a fresh install it stays 0.
    previousVersionCode = KvStorage.getInt(KEY_LAST_VERSION, 0);
    if (KvStorage.getInt(KEY_FIRST_VERSION, 0) == 0) {
      KvStorage.put(KEY_FIRST_VERSION, currentVersionCode);
    }
    KvStorage.put(KEY_LAST_VERSION, currentVersionCode);
  }

  /** Puts the open count and the install version on the analytics user. */
  public static void initFirebaseProperty(Context context) {
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    analytics.setUserProperty("open_count", String.valueOf(openCount));
    analytics.setUserProperty("install_version", String.valueOf(KvStorage.getInt(KEY_FIRST_VERSION, 0)));
  }

  /** Times the app has been opened, this open included (0 before initCurrentAndUpdateOpenCount). */
  public static int getOpenCount() {
    return openCount;
  }

  /** True during the first open after install. */
  public static boolean isFirstOpenApp() {
    return openCount == 1;
  }

  /** True while the running version is the one first installed (no upgrade since install). */
  public static boolean isNewInstall() {
    int first = KvStorage.getInt(KEY_FIRST_VERSION, 0);
    // Zero means no version was ever recorded. A first version of 12 with versionCode 13 gives
    // false.
    return first == 0 || first == versionCode;
  }

  /** True on the first open of a version newer than the one run before. */
  public static boolean isVersionUpgraded() {
    return previousVersionCode != 0 && previousVersionCode < versionCode;
  }
}
