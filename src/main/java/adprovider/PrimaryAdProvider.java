/*
 * Eagerly built singleton whose inherited load, isLoaded, show and setListener calls all go to
 * RewardAdManager.getInstance, which is resolved again on each call.
 */
package adprovider;

import com.telsavio.telsavio.ad.manager.RewardAdManager;

/**
 * The primary rewarded source: the "common" reward list.
 */
public class PrimaryAdProvider extends RewardAdProvider {
    private static final PrimaryAdProvider INSTANCE = new PrimaryAdProvider();

    public static PrimaryAdProvider getInstance() {
        return INSTANCE;
    }

    @Override
    protected RewardAdManager manager() {
        return RewardAdManager.getInstance();
    }
}
