/*
 * Stateless facade: until turns an end time into a duration and hands it to CountDownManager,
 * using the view's identity hash as the id. cancel passes the view on.
 */
package com.bribeza.base.timer;

import android.view.View;

/**
 * Entry to the view countdowns of {@link CountDownManager}: each view has its own countdown (its
 * id is the view's identity), which runs until an end time on the elapsed-realtime clock.
 */
public class CountDownTask {

    public static CountDownTask create() {
        return new CountDownTask();
    }

    public static long elapsedRealTime() {
        return CountDownManager.now();
    }

    /**
     * Counts down to endElapsedRealTime ({@link #elapsedRealTime()} based), ticking every
     * intervalMillis; a countdown already running for the view is restarted.
     */
    public CountDownTask until(View view, long endElapsedRealTime, long intervalMillis,
                               CountDownTimers.OnCountDownListener listener) {
        long id = System.identityHashCode(view);
        CountDownManager manager = CountDownManager.getInstance();
        // The interval is set before start, so the countdown already has it when it starts.
        manager.getOrCreate(id, true).setInterval(intervalMillis);
        // An end of 65 000 with now at 60 000 gives a duration of 5 000 ms. An end already past
        // gives a negative duration.
        manager.start(view, endElapsedRealTime - elapsedRealTime(), id, listener);
        return this;
    }

    public CountDownTask cancel(View view) {
        CountDownManager.getInstance().cancel(view);
        return this;
    }
}
