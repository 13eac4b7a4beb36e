/*
 * Holds shared ad constants: type and style codes, key suffixes for ad slots and per-ad counters,
 * count and retry limits, a sampling rate and a load timeout.
 */
package com.telsavio.telsavio.ad.platform;

/**
 * 基本的属性定义类
 */
public class AdConstants {

    /**
     * A rate of 0.01 is one in a hundred.
     */
    public static final double SAMPLE_RATE = 0.01;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    //插屏大图
    public static final String SUFFIX_INTERSTITIAL_IMG = "_interstitial_img";
    //插屏按钮
    public static final String SUFFIX_INTERSTITIAL_BTN = "_interstitial_btn";
    //开机广告
    public static final String SUFFIX_SPLASH = "_splash";
    //原生
    public static final String SUFFIX_NATIVE = "_native";

    public static final int STYLE_ONE = 1;
    public static final int STYLE_THREE = 3;


    public static final int MAX_COUNT = 4;
    public static final int MAX_RETRY = 2;
    public static final double RATE_FACTOR = 2;
    public static final String PACKAGE_INSTALL_OBSERVE_SUFFIX = "observe_package_install_subfix";
    public static String PUSH_BEAN_KEY = "key_push_bean";
    public static final String SUFFIX_SHOW_COUNT = "_show_count";
    public static final String SUFFIX_CLICK_COUNT = "_click_count";
    public static final String SUFFIX_LAST_SHOW_TIME = "_last_show_time";

    /**
     * Ten seconds, the same span AdmobInterstitialAd.isLoading uses as its literal cutoff.
     */
    public static final int TIMEOUT_MILLIS = 10000;
}
