/*
 * Reads the display metrics of the given context's resources, so the values follow that context's
 * configuration. For example, a density of 2.0 means one dp is two pixels.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Size and density of the screen in pixels. */
public final class ScreenUtils {
  private ScreenUtils() {
  }

  private static DisplayMetrics metrics(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  public static int getScreenWidth(Context context) {
    return metrics(context).widthPixels;
  }

  public static int getScreenHeight(Context context) {
    return metrics(context).heightPixels;
  }

  public static float getDensity(Context context) {
    return metrics(context).density;
  }
}
