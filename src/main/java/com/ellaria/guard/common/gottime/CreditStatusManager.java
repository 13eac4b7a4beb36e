/*
 * Process-wide singleton that relays one countdown to two listener lists. Callers register
 * listeners, then call startPlayStatusObserver with a view and a length. Each tick reaches
 * countdown listeners as an int of remaining milliseconds, and the finish sends true to every
 * credit-status listener. Both lists are created on first registration, so notifying or removing
 * before then does nothing. The lists are plain ArrayLists with no synchronization.
 */
package com.ellaria.guard.common.gottime;

import android.view.View;

import com.ellaria.guard.common.more.share.OnRefreshListener;
import com.bribeza.base.timer.CountDownTask;
import com.bribeza.base.timer.CountDownTimers;

import java.util.ArrayList;

public class CreditStatusManager {
    /**
     * Tick interval handed to CountDownTask, so listeners hear from it once per second.
     */
    public static final long TIME_MS_OF_SECOND = 1000;
    /**
     * Holder idiom: INSTANCE is built the first time getInstance loads this nested class.
     */
    private static class SingletonHolder {
        private static final CreditStatusManager INSTANCE = new CreditStatusManager();
    }

    public static CreditStatusManager getInstance() {
        return CreditStatusManager.SingletonHolder.INSTANCE;
    }

    private ArrayList<OnRefreshListener<Boolean>> mCreditStatusChangeListeners;
    private ArrayList<OnRefreshListener<Integer>> mBoxCountDownTaskListeners;

    public void startPlayStatusObserver(final View view, long countDown) {
        CountDownTask.create().until(view, countDown, TIME_MS_OF_SECOND, new CountDownTimers.OnCountDownListener() {
            @Override
            public void onTick(View v, long millisUntilFinished) {
                // The narrowing cast keeps only the low 32 bits, so remaining times fit only up to
                // Integer.MAX_VALUE milliseconds, about 24.8 days.
                notifyBoxCountDownCallback((int) millisUntilFinished);
            }

            @Override
            public void onFinish(View v) {
                notifyCreditStatusCallback();
            }
        });
    }

    private void notifyBoxCountDownCallback(int countDown) {
        if (null == mBoxCountDownTaskListeners) {
            return;
        }
        for(OnRefreshListener<Integer> listener : mBoxCountDownTaskListeners) {
            listener.onRefresh(countDown);
        }
    }

    public void notifyCreditStatusCallback() {
        if (null == mCreditStatusChangeListeners) {
            return;
        }
        for(OnRefreshListener<Boolean> listener : mCreditStatusChangeListeners) {
            // The finish always reports true; false is only ever sent at registration.
            listener.onRefresh(true);
        }
    }

    public void removeCreditStatusListener(OnRefreshListener<Boolean> listener) {
        if (null == mCreditStatusChangeListeners) {
            return;
        }
        mCreditStatusChangeListeners.remove(listener);
    }

    public void registerCreditStatusListener(OnRefreshListener<Boolean> listener) {
        if (null == mCreditStatusChangeListeners) {
            mCreditStatusChangeListeners = new ArrayList<>();
        }
        // Each new listener first gets false, so it starts in the not-finished state; a finish
        // that came before it registered is not replayed.
        listener.onRefresh(false);
        mCreditStatusChangeListeners.add(listener);
    }

    public void registerBoxCountDownListener(OnRefreshListener<Integer> listener) {
        if (null ==  mBoxCountDownTaskListeners) {
            mBoxCountDownTaskListeners = new ArrayList<>();
        }
        mBoxCountDownTaskListeners.add(listener);
    }

    public void removeBoxCountDownListener(OnRefreshListener<Integer> listener) {
        if (null == mBoxCountDownTaskListeners) {
            return;
        }
        mBoxCountDownTaskListeners.remove(listener);
    }
}
