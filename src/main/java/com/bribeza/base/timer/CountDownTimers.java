/*
 * views and listeners are parallel lists: index i of one pairs with index i of the other, and
 * every add and remove touches both. One Runnable, tick, posts itself on the main looper. start
 * restarts it, and removeView and cancel remove it, so at most one chain of ticks is pending.
 * endElapsed is shared by every bound view.
 */
package com.bribeza.base.timer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One countdown of {@link CountDownManager}, kept under its id. It ticks on the main looper every
 * interval (1000 ms unless set) until the end on the elapsed-realtime clock, and tells each view
 * bound to it the milliseconds left; at the end each view gets onFinish once. A view whose
 * reference is gone is dropped; with no view left the countdown stops.
 */
public class CountDownTimers {

    public interface OnCountDownListener {
        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }

    private static final long DEFAULT_INTERVAL = 1000L;

    private final long id;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewRef> views = new ArrayList<>();
    private final List<OnCountDownListener> listeners = new ArrayList<>();
    private long intervalMillis = DEFAULT_INTERVAL;
    private long endElapsed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endElapsed - CountDownManager.now();
            dropClearedViews();
            if (views.isEmpty()) {
                return;
            }
            // The snapshots let a listener call start, removeView or cancel from inside a callback
            // without disturbing this loop.
            List<ViewRef> boundViews = new ArrayList<>(views);
            List<OnCountDownListener> boundListeners = new ArrayList<>(listeners);
            if (left <= 0) {
                // The lists are cleared before onFinish, so a listener that restarts the countdown
                // there binds into fresh lists that this tick does not then wipe. No further tick
                // is posted.
                views.clear();
                listeners.clear();
                for (int i = 0; i < boundViews.size(); i++) {
                    View view = boundViews.get(i).getView();
                    if (view != null) {
                        boundListeners.get(i).onFinish(view);
                    }
                }
                return;
            }
            for (int i = 0; i < boundViews.size(); i++) {
                View view = boundViews.get(i).getView();
                // A view whose reference cleared after dropClearedViews returns null here and is
                // skipped.
                if (view != null) {
                    boundListeners.get(i).onTick(view, left);
                }
            }
            // The last delay is cut so the next tick lands at about the end. For example, interval
            // 1000 with 500 ms left posts in 500 ms, and that tick finishes.
            handler.postDelayed(this, Math.min(intervalMillis, left));
        }
    };

    public CountDownTimers(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setInterval(long intervalMillis) {
        // Zero or a negative value falls back to 1000 ms, so the chain never reposts without a
        // gap.
        this.intervalMillis = intervalMillis > 0 ? intervalMillis : DEFAULT_INTERVAL;
    }

    /**
     * (Re)starts this countdown with the given duration for every bound view, binding the view
     * with its listener (a view already bound gets the new listener); the first tick comes at once.
     */
    public void start(View view, long durationMillis, OnCountDownListener listener) {
        int index = indexOf(view);
        if (index >= 0) {
            // A view that is bound again keeps its slot and gets the new listener.
            listeners.set(index, listener);
        } else {
            views.add(new ViewRef(view));
            listeners.add(listener);
        }
        endElapsed = CountDownManager.now() + durationMillis;
        // Removing the pending tick before running one keeps a single chain; without it, each
        // start would add another chain.
        handler.removeCallbacks(tick);
        tick.run();
    }

    /**
     * Unbinds the view; the countdown stops once no view is left.
     */
    public void removeView(View view) {
        int index = indexOf(view);
        if (index >= 0) {
            views.remove(index);
            listeners.remove(index);
        }
        if (views.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    /**
     * Stops the countdown and unbinds every view, without onFinish.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
        views.clear();
        listeners.clear();
    }

    private int indexOf(View view) {
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getView() == view) {
                return i;
            }
        }
        return -1;
    }

    private void dropClearedViews() {
        // The loop walks backwards, so removing an entry does not shift the entries still to be
        // checked.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).isCleared()) {
                views.remove(i);
                listeners.remove(i);
            }
        }
    }
}
