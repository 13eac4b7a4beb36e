/*
 * Chooses the string resource holding the banner ad unit id for four placements: home and summary,
 * each in a plain and a special variant. Each method returns a resource id rather than the id
 * text, so callers resolve it with a Context, as HomeBannerSpecialReporter does.
 */
package com.ellaria.guard.common.ad;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.constants.APPConstants;
import com.telsavio.telsavio.cloud.AdConfigManager;

public class AdUnitIds {

    public static int homeBannerSpecialId() {
        // The debug flag is checked first, so debug builds always get the shared test unit
        // whatever AdConfigManager reports for the user.
        if (APPConstants.isDebugMode) {
            return R.string.banner_ad_unit_id_test;
        }
        return AdConfigManager.getInstance().isFirstDayUser()
                ? R.string.home_banner_spec_ad_unit_id : R.string.home_banner_spec_ad_unit_id;
    }

    public static int summaryBannerId() {
        if (APPConstants.isDebugMode) {
            return R.string.banner_ad_unit_id_test;
        }
        return AdConfigManager.getInstance().isFirstDayUser()
                ? R.string.summary_banner_ad_unit_id : R.string.summary_banner_ad_unit_id;
    }

    public static int homeBannerId() {
        if (APPConstants.isDebugMode) {
            return R.string.banner_ad_unit_id_test;
        }
        return AdConfigManager.getInstance().isFirstDayUser()
                ? R.string.home_banner_ad_unit_id : R.string.home_banner_ad_unit_id;
    }

    public static int summaryBannerSpecialId() {
        if (APPConstants.isDebugMode) {
            return R.string.banner_ad_unit_id_test;
        }
        return AdConfigManager.getInstance().isFirstDayUser()
                ? R.string.summary_banner_spec_ad_unit_id : R.string.summary_banner_spec_ad_unit_id;
    }
}
