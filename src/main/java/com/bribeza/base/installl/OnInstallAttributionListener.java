package com.bribeza.base.installl;

import com.bribeza.base.installl.bean.InstallInfoBean;

/** Told when the install attribution is known. */
public interface OnInstallAttributionListener {
  /** Attribution from the attribution service; isSuccess is false when it failed. */
  void onAttributionReceived(boolean isSuccess, InstallInfoBean installBean);

  /** The install came from the Play store's own referrer (no campaign attribution). */
  void onGpAttributionReceived();

  /** The attribution has been reported to the backend. */
  void onAttributionServerReported();
}
