package com.telsavio.handler;

/**完成的接口*/
public interface OnCompleteListener {
  /**完成*/
  void onComplete();
}
