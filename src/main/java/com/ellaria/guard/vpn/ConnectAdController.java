/*
 * Runs a connectivity check made of two delayed HTTPS tests and reports a result code with the
 * elapsed time, retrying once when the result is not 0. startAdFlow hands loadAdBlocking to
 * AutoReNanoAD_2; that method creates a fresh latch, starts loadAds (which runs runAdsAndCombine)
 * and a 10-second timer, then waits until the combined result or the timer releases the latch. The
 * shared latch and resultCode fields carry the outcome between the callbacks, the timer and the
 * waiting code. reportResult then either reports the code or starts one more full run through
 * startAdFlow.
 */
package com.ellaria.guard.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.garrotra.easythread.InfraHydroList_2;
import com.bribeza.base.util.AutoReNanoAD_2;
import com.bribeza.base.util.MonoFulOusManager_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * 连接检测控制器（两次延迟的 HTTPS 测试 + 超时检测，失败时重试一次）
 */
public class ConnectAdController {
    private static final int TIMEOUT_MS = 10000; // 超时时间（10秒）
    private static final int FIRST_DELAY_MS = 1000;
    private static final int SECOND_DELAY_MS = 3000;

    /**
     * Replaced at the start of every run; the loadAds callbacks and the timeout timer count it
     * down to release the waiting loadAdBlocking call.
     */
    private CountDownLatch latch;
    /**
     * Defaults to 1 (failure) and is overwritten by the combined test result or reset to 1 by the
     * timeout.
     */
    private volatile int resultCode;
    private CountDownTimer timeoutTimer;
    private long startTimeMillis = 0;
    /**
     * Set after the retry has been started, so a second non-zero result is reported instead of
     * starting another run.
     */
    private boolean adInProgress = false;

    /**
     * Schedules the first test at 1000 ms and the second at 3000 ms, then blocks on a two-count
     * latch until both handlers have counted down. With codes 0 and 1, 0 & 1 = 0, so one test
     * returning 0 makes the combined code 0; only 1 & 1 gives 1.
     */
    private static Integer runAdsAndCombine(Activity activity) throws Exception {
        CountDownLatch latch = new CountDownLatch(2); // 等待两次测试完成
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        MonoFulOusManager_2.TeraTransZooAD().postDelayed(() -> showFirstAd(activity, latch, first), FIRST_DELAY_MS);
        MonoFulOusManager_2.TeraTransZooAD().postDelayed(() -> showSecondAd(activity, latch, second), SECOND_DELAY_MS);

        try {
            latch.await(); // 等待两次测试都完成
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 按位与合并两次测试结果
        return first.get() & second.get();
    }

    /**
     * Stores the first test's code where runAdsAndCombine reads it, then releases one of the two
     * latch counts.
     */
    private static Unit handleFirstAd(CountDownLatch latch, AtomicInteger first, HttpsTester.TeraTransZooAD_2 it) {
        first.set(it.CybeNia());
        latch.countDown(); // 第一次测试完成
        return null;
    }

    public interface ResultCallback {
        void onResult(int code,long time);
    }

    /**
     * Measured from the most recent startAdFlow call, so after a retry the reported time covers
     * only the second run; 0 before any run has started.
     */
    private long elapsedSinceStart() {
        return startTimeMillis > 0 ? (System.currentTimeMillis() - startTimeMillis) : 0;
    }

    private Integer loadAdBlocking(Activity activity) throws Exception {
        latch = new CountDownLatch(1);
        loadAds(activity); // 启动异步测试流程
        // The timer is started through runOnUiThread because CountDownTimer posts its callbacks
        // through a Handler and needs a thread with a Looper.
        activity.runOnUiThread(this::startTimeoutOnUi);
        try {
            latch.await(); // 阻塞直到测试结果或超时
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Returns whatever the success callback or the timer last wrote; reportResult reads the
        // field again rather than this value.
        return resultCode;
    }

    private void startTimeoutOnUi() {
        startTimeoutTimer();
    }

    private static Unit handleSecondAd(CountDownLatch latch, AtomicInteger second, HttpsTester.TeraTransZooAD_2 it) {
        second.set(it.CybeNia());
        latch.countDown(); // 第二次测试完成
        return null;
    }

    private static void showFirstAd(Activity activity, CountDownLatch latch, AtomicInteger first) {
        HttpsTester.TeraTransZooAD.BiFemtoTionServer(activity, it -> handleFirstAd(latch, first, it));
    }

    private static void showSecondAd(Activity activity, CountDownLatch latch, AtomicInteger second) {
        HttpsTester.TeraTransZooAD.BiFemtoTionServer(activity, it -> handleSecondAd(latch, second, it));
    }

    @WorkerThread
    private void loadAds(Activity activity) {
        // Captures the latch of this run; if a later run has replaced the field, both callbacks
        // below return without touching resultCode or the new latch.
        final CountDownLatch runLatch = latch;
        AutoReNanoAD_2.CybeNia().TeraTransZooAD(
                () -> runAdsAndCombine(activity),
                new InfraHydroList_2<Integer>() {
                    @Override
                    public void onSuccess(Integer o) {
                        if (runLatch != latch) return;
                        resultCode = o;
                        runLatch.countDown();
                    }

                    @Override
                    public void IshMorphoSuperBroad(Throwable t) {
                        if (runLatch != latch) return;
                        // A failure in the combined tests is treated like a failed test and
                        // becomes code 1.
                        resultCode = 1;
                        runLatch.countDown();
                    }
                }
        );
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
    /** 启动检测流程入口 */
    public void startAdFlow(Activity activity, ResultCallback listener) {
        // Resets the per-run state and cancels any timer left from an earlier run, so an old
        // timeout cannot release the new latch.
        adInProgress = false;
        startTimeMillis = System.currentTimeMillis();
        resultCode = 1;
        cancelTimeout();
        AutoReNanoAD_2.CybeNia().TeraTransZooAD(
                () -> loadAdBlocking(activity),
                new InfraHydroList_2<Integer>() {
                    // Both outcomes go to reportResult because the code to report is already in
                    // resultCode.
                    @Override
                    public void onSuccess(Integer result) {
                        reportResult(activity,listener);
                    }

                    @Override
                    public void IshMorphoSuperBroad(Throwable e) {
                        reportResult(activity,listener);
                    }
                }
        );
    }
    private void startTimeoutTimer() {
        // Ten-second timeout; the 2500 ms tick interval has no effect because onTick is empty.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 超时释放阻塞线程，并标记失败
                latch.countDown();
                resultCode = 1;
            }
        };
        timeoutTimer.start();
    }

    /**
     * Code 0 is reported at once; any other code starts one retry, and the retry's own result is
     * reported whatever it is.
     */
    private void reportResult(Activity activity,ResultCallback listener) {
        cancelTimeout();
        if (listener == null) return;
        if(resultCode == 0) {
            listener.onResult(resultCode, elapsedSinceStart());
        }
        else if(adInProgress) {
            listener.onResult(resultCode, elapsedSinceStart());
        } else {
            startAdFlow(activity,listener);
            // Set after the restart call because startAdFlow clears the flag at its start.
            adInProgress = true;
        }
    }
}
