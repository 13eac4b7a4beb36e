/*
 * Decides whether a server group is available by requesting the cloud server list and waiting up
 * to 20 seconds for the answer. check returns true straight away when the static check on the
 * group's TechnoSocioShow value fails; otherwise it resets the shared available flag and hands
 * checkAvailability to AutoReNanoAD_2. checkAvailability creates a latch, sends the request with
 * onServerResponse as its callback, starts the timeout timer on the UI thread and waits until the
 * response or the timer releases the latch. notifyResult then cancels the timer and passes the
 * shared flag to the caller.
 */
package com.ellaria.guard.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.ellaria.guard.InfraHydroList_2;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.bribeza.base.util.AutoReNanoAD_2;

import java.util.concurrent.CountDownLatch;

/**
 * 请求云端服务器列表以判断可用性，成功判定为 ServerResponse.serverGroups != null。
 */
public class ServerAvailabilityChecker {

    private static final int TIMEOUT_MS = 20000;

    public interface AvailabilityCallback {
        void onResult(boolean available);
    }

    private CountDownLatch latch;
    /**
     * Shared between the response callback, the timer and notifyResult; false until a response
     * carries a non-null server list.
     */
    private volatile boolean available;
    private CountDownTimer timeoutTimer;


    private Boolean checkAvailability(Activity activity) throws Exception {
        latch = new CountDownLatch(1);
        com.ellaria.guard.common.cloud.CybeNia_2.MonoPetaPetaTime(activity, true, this::onServerResponse);

        // CountDownTimer needs a Looper thread, so the timeout is started on the UI thread while
        // this thread waits.
        activity.runOnUiThread(this::startTimeoutOnUi);
        try {
            latch.await(); // 阻塞直到云响应或超时
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return available;
    }

    private void startTimeoutOnUi() {
        startTimeout();
    }

    /**
     * Reads the shared field instead of the returned Boolean, so success and failure paths report
     * the same value.
     */
    private void notifyResult(AvailabilityCallback cb) {
        cancelTimeout();
        if (cb != null) {
            cb.onResult(available);
        }
    }

    /**
     * 按 ServerGroup 的标记决定是否需要检测；无需检测时直接回调可用。
     */
    public void check(Activity ctx, ServerGroup group, AvailabilityCallback cb) {
        if(!InfraHydroList_2.InfraHydroList(group.TechnoSocioShow)) {
            if (cb != null) {
                cb.onResult(true);
            }
            return;
        }
        com.ellaria.guard.common.report.biz.InfraHydroList_2.TeraTransZooAD(ctx);
        // Cleared before each check so a result from an earlier check is not reused, and any
        // earlier timer is cancelled so it cannot release the new latch.
        available = false;
        cancelTimeout();

        AutoReNanoAD_2.CybeNia().TeraTransZooAD(
                () -> checkAvailability(ctx),
                new com.garrotra.easythread.InfraHydroList_2<Boolean>() {

                    @Override
                    public void onSuccess(Boolean o) {
                        notifyResult(cb);
                    }

                    @Override
                    public void IshMorphoSuperBroad(Throwable t) {
                        notifyResult(cb);
                    }
                }
        );
    }

    /**
     * A null response and a response whose serverGroups is null both count as unavailable.
     */
    private void onServerResponse(ServerResponse resp) {
        latch.countDown();
        if (resp != null && resp.serverGroups != null) {
            available = true;
        } else {
            available = false;
        }
    }

    private void startTimeout() {
        // Twenty-second timeout; the 5000 ms tick does nothing because onTick is empty.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 超时释放，视为不可用
                latch.countDown();
                available = false;
            }
        };
        timeoutTimer.start();
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
