/*
 * Eagerly built singleton whose inherited load, isLoaded, show and setListener calls all go to
 * RewardAdManager.getExtraInstance, which is resolved again on each call.
 */
package adprovider;

import com.telsavio.telsavio.ad.manager.RewardAdManager;

/**
 * The fallback rewarded source: the "extra" reward list.
 */
public class FallbackAdProvider extends RewardAdProvider {
    private static final FallbackAdProvider INSTANCE = new FallbackAdProvider();

    public static FallbackAdProvider getInstance() {
        return INSTANCE;
    }

    @Override
    protected RewardAdManager manager() {
        return RewardAdManager.getExtraInstance();
    }
}
