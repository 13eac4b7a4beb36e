/*
 * Interstitial manager whose default type code 100000 draws from the common interstitial config. A
 * single shared instance comes from getInstance. createPlatform builds a
 * DefaultAdmobInterstitialPlatform for qualifying config entries and passes it to configure.
 */
package com.telsavio.telsavio.ad.manager;

public class InterstitialAdManager extends FullScreenAdManager {

    public InterstitialAdManager() {
        // With 100000, fetchAdItems reads getCommonInterstitial. Passing 110000 to the other
        // constructor reads getExtraInterstitial instead.
        this(100000);
    }

    public InterstitialAdManager(int adType) {
        super(adType);
    }
        /**
         * This reads the video max cache count, while the inherited getCacheLimit reads the ad max
         * cache count.
         */
        private int getInterstitialCacheLimit(){
        return  com.telsavio.telsavio.cloud.AdConfigManager.getInstance().getConfig().getVideoMaxCacheCount();
    }
    /**
     * 单例
     */
    private static InterstitialAdManager instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }
    @Override
    public com.telsavio.telsavio.ad.platform.BaseAdPlatform createPlatform(com.telsavio.telsavio.cloud.bean.AdCloudMeta config) {
        // Only configs whose getPlatformCacheType() is 100001 and that pass the utility check get a
        // platform. Every other config yields null and is skipped by the caller.
        com.telsavio.telsavio.ad.platform.admob.interstitial.DefaultAdmobInterstitialPlatform adPlatform =
                config.getPlatformCacheType()==100001 && com.telsavio.telsavio.util.AdUnitUtil.isValidUnit(config.getUnit())
                        ? new com.telsavio.telsavio.ad.platform.admob.interstitial.DefaultAdmobInterstitialPlatform() : null;
        if (adPlatform == null) {
            return null;
        }
        return configure(adPlatform,config);
    }

}
