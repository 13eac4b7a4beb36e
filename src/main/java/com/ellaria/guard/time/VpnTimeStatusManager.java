/*
 * Keeps the VPN connection's time budget and status in one process-wide singleton. The budget is
 * stored as an absolute wall-clock expiry in YoloCacheStorage, and the time left is computed as
 * that expiry minus now. Changes to the budget are also passed to Core as a forced-disconnect
 * delay in seconds. A per-view countdown ticks once a second and sends status/millisecond pairs to
 * every VpnStatusListener, while OnTimeListeners get a separate promo signal. The status field is
 * set by tryConnect and tryDisconnecting, and it decides whether the countdown may start.
 */
package com.ellaria.guard.time;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.HomeSupplement;
import com.bribeza.base.timer.CountDownTask;
import com.bribeza.base.timer.CountDownTimers;
import com.bribeza.cache.storage.YoloCacheStorage;

import java.util.ArrayList;

public class VpnTimeStatusManager {

    /**
     * Public and created on the first add; a null list and an empty list both mean that no one is
     * notified.
     */
    public ArrayList<OnTimeListener> mOnTimeListeners;
    private ArrayList<VpnStatusListener> mVpnStatusListeners;
    /**
     * Changed only by tryConnect and tryDisconnecting; countdown ticks and finishes go out through
     * listeners and leave this field unchanged.
     */
    private int mCurrentStatus = ConnectStatus.DEFAULT;

    /**
     * The holder class is loaded on the first getInstance call, so the JVM's class initialization
     * creates the instance lazily and exactly once.
     */
    private static class SingleHolder {
        private static VpnTimeStatusManager INSTANCE = new VpnTimeStatusManager();
    }

    public static VpnTimeStatusManager getInstance() {
        return VpnTimeStatusManager.SingleHolder.INSTANCE;
    }


    /**
     * Connects directly if more than 30 minutes remain, otherwise optionally
     * grants 30 minutes from now; the status becomes connected either way.
     */
    public void tryConnect(boolean needRollbackTime) {
        // With 45 minutes left, the DIRECT_CONNECT pair goes out and the stored expiry stays. With
        // 10 minutes left and needRollbackTime true, the expiry becomes now plus 30 minutes and
        // the 10 minutes are discarded.
        if (getRemainConnectTime() > 30 * 60 * 1000L) {
            notifyVpnStatusListener(new Pair<>(ConnectStatus.DIRECT_CONNECT, 0L));
            mCurrentStatus = ConnectStatus.CONNECTED;
        } else {
            if (needRollbackTime) {
                updateRestConnectTime(30 * 60 * 1000 + System.currentTimeMillis());
            }
            mCurrentStatus = ConnectStatus.CONNECTED;
        }
        // The core disconnects by itself when the time is used up: it is given the time left at
        // every connect, not only when the time changes.
        Core.INSTANCE.setForceDisconnectTimeInSecond(getRemainConnectTime() / 1000);
    }


    public void tryDisconnecting() {
        mCurrentStatus = ConnectStatus.DISCONNECTING;
        notifyVpnStatusListener(new Pair<>(ConnectStatus.DISCONNECTING, 0L));
    }

    public void toggleVipRemainTimeCounter(boolean start, View tvRemain) {
        if (tvRemain == null) {
            return;
        }
        // Starting needs both the request and a connected status; any other combination cancels
        // the countdown on this view.
        if (start && isConnectedStatus()) {
            long remainTime = getRemainConnectTime();
            tvRemain.setVisibility(View.VISIBLE);
            // The wall-clock remainder becomes a deadline on CountDownTask's elapsed clock: 300000
            // ms left gives that elapsed time plus 300000.
            startRemainTimeObserver(tvRemain, remainTime + CountDownTask.elapsedRealTime());
        } else {
            cancelRemainTime(tvRemain);
        }
    }

    public boolean isConnectedStatus() {
        return mCurrentStatus == ConnectStatus.CONNECTED;
    }

    private void startRemainTimeObserver(View view, long mConnectTime) {
        if (view == null) {
            return;
        }

        // If SystemClock.elapsedRealtime has already reached the deadline, DEFAULT is reported
        // with 0 and no countdown starts.
        if (SystemClock.elapsedRealtime() >= mConnectTime) {
            notifyVpnStatusListener(new Pair<>(ConnectStatus.DEFAULT, 0L));
            return;
        }

        // Ticks every 1000 ms and reports CONNECTED with the timer's time value. On finish, the
        // flag in HomeSupplement is set before CONNECT_END goes out, so listeners that react to
        // CONNECT_END already see it.
        CountDownTask.create().until(view, mConnectTime,
                1000, new CountDownTimers.OnCountDownListener() {
                    @Override
                    public void onTick(View view, long time) {
                        notifyVpnStatusListener(new Pair<>(ConnectStatus.CONNECTED, time));
                    }

                    @Override
                    public void onFinish(View view) {
                        HomeSupplement.isTimeOverDisconnect = true;
                        notifyVpnStatusListener(new Pair<>(ConnectStatus.CONNECT_END, 0L));
                    }
                });
    }

