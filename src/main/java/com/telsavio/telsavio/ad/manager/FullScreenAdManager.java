/*
 * Drives a list of platforms built from config items. load checks canLoadAd, stamps
 * lastRequestTime and starts at position 0. Each failure moves on to the next position, and only
 * the last position's failure goes to dispatchStatus; each success adds the bean to the sorted
 * loadedAds and goes to dispatchEvent. createAd returns the first valid bean and drops expired
 * ones on the way, and show removes that bean, shows it and releases it as shown.
 */
package com.telsavio.telsavio.ad.manager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.platform.AdConstants;
import com.telsavio.telsavio.ad.platform.BaseAdPlatform;
import com.telsavio.telsavio.cloud.bean.AdCloudMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A full-screen format (interstitial, rewarded) over the sources of one config list. A load runs
 * the list as a waterfall: the first source is asked, and each failed load falls back to the next;
 * a loaded ad is kept (ordered by its source's position) and reported to the listeners, and only
 * the failure of the last source is reported. Show takes the best usable ad and releases it.
 */
public abstract class FullScreenAdManager extends BaseAdManager<AdBean> {

    FullScreenAdManager(int adType) {
        super(adType);
    }

    /** Sets a platform up from its config item; the weight orders the sources (1 first). */
    protected BaseAdPlatform configure(BaseAdPlatform platform, AdCloudMeta config) {
        platform.setAdUnitId(config.getUnit());
        platform.setPlacementId(config.getName());
        platform.setAdType(config.getPlatformCacheType());
        platform.setWeight(config.getWeight());
        // The weight also becomes the index, so a bean's place in loadedAds follows its source's
        // weight: a bean of weight 1 sorts ahead of one of weight 3.
        platform.setIndex(config.getWeight());
        // Converts the timeout from milliseconds to seconds.
        platform.setTimeoutSeconds(AdConstants.TIMEOUT_MILLIS / 1000);
        return platform;
    }

    public boolean isReady(@NonNull Context context) {
        return hasAvailableAd(context);
    }

    public void load(@NonNull Context context) {
        if (!canLoadAd(context)) {
            return;
        }
        // Stamped before the first source is asked, so it marks the start of the whole waterfall.
        lastRequestTime = System.currentTimeMillis();
        loadFrom(context.getApplicationContext(), 0);
    }

    private void loadFrom(Context context, int position) {
        // A null or exhausted platform list ends the load silently, with no failure dispatched.
        if (platforms == null || position >= platforms.size()) {
            return;
        }
        platforms.get(position).loadAd(context, new LannoTo.AdLoadListener() {
            @Override
            public void onAdLoaded(Context ctx, AdBean ad, String scene, int adType) {
                addLoaded(ad);
                dispatchEvent(ctx, ad, scene, adType);
            }

            @Override
            public void onAdLoadFailed(Context ctx, String placement, String unitId, int errorCode, String message, String domain) {
                // With three sources, a failure at position 0 asks position 1, a failure at 1 asks
                // 2, and a failure at 2 is reported through dispatchStatus.
                if (position + 1 < platforms.size()) {
                    loadFrom(ctx, position + 1);
                } else {
                    dispatchStatus(ctx, placement, unitId, errorCode, message, domain);
                }
            }
        });
    }

    private void addLoaded(AdBean ad) {
        if (loadedAds == null) {
            // Created on the first load. The synchronized wrapper alone does not cover an add
            // followed by a sort, or an iteration, which is why the explicit blocks lock on the
            // list.
            loadedAds = Collections.synchronizedList(new ArrayList<>());
        }
        synchronized (loadedAds) {
            loadedAds.add(ad);
            Collections.sort(loadedAds);
        }
    }

    /** The best usable ad, dropping expired ones on the way; null when none. */
    @Override
    public AdBean createAd(@NonNull Context context) {
        if (loadedAds == null) {
            return null;
        }
        synchronized (loadedAds) {
            Iterator<AdBean> iterator = loadedAds.iterator();
            while (iterator.hasNext()) {
                AdBean ad = iterator.next();
                if (ad.isValid(context)) {
                    return ad;
                }
                // Expired beans are released as unshown before removal, so createAd both selects
                // an ad and prunes the list.
                ad.release(context, false);
                iterator.remove();
            }
        }
        return null;
    }

    /** Shows the best usable ad; false when there is none. The listener's type is the ad's. */
    @SuppressWarnings("unchecked")
    public boolean show(@NonNull Activity activity, String scene, Object listener) {
        AdBean ad = createAd(activity);
        if (ad == null) {
            return false;
        }
        // Removed before showing, so the same bean cannot be handed out twice.
        loadedAds.remove(ad);
        ad.show(activity, scene, listener);
        ad.release(activity.getApplicationContext(), true);
        return true;
    }

    @Override
    public void releaseAds(@NonNull Context context) {
        if (loadedAds == null) {
            return;
        }
        synchronized (loadedAds) {
            for (AdBean ad : loadedAds) {
                ad.release(context, false);
            }
            loadedAds.clear();
        }
    }
}
