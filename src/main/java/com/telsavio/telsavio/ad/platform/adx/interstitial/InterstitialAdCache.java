/*
 * A static map from ad unit id to AdxInterstitialHolder, created on the first resetHolder call.
 * Lookups treat a missing map or a missing entry as neither loading nor loaded, so a unit without
 * a holder can always start a load. Entries leave only when resetHolder replaces them or
 * removeIfRequestMatches removes them.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储 adx Interstitial Ad 的 holder, 以广告 id 为 key
 */
public class InterstitialAdCache {
    /**
     * This is null until the first resetHolder call; the null checks in every method depend on
     * that.
     */
    public static Map<String, AdxInterstitialHolder> holders;

    static AdxInterstitialHolder getHolder(String id) {
        if (holders == null) {
            return null;
        }
        return holders.get(id);
    }

    public static boolean isLoading(String id) {
        AdxInterstitialHolder holder = getHolder(id);
        if (holder == null) {
            return false;
        }
        return holder.isLoading();
    }

    /**
     * An unknown id is ignored. The put stores the same object again under the same key.
     */
    public static void setLoading(String id, boolean loading, long loadingTime) {
        AdxInterstitialHolder holder = getHolder(id);
        if (holder == null) {
            return;
        }
        holder.setLoading(loading, loadingTime);
        holders.put(id, holder);
    }

    public static boolean isLoaded(String id) {
        AdxInterstitialHolder holder = getHolder(id);
        if (holder == null) {
            return false;
        }
        return holder.isLoaded();
    }

    private static AdxInterstitialHolder createHolder(@NonNull Context context, String id) {
        return new AdxInterstitialHolder();
    }

    /**
     * 重新刷新缓存中的某一个holder
     *
     * @param id      广告 id
     */
    public static AdxInterstitialHolder resetHolder(@NonNull Context context, String id) {
        // The first reset creates the map. Later resets drop the old holder, so its ad and request
        // id are lost.
        if (holders == null) {
            holders = new HashMap<>();
        } else {
            holders.remove(id);
        }
        AdxInterstitialHolder holder = createHolder(context, id);
        holders.put(id, holder);
        return holder;
    }

    /**
     * holder 的 requestId 为空或与传入的 requestId 相同时才移除
     *
     * @param id        广告 id
     * @param requestId requestId
     */
    public static void removeIfRequestMatches(String id, String requestId) {
        if (holders == null) {
            return;
        }
        if (!holders.containsKey(id)) {
            return;
        }
        AdxInterstitialHolder holder = holders.get(id);
        // A null request id means the load has not succeeded yet, and such a holder is removed
        // too. With a stored id of "A", passing "B" keeps the holder, while "A" removes it.
        if (holder.getRequestId() == null || holder.getRequestId().equals(requestId)) {
            holders.remove(id);
        }
    }
}
