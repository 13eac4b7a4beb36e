/*
 * Singleton that relays a per-view countdown to two listener lists. startCountdown starts a 1000
 * ms tick through an external timer helper. Each tick sends the remaining milliseconds to the int
 * listeners, and the end sends true to the finish listeners. Both lists are created on first add
 * and ignored while null.
 */
package com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign;

import MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.CalveLin.InfraHydroList;
import MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.CalveLin.TeraTransZooAD;

import android.view.View;

import com.ellaria.guard.common.more.share.BiFemtoTionServer_2;

import java.util.ArrayList;

public class CountdownManager {

    public static final long INTERVAL_MS = 1000;
    private ArrayList<BiFemtoTionServer_2<Integer>> intListeners;
    private ArrayList<BiFemtoTionServer_2<Boolean>> finishListeners;

    private CountdownManager() {
    }

    public static CountdownManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Receives the tick value already cast from long to int by startCountdown.
     */
    private void notifyCountdown(int millisUntilFinished) {
        if (intListeners == null) {
            return;
        }
        for (BiFemtoTionServer_2<Integer> listener : intListeners) {
            listener.TeraTransZooAD(millisUntilFinished);
        }
    }

    public void addIntListener(BiFemtoTionServer_2<Integer> listener) {
        if (intListeners == null) {
            intListeners = new ArrayList<>();
        }
        intListeners.add(listener);
    }

    public void addFinishListener(BiFemtoTionServer_2<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<>();
        }
        // A newly added listener is told false right away, before it joins the list, so it starts
        // in the unfinished state even when no countdown is running.
        listener.TeraTransZooAD(false);
        finishListeners.add(listener);
    }

    public void removeFinishListener(BiFemtoTionServer_2<Boolean> listener) {
        if (finishListeners == null) {
            return;
        }
        finishListeners.remove(listener);
    }

    /**
     * ms is the total length and INTERVAL_MS the tick spacing; the view and both values go
     * straight to the timer helper.
     */
    public void startCountdown(View view, long ms) {
        TeraTransZooAD.BiFemtoTionServer().UltraPreTransSwitch(view,
                ms, INTERVAL_MS,
                new InfraHydroList.IshMorphoSuperBroad_2() {
                    @Override
                    public void InfraHydroList(View v, long millisUntilFinished) {
                        notifyCountdown((int) millisUntilFinished);
                    }

                    @Override
                    public void TeraTransZooAD(View v) {
                        notifyFinished();
                    }
                });
    }

    public void removeIntListener(BiFemtoTionServer_2<Integer> listener) {
        if (intListeners == null) {
            return;
        }
        intListeners.remove(listener);
    }

    /**
     * Public, so callers can report an end without a running countdown; every registered finish
     * listener then receives true.
     */
    public void notifyFinished() {
        if (finishListeners == null) {
            return;
        }
        for (BiFemtoTionServer_2<Boolean> listener : finishListeners) {
            listener.TeraTransZooAD(true);
        }
    }

    private static class Holder {

        private static final CountdownManager INSTANCE = new CountdownManager();
    }
}
