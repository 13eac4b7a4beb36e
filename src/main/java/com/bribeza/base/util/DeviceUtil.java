/*
 * Static readers of device facts: ids come from Settings.Secure, and the SIM operator comes from
 * TelephonyManager. Each method returns "" rather than null when a value is missing.
 * initAdvertisingId caches its id in a volatile field for getAdvertisingId.
 */
package com.bribeza.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.function.Consumer;

/** Device facts sent with reports: device id, advertising id, mobile country/network codes, language. */
public final class DeviceUtil {
  /**
   * Volatile, so a value cached on one thread is seen by readers on other threads.
   */
  private static volatile String advertisingId = "";

  private DeviceUtil() {
  }

  /** The app-scoped Android id; "" when the system has none. */
  @SuppressLint("HardwareIds")
  public static String getDeviceId(Context context) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return id == null ? "" : id;
  }

  /**
   * Keeps the advertising id for later requests and hands it to the callback (may be null). No
   * advertising-id service answers here, so the id kept is the app-scoped Android id.
   */
  public static void initAdvertisingId(Context context, Consumer<String> callback) {
    advertisingId = getDeviceId(context);
    if (callback != null) {
      callback.accept(advertisingId);
    }
  }

  /** The id kept by {@link #initAdvertisingId}; "" before it ran. */
  public static String getAdvertisingId() {
    return advertisingId;
  }

  /** Mobile country code of the SIM operator ("" without a SIM). */
  public static String getMcc(Context context) {
    String op = simOperator(context);
    // The operator string is the MCC followed by the MNC: "12345" gives MCC "123" and MNC "45". An
    // operator shorter than three characters gives "".
    return op.length() >= 3 ? op.substring(0, 3) : "";
  }

  /** Mobile network code of the SIM operator ("" without a SIM). */
  public static String getMnc(Context context) {
    String op = simOperator(context);
    // This needs more than three characters, so an operator of exactly "123" gives MCC "123" but
    // MNC "".
    return op.length() > 3 ? op.substring(3) : "";
  }

  /** Language of the current configuration, e.g. "en". */
  @SuppressWarnings("deprecation")
  public static String getLanguage(Context context) {
    Locale locale = context.getResources().getConfiguration().locale;
    return locale.getLanguage();
  }

  private static String simOperator(Context context) {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // A missing telephony service and a null operator both become "", so callers see "" rather
    // than null.
    String op = tm == null ? null : tm.getSimOperator();
    return op == null ? "" : op;
  }
}
