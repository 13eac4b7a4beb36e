/*
 * A singleton that grants extra VPN connection time for opening a reward box or watching a video.
 * Each request sends a POST whose response is ignored and, after a delay, builds a local result
 * with a random reward. It then adds configured seconds to the local time budget through
 * VpnTimeStatusManager and passes the result to the matching listener list. The box path also
 * stores the next allowed time, which getRemainingSeconds and isRewardAvailable read back. The
 * delayed work is posted to a Handler created on the calling thread, so requests must come from a
 * thread that has a Looper.
 */
package com.ellaria.guard.common.gottime;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ellaria.guard.common.gottime.server.CreditRewardVideoRequest;
import com.bribeza.cache.storage.YoloCacheStorage;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.gottime.server.CreditBoxResponse;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoResponse;
import com.ellaria.guard.time.VpnTimeStatusManager;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GotTimeManager {

    /**
     * Box delay used when the caller passes zero or less; the video path has its own 3000 ms
     * default.
     */
    public static final long DEFAULT_DELAY = 2000;
    public static final long LONG_DELAY = 5000;

    /**
     * Listeners for video results; null until the first addVideoListener call.
     */
    private List<OnCompleteListener<CreditRewardVideoResponse>> videoCallbacks = null;

    /**
     * Listeners for box results; null until the first addListener call.
     */
    private List<OnCompleteListener<CreditBoxResponse>> listeners = null;

    private void notifyListeners(final Task<CreditBoxResponse> result) {
        if (listeners == null) {
            return;
        }
        for (OnCompleteListener<CreditBoxResponse> listener : listeners) {
            listener.onComplete(result);
        }
    }

    public static GotTimeManager getInstance() {
        return Holder.INSTANCE;
    }



    private static final long BASE_DELAY = 1000;
    private GotTimeManager() {

    }

    /**
     * Stores the absolute time, in milliseconds, when the next reward is allowed: 300 seconds from
     * now for old users, otherwise gotSeconds from now. With gotSeconds of 3, a new user can open
     * the next box 3 seconds later.
     */
    private void saveNextTime(long gotSeconds) {
        long needSavetime;
        if (JaldeVio.UserLimitHandler.INSTANCE.isOldUser()) {
            needSavetime = System.currentTimeMillis() + 300 * 1000;
        } else {
            needSavetime = gotSeconds * 1000 + System.currentTimeMillis();
        }
        // 存起来这个时间
        YoloCacheStorage.put(CreditConstants.NEXT_PLAY_KEY, Long.valueOf(needSavetime));
    }

    /**
     * Picks a random integer in [min, max], both ends included, and multiplies it by 10, so
     * randomDelay(3, 10) yields 30, 40, and so on up to 100; the callers use the value as a reward
     * amount.
     */
    private long randomDelay(long min, long max) {
        return (new Random().nextInt ((int)(max - min + 1)) + min)  * 10;
    }

    private void notifyVideoListeners(final Task<CreditRewardVideoResponse> result) {
        if (videoCallbacks == null) {
            return;
        }
        for (OnCompleteListener<CreditRewardVideoResponse> listener : videoCallbacks) {
            listener.onComplete(result);
        }
    }

    public void requestRewardAd(Context context, long delayMs) {
        long delay = delayMs > 0 ? delayMs : DEFAULT_DELAY;

        // listeners get a locally built result after the delay; the server response is not used
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        Task<CreditBoxResponse> result = new RequestTask<>();

                        // The credit falls between 30 and 100 in steps of 10.
                        long rewardSec = randomDelay(3, 10);
                        // 写到缓存中
                        saveNextTime(3);
                        CreditBoxResponse data = new CreditBoxResponse();
                        data.setCredits(rewardSec);
                        data.setNextAfter(3);
                        data.setRewardMultiple(2);
                        result.setResult(data);
                        result.setErrorCode(0);
                        // the box adds the normal time to the budget
                        VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
                        notifyListeners(result);
                    }
                },
                delay
        );
        RequestClient.getInstance().post(InHypoGeoInterNative.ApiUrls.CREDIT_BOX_URL,
                new BaseRequest(), CreditBoxResponse.class, new OnCompleteListener<CreditBoxResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<CreditBoxResponse> result) {

                    }
                });
    }

    /**
     * True when the stored next time has passed or when nothing is stored, because the missing key
     * defaults to the current time and gives 0.
     */
    public boolean isRewardAvailable() {
        return getRemainingSeconds() <= 0;
    }

    public void addListener(OnCompleteListener<CreditBoxResponse> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeVideoListener(OnCompleteListener<CreditRewardVideoResponse> listener) {
        if (videoCallbacks == null) {
            return;
        }
        videoCallbacks.remove(listener);
    }

    public void removeListener(OnCompleteListener<CreditBoxResponse> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    private static class Holder {
        private static final GotTimeManager INSTANCE = new GotTimeManager();
    }

    /**
     * Follows the same pattern as requestRewardAd, but the done flag goes into the POST body.
     * After the delay, the local reward is 50 to 150 when done and 20 to 50 otherwise, and no next
     * time is saved.
     */
    public void requestVideo(Context context, final boolean isDone, long delayMs) {
        long delay = delayMs > 0 ? delayMs : 3000;
        CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(isDone);

        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        Task<CreditRewardVideoResponse> result = new RequestTask<>();

                        long rewardSec = randomDelay(isDone ? 5 : 2, isDone ? 15 : 5);
                        CreditRewardVideoResponse data = new CreditRewardVideoResponse();
                        data.setRewardPoint(rewardSec);
                        data.setVideoFinish(isDone);
                        result.setResult(data);
                        result.setErrorCode(0);
                        // a finished video adds the video time to the budget
                        if (isDone) {
                            VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec());
                        }
                        notifyVideoListeners(result);
                    }
                },
                delay
        );
        RequestClient.getInstance().post(InHypoGeoInterNative.ApiUrls.CREDIT_VIDEO_URL,
                request, CreditRewardVideoResponse.class, new OnCompleteListener<CreditRewardVideoResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<CreditRewardVideoResponse> result) {

                    }
                });
    }

    /**
     * Integer division truncates toward zero, so 1,500 ms left gives 1 and 1,500 ms overdue gives
     * -1; a missing key defaults to about now and gives 0.
     */
    public long getRemainingSeconds() {
        long nextPlayTime = YoloCacheStorage.getLong(
                CreditConstants.NEXT_PLAY_KEY, System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        return (nextPlayTime - currentTime) / 1000;
    }

    public void addVideoListener(OnCompleteListener<CreditRewardVideoResponse> listener) {
        if (videoCallbacks == null) {
            videoCallbacks = new ArrayList<>();
        }
        videoCallbacks.add(listener);
    }
}
