/*
 * Keeps one RewardAdHolder per ad unit id in a static map, so load state and loaded ads are shared
 * across the process. Loading creates a holder and sets its loading flag, queries report false
 * when no holder exists, and removal checks the holder's owner id.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RewardAdCache {

    /**
     * Created lazily by create; until then lookups return null or false.
     */
    private static Map<String,RewardAdHolder> holders;

    public static boolean isLoading(String eventId) {
        RewardAdHolder holder = get(eventId);
        if(holder == null) {
            return false;
        }
        return holder.isLoading();
    }

    public static RewardAdHolder get(String eventId) {
        if(holders == null) return null;
        return holders.get(eventId);
    }

    public static RewardAdHolder create(Context context, String eventId) {
        if(holders == null) {
            holders = new HashMap<>();
        }else {
            // An existing holder for the key is replaced, dropping any ad it held.
            holders.remove(eventId);
        }
        RewardAdHolder holder = newHolder();
        holders.put(eventId,holder);
        return holder;
    }

    public static void remove(String eventId, String ownerId) {
            if(holders == null) return;
            if(!holders.containsKey(eventId)) return;
            RewardAdHolder holder = holders.get(eventId);
            // A holder with no owner yet, whose load has not succeeded, is removed by any caller;
            // otherwise only a matching owner id removes it, so owner A with ownerId B leaves the
            // entry.
            if(holder.getOwnerId() == null || holder.getOwnerId().equals(ownerId)){
                holders.remove(eventId);
            }
    }

    private static RewardAdHolder newHolder() {
        return new RewardAdHolder();
    }

    public static void setLoading(String  eventId,boolean loading,long loadTime) {
        RewardAdHolder holder = get(eventId);
        if(holder == null) {
            return;
        }
        holder.setLoading(loading,loadTime);
        // The holder is changed in place, so this put stores the same object again.
        holders.put(eventId,holder);
    }

    public static boolean isLoaded(String eventId) {
        RewardAdHolder holder = get(eventId);
        if(holder == null) {
            return false;
        }
        return holder.isLoaded();
    }
}
