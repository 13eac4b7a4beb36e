/*
 * debugEnabled gates only d; e always writes. String.valueOf turns a null msg into "null".
 */
package com.bribeza.base.util;

import android.util.Log;

/** Log lines that are written only while debug logging is on. */
public final class LogUtil {
  /**
   * Volatile, so setDebugEnabled on one thread takes effect for loggers on other threads.
   */
  private static volatile boolean debugEnabled = false;

  private LogUtil() {
  }

  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  public static void d(String tag, String msg) {
    if (debugEnabled) {
      Log.d(tag, String.valueOf(msg));
    }
  }

  public static void e(String tag, String msg) {
    Log.e(tag, String.valueOf(msg));
  }
}
