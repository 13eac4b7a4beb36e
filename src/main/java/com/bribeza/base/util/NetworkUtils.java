package com.bribeza.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state of the device. */
public final class NetworkUtils {
  public static final String TYPE_NONE = "none";

  private NetworkUtils() {
  }

  public static boolean isConnected(Context context) {
    NetworkInfo info = activeInfo(context);
    return info != null && info.isConnected();
  }

  /** "wifi", "mobile", "vpn", another type name in lower case, or "none". */
  public static String getNetworkType(Context context) {
    NetworkInfo info = activeInfo(context);
    if (info == null || !info.isConnected()) {
      return TYPE_NONE;
    }
    return info.getTypeName().toLowerCase(java.util.Locale.US);
  }

  @SuppressWarnings("deprecation")
  private static NetworkInfo activeInfo(Context context) {
    ConnectivityManager cm =
        (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    return cm == null ? null : cm.getActiveNetworkInfo();
  }
}
