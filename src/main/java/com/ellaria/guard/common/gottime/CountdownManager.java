/*
 * A process-wide singleton that passes one countdown on to registered listeners. start schedules a
 * CountDownTask bound to a view; each tick sends its value to every tick listener, and the finish
 * sends TRUE to every finish listener. The listener lists are created on the first add, so a
 * dispatch before any add does nothing.
 */
package com.ellaria.guard.common.gottime;

import android.view.View;

import com.ellaria.guard.common.more.share.BiFemtoTionServer_2;

import java.util.ArrayList;

public class CountdownManager {
    /**
     * Tick period, in milliseconds, passed to the countdown task.
     */
    public static final long TICK_INTERVAL = 1000L;

    private ArrayList<BiFemtoTionServer_2<Integer>> tickListeners;
    private ArrayList<BiFemtoTionServer_2<Boolean>> finishListeners;

    private CountdownManager() {
    }

    public static CountdownManager getInstance() {
        return Holder.INSTANCE;
    }

    private void dispatchTick(int tickValue) {
        if (tickListeners == null) {
            return;
        }
        for (BiFemtoTionServer_2<Integer> listener : tickListeners) {
            listener.TeraTransZooAD(tickValue);
        }
    }

    public void addTickListener(BiFemtoTionServer_2<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<>();
        }
        tickListeners.add(listener);
    }

    /**
     * Each new finish listener is told FALSE at once, before it is added; if the same listener is
     * added twice, it is stored and notified twice.
     */
    public void addFinishListener(BiFemtoTionServer_2<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<>();
        }
        listener.TeraTransZooAD(Boolean.FALSE);
        finishListeners.add(listener);
    }

    public void removeFinishListener(BiFemtoTionServer_2<Boolean> listener) {
        if (finishListeners == null) {
            return;
        }
        finishListeners.remove(listener);
    }

    /**
     * The deadline is CountDownTask.elapsedRealTime() plus millisInFuture. Each call creates a new
     * task, and every task reports to the same listeners, with the long tick value narrowed to
     * int.
     */
    public void start(View view, long millisInFuture) {
        com.bribeza.base.timer.CountDownTask.create().until(
                view,
                com.bribeza.base.timer.CountDownTask.elapsedRealTime() + millisInFuture,
                TICK_INTERVAL,
                new com.bribeza.base.timer.CountDownTimers.OnCountDownListener() {
                    @Override
                    public void onTick(View view, long tickValue) {
                        dispatchTick((int) tickValue);
                    }

                    @Override
                    public void onFinish(View view) {
                        dispatchFinish();
                    }
                });
    }

    public void removeTickListener(BiFemtoTionServer_2<Integer> listener) {
        if (tickListeners == null) {
            return;
        }
        tickListeners.remove(listener);
    }

    /**
     * Public, so it can also be called without a running countdown; listeners are called in the
     * order they were added.
     */
    public void dispatchFinish() {
        if (finishListeners == null) {
            return;
        }

        for (BiFemtoTionServer_2<Boolean> listener : finishListeners) {
            listener.TeraTransZooAD(Boolean.TRUE);
        }
    }

    /**
     * The instance is created when getInstance first loads this class.
     */
    private static class Holder {
        private static final CountdownManager INSTANCE = new CountdownManager();
    }
}
