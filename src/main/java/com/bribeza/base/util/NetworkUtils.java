/*
 * Both public checks read the active network through activeInfo. activeInfo uses the application
 * context and returns null when there is no ConnectivityManager or no active network.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state of the device. */
public final class NetworkUtils {
  /** Network type when there is no connected network. */
  public static final int TYPE_NONE = -1;

  private NetworkUtils() {
  }

  public static boolean isConnected(Context context) {
    NetworkInfo info = activeInfo(context);
    return info != null && info.isConnected();
  }

  /** ConnectivityManager.TYPE_* of the active network (TYPE_WIFI, TYPE_MOBILE, ...), or TYPE_NONE. */
  public static int getNetworkType(Context context) {
    // TYPE_NONE is -1, which stays apart from the ConnectivityManager types that start at 0 with
    // TYPE_MOBILE. A network that is present but not connected also gives TYPE_NONE.
    NetworkInfo info = activeInfo(context);
    if (info == null || !info.isConnected()) {
      return TYPE_NONE;
    }
    return info.getType();
  }

  @SuppressWarnings("deprecation")
  private static NetworkInfo activeInfo(Context context) {
    ConnectivityManager cm =
        (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    return cm == null ? null : cm.getActiveNetworkInfo();
  }
}
