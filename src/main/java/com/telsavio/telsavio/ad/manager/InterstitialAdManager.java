package com.telsavio.telsavio.ad.manager;

public class InterstitialAdManager extends InfraHydroList_2 {

    public InterstitialAdManager() {
        // The default ad type is 100000.
        this(100000);
    }

    public InterstitialAdManager(int adType) {
        super(adType);
    }
    private com.telsavio.telsavio.helper.InfraHydroList_2 helper;
    private int getInterstitialCacheLimit(){
        return  com.telsavio.telsavio.cloud.TeraTransZooAD_2.TechnoZooThermoView().MonoFulOusManager().InfraHydroList();
    }
    /**
     * 单例
     */
    private static InterstitialAdManager instance;

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }
    @Override
    public com.telsavio.telsavio.ad.platform.TeraTransZooAD_2 createPlatform(ShipReEthnoTime.TeraTransZooAD_2 config) {
        // Only configs whose InfraHydroList() is 100001 and that pass the utility check get a
        // platform. Every other config yields null and is skipped by the caller.
        com.telsavio.telsavio.ad.platform.admob.interstitial.ThermoPsychoSwitch_2 adPlatform =
                config.InfraHydroList()==100001 && com.telsavio.telsavio.util.TeraTransZooAD_2.IshMorphoSuperBroad(config.MonoFulOusManager())
                        ? new com.telsavio.telsavio.ad.platform.admob.interstitial.ThermoPsychoSwitch_2() : null;
        if (adPlatform == null) {
            return null;
        }
        return PolyMonoIdeoAD(adPlatform,config);
    }

}
