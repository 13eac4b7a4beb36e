/*
 * Switches three views so that exactly one is visible for each reward-video state: loading, ready
 * or retry. Any other status leaves all visibility unchanged.
 */
package com.ellaria.guard.common.ad;

import android.view.View;

public class RewardBtnStatusUtil {

  public static final int REWARD_VIDEO_STATUS_LOADING = 1;
  public static final int REWARD_VIDEO_STATUS_OK      = 2;
  public static final int REWARD_VIDEO_STATUS_RETRY   = 3;

  public static void setAdBtnStation(View okView, View retryView, View loadingView, int status) {
    // Any Throwable, such as one from a null view, is caught and printed. Views already changed
    // earlier in that case stay changed.
    try {
      switch (status) {
        case REWARD_VIDEO_STATUS_LOADING:
          okView.setVisibility(View.GONE);
          retryView.setVisibility(View.GONE);
          loadingView.setVisibility(View.VISIBLE);
          break;
        case REWARD_VIDEO_STATUS_OK:
          okView.setVisibility(View.VISIBLE);
          retryView.setVisibility(View.GONE);
          loadingView.setVisibility(View.GONE);
          break;
        // Example: status 3 hides the ok and loading views and shows the retry view.
        case REWARD_VIDEO_STATUS_RETRY:
          okView.setVisibility(View.GONE);
          retryView.setVisibility(View.VISIBLE);
          loadingView.setVisibility(View.GONE);
          break;
        default:
          break;
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