    private void cancelRemainTime(View view) {
        CountDownTask.create().cancel(view);
    }

    public void addOnTimeListener(OnTimeListener onTimeListener) {
        if (mOnTimeListeners == null) {
            mOnTimeListeners = new ArrayList<>();
        }
        mOnTimeListeners.add(onTimeListener);
    }

    public void removeOnTimeListener(OnTimeListener onTimeListener) {
        if (mOnTimeListeners == null) {
            return;
        }
        mOnTimeListeners.remove(onTimeListener);
    }

    /**
     * The status argument is not read; each listener receives the same onVipPromoTime call.
     */
    public void notifyOnTimeListener(Integer status) {
        if (mOnTimeListeners == null || mOnTimeListeners.size() == 0) {
            return;
        }
        for (OnTimeListener onTimeListener : mOnTimeListeners) {
            onTimeListener.onVipPromoTime();
        }
    }

    public void addVpnStatusListener(VpnStatusListener vpnStatusListener) {
        if (mVpnStatusListeners == null) {
            mVpnStatusListeners = new ArrayList<>();
        }
        mVpnStatusListeners.add(vpnStatusListener);
    }

    public void removeVpnStatusListener(VpnStatusListener vpnStatusListener) {
        if (mVpnStatusListeners == null) {
            return;
        }
        mVpnStatusListeners.remove(vpnStatusListener);
    }

    /**
     * Listeners are called synchronously on the caller's thread, in the order they were added.
     */
    public void notifyVpnStatusListener(Pair<Integer, Long> connectStatus) {
        if (mVpnStatusListeners == null || mVpnStatusListeners.size() == 0) {
            return;
        }
        for (VpnStatusListener listener : mVpnStatusListeners) {
            listener.onStartConnect(connectStatus);
        }
    }

    public void addRestConnectTimeSecToLocal(long remainTimeInSecond) {
        // The new seconds are added to the time still left, not to the stored expiry, so an
        // expired budget restarts from now. For example, 600 s with 5 minutes left gives an expiry
        // of now plus 15 minutes, and 600 s after expiry gives now plus 10 minutes.
        updateRestConnectTime(remainTimeInSecond * 1000 + getRemainConnectTime() + System.currentTimeMillis());
    }

    /**
     * The argument is stored as the absolute expiry timestamp, not as a duration; both callers
     * here pass now plus a duration. Core's forced-disconnect delay is recomputed from the new
     * expiry before RESET_TIME_CONNECT is announced.
     */
    public void updateRestConnectTime(long remainTimeInMillis) {
        YoloCacheStorage.put("sp_key_app_connected_rest_time", Long.valueOf(remainTimeInMillis));
        MMKVStore.INSTANCE.setConnectVip(true);
        Core.INSTANCE.setForceDisconnectTimeInSecond(getRemainConnectTime() / 1000);
        notifyVpnStatusListener(new Pair<>(ConnectStatus.RESET_TIME_CONNECT, 0l));
    }

    public long getExpireConnectTime() {
        // Returns 0 when nothing was stored, which makes the time left 0.
        return YoloCacheStorage.getLong("sp_key_app_connected_rest_time", 0L);
    }

    public long getRemainConnectTime() {
        long time = getExpireConnectTime() - System.currentTimeMillis();
        // Clamped so that an expiry in the past gives 0 instead of a negative value.
        return time > 0 ? time : 0;
    }

    private boolean isTimeEnd() {
        return getRemainConnectTime() == 0;
    }

    public static class ServerType {
        public static final int COMMON_SERVER = 1;
        public static final int VIP_SERVER = 2;
    }

    /**
     * Codes carried as the first element of the pairs sent to VpnStatusListener.
     */
    public static class ConnectStatus {
        public static final int DEFAULT = -1;
        public static final int CREDIT_NOT_ENOUGH = 1;
        public static final int CONNECTED = 4;
        public static final int CONNECT_END = 5; //could be here only if time end
        public static final int NET_ERROR = 0;//connect fail
        public static final int DIRECT_CONNECT = 2;
        public static final int CONNECT_NOT_COST_CREDIT = 3;
        public static final int RESET_TIME_CONNECT = 6;
        public static final int DISCONNECTING = 7;
    }

    public interface OnTimeListener {
        void onVipPromoTime();
    }

    public interface VpnStatusListener {
        void onStartConnect(Pair<Integer, Long> connectStatus);
    }

}
