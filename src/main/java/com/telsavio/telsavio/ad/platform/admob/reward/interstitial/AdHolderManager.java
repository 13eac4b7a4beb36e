/*
 * Keeps one static map from placement id to its AdHolder, so load state and a finished ad are
 * shared by every caller that uses the same placement. The map is created on the first
 * createHolder call. Before that, get returns null and both status checks return false.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import java.util.HashMap;
import java.util.Map;

public class AdHolderManager {
    private static Map<String, AdHolder> holders;

    public static AdHolder get(String placementId) {
        if (holders == null) return null;
        return holders.get(placementId);
    }

    /**
     * Always replaces any existing holder for the placement, discarding its ad and loading state,
     * and returns the new empty holder.
     */
    public static AdHolder createHolder(String placementId) {
        if (holders == null) {
            holders = new HashMap<>();
        } else {
            if (holders.containsKey(placementId)){
                holders.remove(placementId);
            }
        }
        AdHolder adHolder = newHolder();
        holders.put(placementId, adHolder);
        return adHolder;
    }

    private static AdHolder newHolder() {
        return new AdHolder();
    }

    /**
     * A placement with no holder is ignored, which is why a holder must be created before it is
     * marked as loading.
     */
    public static void setLoading(String placementId, boolean loading, long loadStartTime) {
        AdHolder holder = get(placementId);
        if (holder == null) return;
        holder.setLoading(loading, loadStartTime);
        holders.put(placementId, holder);
    }

    public static boolean isLoaded(String placementId) {
        AdHolder holder = get(placementId);
        if (holder == null) return false;
        return holder.hasAd();
    }
    public static boolean isLoading(String placementId) {
        AdHolder holder = get(placementId);
        if (holder == null) return false;
        return holder.isLoading();
    }

    /**
     * Removes the holder only when its key is still null or equals requestId. A holder keyed by a
     * different successful load therefore survives a release that carries an older id. A holder
     * that is still loading has no key yet, so any release removes it.
     */
    public static void release(String placementId, String requestId) {
        if (holders == null) return;
        if (!holders.containsKey(placementId)) return;
        AdHolder oldHolder = holders.get(placementId);
        if (oldHolder.getKey() == null || oldHolder.getKey().equals(requestId)) {
            holders.remove(placementId);
        }
    }
}
