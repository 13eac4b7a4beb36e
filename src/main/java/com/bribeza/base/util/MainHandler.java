/*
 * One Handler bound to the main looper, so anything posted to it runs on the main thread.
 */
package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

/** The shared Handler of the main thread. */
public final class MainHandler {
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  private MainHandler() {
  }

  public static Handler get() {
    return HANDLER;
  }
}
