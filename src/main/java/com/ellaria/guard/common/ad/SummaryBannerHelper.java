/*
 * Holds the static banner state shared by the listeners in this package: the normal and special
 * AdView and the single forwarded AdListener. It also sizes inline banners to the screen width.
 * destroyAdView destroys and nulls a view only when its tag is false, so views tagged true by the
 * load listeners survive.
 */
package com.ellaria.guard.common.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telsavio.handler.handler.AdBaseHandler;

public class SummaryBannerHelper extends AdBaseHandler {

  static AdView       mNormalAdView;
  static AdView       mSpecialAdView;
  static AdListener   mAdListener;
  private static long mLastShowBannerTime;

  public static void destroyAdView() {
    // The tag is unboxed to boolean, so each non-null view needs a Boolean tag set before this
    // runs.
    if (mSpecialAdView != null && !(boolean) mSpecialAdView.getTag()) {
      mSpecialAdView.destroy();
      mSpecialAdView = null;
    }
    if (mNormalAdView != null && !(boolean) mNormalAdView.getTag()) {
      mNormalAdView.destroy();
      mNormalAdView = null;
    }
  }

  public static void loadBanner(final Activity activity) {
  }

  public static void checkToShowBanner(final Activity activity, ViewGroup bannerContainer) {
  }

  /**
   * Builds an inline adaptive banner size for the current orientation from the display width in
   * dp.
   */
  public static AdSize getInlineAdSize(@NonNull Activity activity) {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    // Example: 1080 pixels at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
    int adWidth = (int) (widthPixels / density);

    // Get adaptive banner for orientation
    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.getBaseContext(), adWidth);
  }
}
