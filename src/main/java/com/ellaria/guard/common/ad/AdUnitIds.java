package com.ellaria.guard.common.ad;

/**
 * Each getter returns a string resource id, not the unit id text, so callers resolve it through
 * Resources before use.
 */
public class AdUnitIds {

    public static int homeBannerSpecialId() {
        // While this flag is set, every banner slot returns the same test unit id.
        if (InHypoGeoInterNative.TeraTransZooAD_2.TeraTransZooAD) {
            return R.string.banner_ad_unit_id_test;
        }
        return com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().MicroAbleTeraPoup()
                ? R.string.home_banner_spec_ad_unit_id : R.string.home_banner_spec_ad_unit_id;
    }

    public static int summaryBannerId() {
        if (InHypoGeoInterNative.TeraTransZooAD_2.TeraTransZooAD) {
            return R.string.banner_ad_unit_id_test;
        }
        return com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().MicroAbleTeraPoup()
                ? R.string.summary_banner_ad_unit_id : R.string.summary_banner_ad_unit_id;
    }

    public static int homeBannerId() {
        if (InHypoGeoInterNative.TeraTransZooAD_2.TeraTransZooAD) {
            return R.string.banner_ad_unit_id_test;
        }
        return com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().MicroAbleTeraPoup()
                ? R.string.home_banner_ad_unit_id : R.string.home_banner_ad_unit_id;
    }

    public static int summaryBannerSpecialId() {
        if (InHypoGeoInterNative.TeraTransZooAD_2.TeraTransZooAD) {
            return R.string.banner_ad_unit_id_test;
        }
        return com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().MicroAbleTeraPoup()
                ? R.string.summary_banner_spec_ad_unit_id : R.string.summary_banner_spec_ad_unit_id;
    }
}
