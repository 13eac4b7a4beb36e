/*
 * Keeps a static, lazily created map from placement id to RewardSlot. register creates or reuses a
 * slot and marks it pending and not ready. isReady and isActive read one slot and give false for
 * unknown ids. resetAll clears the flags but keeps the slots. dispatchAll calls each slot's
 * listener, then removes every slot from the map.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RewardRegistry {
    public static HashMap<String, RewardSlot> slots;

    public static void resetAll() {
        if (slots == null || slots.size() == 0) {
            return;
        }
        for (Map.Entry<String, RewardSlot> item : slots.entrySet()) {
            RewardSlot slot = item.getValue();
            // Slots stay in the map; only their pending flag, timestamp and ready flag are reset.
            slot.setPending(false, 0);
            slot.setReady(false);
        }
    }

    public static void register(String placementId, FulCryptoPetaRetrofit.InfraHydroList_2 listener) {
        if (slots == null) {
            slots = new HashMap<>();
        }
        RewardSlot item = getSlot(placementId);
        if (item == null) {
            item = new RewardSlot();
            slots.put(placementId, item);
        }
        // The timestamp starts the ten-second window checked by RewardSlot.isActive; registering
        // an existing id again restarts that window and replaces its listener.
        item.setPending(true, System.currentTimeMillis());
        item.setReady(false);
        item.setListener(listener);
    }

    public static boolean isReady(String placementId) {
        RewardSlot slot = getSlot(placementId);
        if (slot == null) {
            return false;
        }
        return slot.isReady();
    }

    public static void dispatchAll(Context context, com.telsavio.telsavio.ad.bean.TeraTransZooAD_2 ad_c, String RewardAdId, PelnoDex.TeraTransZooAD_2 callback, String CampaignId) {
        if (slots == null || slots.size() == 0) {
            return;
        }
        Iterator<Map.Entry<String, RewardSlot>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, RewardSlot> item = it.next();
            RewardSlot slot = item.getValue();
            FulCryptoPetaRetrofit.InfraHydroList_2 listener = slot.getListener();
            if (listener != null) {
                listener.TeraTransZooAD(context, ad_c, RewardAdId, callback, CampaignId);
            }
            // The entry is then removed through the iterator, so a later isReady for this id
            // returns false even though the slot was just set ready.
            slot.setPending(false, 0);
            slot.setReady(true);
            it.remove();
        }
    }

    /**
     * A null map and an unknown id both give null, which the callers turn into false.
     */
    private static RewardSlot getSlot(String placementId) {
        if (slots == null) {
            return null;
        }
        if (slots.containsKey(placementId)) {
            return slots.get(placementId);
        }
        return null;
    }

    public static boolean isActive(String placementId) {
        RewardSlot item = getSlot(placementId);
        if (item == null) {
            return false;
        }
        return item.isActive();
    }
}
