/*
 * startActivity adds the new-task flag where needed. safeStartActivityWithIntent wraps it and
 * turns the two start failures into a logged false.
 */
package com.bribeza.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Starting activities without crashing when nothing handles the intent. */
public final class ActivityUtils {
  private ActivityUtils() {
  }

  /** From a non-activity context the intent gets FLAG_ACTIVITY_NEW_TASK. */
  public static void startActivity(Context context, Intent intent) {
    // Starting from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK. The flag is
    // added to the caller's own intent.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void startFromActivity(Activity activity, Intent intent) {
    activity.startActivity(intent);
  }

  /** Returns false when no activity handles the intent. */
  public static boolean safeStartActivityWithIntent(Context context, Intent intent) {
    try {
      startActivity(context, intent);
      return true;
    } catch (ActivityNotFoundException | SecurityException e) {
      LogUtil.e("ActivityUtils", "cannot start " + intent + ": " + e);
      return false;
    }
  }

  public static boolean safeStartActivityWithIntentClass(Context context, Class<? extends Activity> clazz) {
    return safeStartActivityWithIntent(context, new Intent(context, clazz));
  }
}
