/*
 * Forwards to ActivityUtils.safeStartActivityWithIntent, which returns false instead of throwing
 * when the activity cannot be started.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.content.Intent;

/** Screen-to-screen jumps that must not crash the caller. */
public final class ActivityJumper {
  private ActivityJumper() {
  }

  public static boolean startActivity(Context context, Intent intent) {
    return ActivityUtils.safeStartActivityWithIntent(context, intent);
  }
}
