/*
 * Grants credit and VPN connect time locally after a delay, then passes the result to registered
 * listeners. getBoxCredit and getRewardCredit each post a Runnable to a Handler on the calling
 * thread's Looper. When it runs, it builds a response with random credit, adds seconds from the
 * cloud config to the local remaining time, sets TimeResultDialogFragment.needShow, and notifies
 * the matching listener list. The box cooldown is an absolute timestamp in YoloCacheStorage:
 * setNextBoxTsToCache writes it, and getNextBoxAfterFromCache and isBoxStatusAvailable read it
 * back as remaining seconds.
 */
package com.ellaria.guard.dialog.time;

import android.content.Context;
import android.os.Handler;

import com.ellaria.guard.common.cloud.CloudManager;
import com.ellaria.guard.common.gottime.CreditCacheConstants;
import com.ellaria.guard.common.gottime.server.CreditBoxResponse;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoRequest;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoResponse;
import com.ellaria.guard.time.VpnTimeStatusManager;
import com.bribeza.cache.storage.YoloCacheStorage;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreditManager {

    private CreditManager() {
        mBoxServerListeners = null;
        mRewardVideoServerListeners = null;
    }

    /**
     * Holder-class idiom: INSTANCE is built on the first getInstance call, and JVM class
     * initialization ensures only one is created.
     */
    public static CreditManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final CreditManager INSTANCE = new CreditManager();
    }

    /**
     * Listener lists stay null until the first register call; notify and remove treat null as an
     * empty list.
     */
    private List<OnCompleteListener<CreditBoxResponse>> mBoxServerListeners = null;
    private List<OnCompleteListener<CreditRewardVideoResponse>> mRewardVideoServerListeners = null;

    /**
     * Box delay used when the caller passes a delay of zero or less.
     */
    public static final long REQUEST_POINT_DELAY_WITH_AD_AVAILABLE = 4000L;
    public static final long REQUEST_POINT_DELAY_WITH_AD_DISABLE = 10000L;

    private static final long TIME_MS_OF_SECOND = 1000L;

    /**
     * Posts through new Handler(), which binds to the current thread's Looper, so this must be
     * called on a thread with a Looper, and listeners are then invoked on that thread.
     */
    public void getBoxCredit(final Context context, long delay) {
        final long delayMillis;
        // Example: a delay of 0 or -5 becomes 4000 ms; a delay of 1500 is used as is.
        if (delay <= 0L) {
            delayMillis = REQUEST_POINT_DELAY_WITH_AD_AVAILABLE;
        } else {
            delayMillis = delay;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Task<CreditBoxResponse> task = new RequestTask();
                // Yields 30 to 100 in steps of 10.
                final long randomCredit = getRandomCreditFromRange(3L, 10L);
                // Three-second cooldown, stored as a timestamp and also reported back in the
                // response.
                final long next_after = 3L;
                // Written before listeners are notified, so a listener that calls
                // isBoxStatusAvailable right away sees false, since about 3000 ms remain, which
                // gives 3.
                setNextBoxTsToCache(next_after);
                CreditBoxResponse response = new CreditBoxResponse();
                response.setCredits(randomCredit);
                response.setNextAfter(next_after);
                response.setRewardMultiple(2);
                task.setResult(response);
                task.setErrorCode(0);
                //宝箱的与本地时长时长相关的，直接刷新即可
                TimeResultDialogFragment.needShow = true;
                // Adds the cloud config's normal-time seconds; if getCloudConfigResponse returns
                // null, this line throws NullPointerException.
                VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec());
                // Notification comes last, so listeners already see the cached timestamp, the
                // added time and needShow updated.
                notifyBoxServerCallback(task);

            }
        }, delayMillis);

    }

    /**
     * Same flow as getBoxCredit, with a 3000 ms default delay and no cooldown written; isDone
     * picks both the credit range and which cloud-config seconds are added.
     */
    public void getRewardCredit(final Context context, final boolean isDone, long delay) {

        final long delayMillis;
        if (delay <= 0L) {
            delayMillis = 3000L;
        } else {
            delayMillis = delay;
        }
        final CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(isDone);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Task<CreditRewardVideoResponse> task = new RequestTask<CreditRewardVideoResponse>();
                // Finished video: 5 to 15, giving 50 to 150 credit; unfinished: 2 to 5, giving 20
                // to 50.
                final long randomCredit = getRandomCreditFromRange(isDone ? 5 : 2, isDone ? 15 : 5);
                final CreditRewardVideoResponse response = new CreditRewardVideoResponse();
                response.setRewardPoint(randomCredit);
                response.setVideoFinish(isDone);
                task.setResult(response);
                task.setErrorCode(0);
                if (isDone) {
                    VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudManager.getInstance().getCloudConfigResponse().getVpnTimeVideoSec());
                } else {
                    VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec());
                }
                TimeResultDialogFragment.needShow = true;
                notifyVideoCallback(task);
            }
        }, delayMillis);
    }

    /**
     * True once less than one whole second of cooldown remains, or when no timestamp was ever
     * cached.
     */
    public boolean isBoxStatusAvailable() {
        return (getNextBoxAfterFromCache() <= 0L);
    }

    /**
     * Stores an absolute wall-clock time of now plus secs seconds; for example, secs 3 stores now
     * + 3000 ms.
     */
    private void setNextBoxTsToCache(long secs) {
        long now = System.currentTimeMillis();
        now += secs * TIME_MS_OF_SECOND;
        YoloCacheStorage.put(CreditCacheConstants.KEY_SP_NEXT_PLAY_CREDIT_TS, Long.valueOf(now));
    }


    public long getNextBoxAfterFromCache() {
        long now = System.currentTimeMillis();
        // Defaulting to now makes a missing key read as zero seconds left.
        Long nextTs = YoloCacheStorage.getLong(CreditCacheConstants.KEY_SP_NEXT_PLAY_CREDIT_TS, now);
        // Integer division truncates toward zero: 2999 ms left gives 2, 999 ms gives 0, and a past
        // timestamp gives zero or a negative value.
        return (nextTs - now) / TIME_MS_OF_SECOND;
    }

    /**
     * Iterates the live list, so a listener must not register or remove listeners inside
     * onComplete, or the for-each throws ConcurrentModificationException.
     */
    private void notifyVideoCallback(Task<CreditRewardVideoResponse> task) {
        if (mRewardVideoServerListeners != null) {
            for (OnCompleteListener<CreditRewardVideoResponse> l : mRewardVideoServerListeners) {
                l.onComplete(task);
            }
        }
    }


    private void notifyBoxServerCallback(Task<CreditBoxResponse> task) {
        if (mBoxServerListeners != null) {
            for (OnCompleteListener<CreditBoxResponse> l : mBoxServerListeners) {
                l.onComplete(task);
            }
        }

    }

    /**
     * No duplicate check: a listener added twice is called twice per result, and each remove drops
     * only one copy.
     */
    public void registerBoxListener(OnCompleteListener<CreditBoxResponse> l) {
        if (mBoxServerListeners == null) {
            mBoxServerListeners = new ArrayList<OnCompleteListener<CreditBoxResponse>>();
        }
        mBoxServerListeners.add(l);
    }

    public void removeBoxListener(OnCompleteListener<CreditBoxResponse> l) {
        if (mBoxServerListeners == null) {
            return;
        }
        mBoxServerListeners.remove(l);
    }

    public void registerVideoServerListener(OnCompleteListener<CreditRewardVideoResponse> l) {
        if (mRewardVideoServerListeners == null) {
            mRewardVideoServerListeners = new ArrayList<OnCompleteListener<CreditRewardVideoResponse>>();
        }
        mRewardVideoServerListeners.add(l);
    }

    public void removeVideoServerListener(OnCompleteListener<CreditRewardVideoResponse> l) {
        if (mRewardVideoServerListeners == null) {
            return;
        }
        mRewardVideoServerListeners.remove(l);
    }

    /**
     * Uniform over startPoints..endPoints inclusive, then multiplied by 10. Example (3, 10):
     * nextInt(8) gives 0..7, plus 3 gives 3..10, so the result is 30..100. Requires endPoints >=
     * startPoints, because nextInt throws on a bound of zero or less.
     */
    private long getRandomCreditFromRange(long startPoints, long endPoints) {
        return (new Random().nextInt((int) (endPoints - startPoints + 1L)) + startPoints) * 10L;
    }

}
