/*
 * Two lazily created singletons over FullScreenAdManager, one per ad type. Each builds AdMob
 * rewarded platforms only from config items of platform cache type 100001 whose unit AdUnitUtil
 * accepts.
 */
package com.telsavio.telsavio.ad.manager;

import com.telsavio.telsavio.ad.platform.BaseAdPlatform;
import com.telsavio.telsavio.ad.platform.admob.reward.AdmobRewardPlatform;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;
import com.telsavio.telsavio.util.AdUnitUtil;

/**
 * Rewarded ads: the "common" reward list (ad type 200000) and the "extra" one (300000).
 */
public class RewardAdManager extends FullScreenAdManager {
    private static RewardAdManager instance;
    private static RewardAdManager extraInstance;

    /**
     * Private, so only the two getters create instances.
     */
    private RewardAdManager(int adType) {
        super(adType);
    }

    public static synchronized RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager(200000);
        }
        return instance;
    }

    public static synchronized RewardAdManager getExtraInstance() {
        if (extraInstance == null) {
            extraInstance = new RewardAdManager(300000);
        }
        return extraInstance;
    }

    @Override
    public BaseAdPlatform createPlatform(AdCloudMeta config) {
        // Other items yield null and get no platform, the same rule the native manager uses.
        if (config.getPlatformCacheType() != 100001 || !AdUnitUtil.isValidUnit(config.getUnit())) {
            return null;
        }
        return configure(new AdmobRewardPlatform(), config);
    }
}
