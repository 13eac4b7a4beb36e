/*
 * Keeps a synchronized singleton list of beans; add skips duplicates. isReady and show both go
 * through next, which walks the list, releases and removes every bean that is no longer valid, and
 * returns the first valid one.
 */
package com.telsavio.telsavio.ad.manager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Ads handed back by a network after their slot was released unshown; they can still be shown
 * while usable (the interstitial facade's last source).
 */
public class ExpiredAdCache {
    private static final ExpiredAdCache INSTANCE = new ExpiredAdCache();
    private final List<AdBean> ads = new ArrayList<>();

    public static ExpiredAdCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(@NonNull Context context, AdBean ad) {
        if (ad != null && !ads.contains(ad)) {
            ads.add(ad);
        }
    }

    public synchronized boolean isReady(@NonNull Context context) {
        return next(context) != null;
    }

    @SuppressWarnings("unchecked")
    public void show(@NonNull Activity activity, String scene, Object listener) {
        AdBean ad;
        synchronized (this) {
            ad = next(activity);
            if (ad == null) {
                return;
            }
            // The bean is removed under the lock so two callers cannot take the same ad; show and
            // release then run outside the lock.
            ads.remove(ad);
        }
        ad.show(activity, scene, listener);
        ad.release(activity.getApplicationContext(), true);
    }

    private AdBean next(Context context) {
        for (int i = 0; i < ads.size(); i++) {
            AdBean ad = ads.get(i);
            if (ad.isValid(context)) {
                return ad;
            }
            // The index steps back after the removal, so the element that shifted into this slot
            // is checked next.
            ads.remove(i--).release(context, false);
        }
        return null;
    }
}
