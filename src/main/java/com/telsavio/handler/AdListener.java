package com.telsavio.handler;

import android.app.Activity;

/**
 * 广告监听
 */
public interface AdListener {

  /**
   * 广告事件回调
   */
  void onAdEvent(boolean success, long finishTs, long elapsedTime, Activity activity);
}
