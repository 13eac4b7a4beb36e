/*
 * Picks string resource ids for the home and summary banner ad units, normal and special. In debug
 * mode every getter returns the shared test banner id. Otherwise each getter returns its
 * placement's id, and both outcomes of the first-day check give that same resource. Callers
 * resolve the returned id with getString.
 */
package com.ellaria.guard.common.ad;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.constants.APPConstants;
import com.telsavio.telsavio.cloud.AdConfigManager;

public class AdIdConstants {

  public static int getHomeNormalBannerId() {
    if (APPConstants.isDebugMode) {
      return R.string.banner_ad_unit_id_test;
    } else {
      // The first-day check runs only outside debug mode.
      if (AdConfigManager.getInstance().isFirstDayUser()) {
        return R.string.home_banner_ad_unit_id;
      } else {
        return R.string.home_banner_ad_unit_id;
      }
    }
  }

  public static int getHomeSpecBannerId() {
    if (APPConstants.isDebugMode) {
      return R.string.banner_ad_unit_id_test;
    } else {
      if (AdConfigManager.getInstance().isFirstDayUser()) {
        return R.string.home_banner_spec_ad_unit_id;
      } else {
        return R.string.home_banner_spec_ad_unit_id;
      }
    }
  }

  public static int getSummaryNormalBannerId() {
    if (APPConstants.isDebugMode) {
      return R.string.banner_ad_unit_id_test;
    } else {
      if (AdConfigManager.getInstance().isFirstDayUser()) {
        return R.string.summary_banner_ad_unit_id;
      } else {
        return R.string.summary_banner_ad_unit_id;
      }
    }
  }

  public static int getSummarySpecBannerId() {
    if (APPConstants.isDebugMode) {
      return R.string.banner_ad_unit_id_test;
    } else {
      if (AdConfigManager.getInstance().isFirstDayUser()) {
        return R.string.summary_banner_spec_ad_unit_id;
      } else {
        return R.string.summary_banner_spec_ad_unit_id;
      }
    }
  }
}
