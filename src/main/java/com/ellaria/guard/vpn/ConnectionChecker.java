/*
 * Runs two HttpsTester probes, one and three seconds after start, and combines their codes.
 * runCheck launches runCheckBlocking on a background thread. That method starts the probes via
 * startChecks, arms a ten-second timer on the UI thread, and blocks on readyLatch until either the
 * probes or the timer release it. checkAndNotify then reports status 0 at once; for any other
 * status it repeats the whole run once before reporting. A new readyLatch per run marks which run
 * is current.
 */
package com.ellaria.guard.vpn;

import com.garrotra.easythread.TaskCallback;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.bribeza.base.util.BackgroundExecutor;
import com.bribeza.base.util.MainHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 掉线检测
 */
public class ConnectionChecker {

    private static final int FIRST_DELAY_MS = 1000;
    private static final int SECOND_DELAY_MS = 3000;
    private static final int TIMEOUT_MS = 10000;

    private boolean started = false;
    private CountDownTimer timeoutTimer;
    private long startTime = 0;
    private CountDownLatch readyLatch;
    /**
     * Set to 1 in runCheck and stays 1 unless the probes finish first. It is volatile so the
     * waiting thread sees writes from the timer and executor callbacks.
     */
    private volatile int checkResult;

    public interface ResultCallback {
        void onResult(int status, long elapsedMs);
    }

    /**
     * Measured from the latest runCheck, so after a repeat run it covers only that run.
     */
    private long elapsedSinceStart() {
        return startTime > 0 ? System.currentTimeMillis() - startTime : 0;
    }

    private void startTimeoutTimer() {
        // CountDownTimer delivers onFinish through a Handler on the thread that creates it, which
        // is why scheduleTimeout is posted with runOnUiThread.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, TIMEOUT_MS / 4) {
            @Override
            public void onTick(long l) {
            }

            public void onFinish() {
                readyLatch.countDown();
                checkResult = 1;
            }
        };
        timeoutTimer.start();
    }

    private void scheduleTimeout() {
        startTimeoutTimer();
    }

    @WorkerThread
    private void startChecks(Activity activity) {
        // Captures this run's latch so that late results from an earlier run, whose latch has
        // since been replaced, are ignored.
        final CountDownLatch runLatch = readyLatch;
        BackgroundExecutor.
                get()
                .async(() -> {
                    // One count per probe, so await returns only after both callbacks have fired.
                    CountDownLatch doneLatch = new CountDownLatch(2);
                    AtomicInteger r1 = new AtomicInteger();
                    AtomicInteger r2 = new AtomicInteger();
                    MainHandler.get().postDelayed(() -> {
                        HttpsTester.INSTANCE.test(activity, new FirstTestCallback(doneLatch, r1));
                    }, FIRST_DELAY_MS);

                    MainHandler.get().postDelayed(() -> {
                        HttpsTester.INSTANCE.test(activity, new SecondTestCallback(doneLatch, r2));
                    }, SECOND_DELAY_MS);
                    try {
                        doneLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Bitwise AND of the two codes. A 0 from either probe gives 0, for example 0 &
                    // 5 = 0, while 5 & 5 = 5.
                    return r1.get() & r2.get();
                }, new TaskCallback<Integer>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (runLatch != readyLatch) return;
                        checkResult = 1;
                        runLatch.countDown();
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (runLatch != readyLatch) return;
                        checkResult = result;
                        runLatch.countDown();
                    }
                });

    }

    private Integer runCheckBlocking(Activity activity) throws Exception {
        readyLatch = new CountDownLatch(1);
        startChecks(activity);
        activity.runOnUiThread(this::scheduleTimeout);
        try {
            readyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // If the thread is interrupted, the wait ends early and whatever checkResult holds is
        // returned: 1 from runCheck, unless a result already arrived.
        return checkResult;
    }

    private void checkAndNotify(Activity activity, ResultCallback callback) {
        // Stops the timer first so its onFinish cannot count down the latch of a repeat run
        // started below.
        cancelTimeout();
        if (callback == null) {
            return;
        }
        if (checkResult == 0) {
            callback.onResult(checkResult, elapsedSinceStart());
        } else {
            // started is false only on the first report after an outside call to runCheck, so a
            // nonzero result triggers exactly one repeat.
            if(started){
                callback.onResult(checkResult, elapsedSinceStart());
            }else{
                runCheck(activity, callback);
                // Set after runCheck, which resets it to false. runCheck returns before the
                // repeat's result arrives, so that result is reported instead of repeating again.
                started = true;
            }
        }
    }

    public void runCheck(Activity activity, ResultCallback callback) {
        started =false;
        startTime = System.currentTimeMillis();
        checkResult = 1;
        cancelTimeout();
        // Both outcomes go to checkAndNotify, which reads checkResult rather than the returned
        // value.
        BackgroundExecutor.
                get()
                .async(() -> {
                    return runCheckBlocking(activity);
                }, new TaskCallback<Integer>() {
                    @Override
                    public void onFailure(Throwable t) {
                        checkAndNotify(activity, callback);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        checkAndNotify(activity, callback);
                    }
                });
    }



    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
