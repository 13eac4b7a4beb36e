/*
 * Binds a remaining-time TextView to the connection stream of HomeViewModel and passes timing work
 * on to VpnTimeStatusManager. initVipTimeObserver must run first. It stores the view and
 * subscribes, for the activity's lifecycle, to pairs of a status code and a millisecond value.
 * Each status either redraws the text, starts or stops the manager's per-second countdown, or is
 * ignored. onResume and onStop start and stop that countdown using the stored view.
 */
package com.ellaria.guard.time;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.ellaria.guard.HomeViewModel;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.tool.TimeFormatter;

public class VpnTimeObserver {

    /**
     * Set only by initVipTimeObserver; until then it is null, and the manager's toggle returns
     * without doing anything.
     */
    private TextView mTvRemainTime;
    private int mNormalTimeColor = R.color.color_0BD186;
    private int mLessTimeColor = R.color.color_FF0000;

    public VpnTimeObserver() {
    }

    public VpnTimeObserver(int mNormalTimeColor, int mLessTimeColor) {
        this.mNormalTimeColor = mNormalTimeColor;
        this.mLessTimeColor = mLessTimeColor;
    }

    public void initVipTimeObserver(FragmentActivity activity, @NonNull TextView tvRemainTime) {
        mTvRemainTime = tvRemainTime;
        // ViewModelProvider returns one ViewModel per owner, so every observer built from the same
        // activity shares this HomeViewModel and its live data.
        HomeViewModel homeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        homeViewModel.getConnectLiveData().observe(activity, new Observer<Pair<Integer, Long>>() {
            @Override
            public void onChanged(Pair<Integer, Long> integerLongPair) {
                // A null pair or a null status is dropped here, because unboxing it into the int
                // below would throw.
                if (integerLongPair == null || integerLongPair.first == null) {
                    return;
                }
                int connectStatus = integerLongPair.first;
                switch (connectStatus) {
                    case VpnTimeStatusManager.ConnectStatus.CONNECT_END: //5-time up
                        updateTvRemainTime(tvRemainTime, 0);
                        break;
                    case VpnTimeStatusManager.ConnectStatus.RESET_TIME_CONNECT: //6-set time
                        toggleVpnRemainTimeRecordStatus(true);
                        break;
                    case VpnTimeStatusManager.ConnectStatus.DEFAULT: //-1-start
                    case VpnTimeStatusManager.ConnectStatus.CONNECTED: //4-running
                        // The second value is in milliseconds, and the integer division drops the
                        // fraction: 1,199,500 ms becomes 1199 s.
                        int remainTimeSec = (int) (integerLongPair.second / 1000L);

                        updateTvRemainTime(tvRemainTime, remainTimeSec);
                        // At or below 1200 seconds (20 minutes), and only while the app is in the
                        // foreground, every tick reaches the time listeners, not just the first
                        // tick under the limit.
                        if (remainTimeSec <= 20 * 60 && AppUtils.isAppForeground()) {
                            VpnTimeStatusManager.getInstance().notifyOnTimeListener(remainTimeSec);
                        }
                        break;
                    case VpnTimeStatusManager.ConnectStatus.DISCONNECTING://7
                        toggleVpnRemainTimeRecordStatus(false);
                        break;
                    case VpnTimeStatusManager.ConnectStatus.NET_ERROR: //0-net error
                        showNetworkErrorDialog(activity);
                        break;
                    case VpnTimeStatusManager.ConnectStatus.DIRECT_CONNECT: //2-direct connect
                        toggleVpnRemainTimeRecordStatus(true);
                        break;
                    case VpnTimeStatusManager.ConnectStatus.CREDIT_NOT_ENOUGH://insufficient
                    case VpnTimeStatusManager.ConnectStatus.CONNECT_NOT_COST_CREDIT://3
                    default:
                        break;
                }
            }
        });
    }

    private void showNetworkErrorDialog(FragmentActivity activity) {

    }

    /**
     * While connected, a value above 1 second is shown as hours, minutes and seconds, and 0 or 1
     * second shows the default string. While not connected, the text changes only above 3600
     * seconds, so 3000 s leaves the old text. The view is made visible only in the formatted
     * branches.
     */
    private void updateTvRemainTime(TextView tvRemainTime, int remainTimeSec) {
        if (tvRemainTime != null) {
            if (VpnTimeStatusManager.getInstance().isConnectedStatus()) {
                if (remainTimeSec > 1) {
                    tvRemainTime.setText(TimeFormatter.formatHms(remainTimeSec));
                    tvRemainTime.setVisibility(View.VISIBLE);
                } else {
                    tvRemainTime.setText(tvRemainTime.getResources().getString(R.string.purchase_vip_default_time));
                }

            } else {
                if (remainTimeSec > 60 * 60) {
                    tvRemainTime.setText(TimeFormatter.formatHms(remainTimeSec));
                    tvRemainTime.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The manager starts the countdown only if the status is connected; otherwise this call
     * cancels it.
     */
    public void onResume() {
        toggleVpnRemainTimeRecordStatus(true);
    }

    public void onStop() {
        toggleVpnRemainTimeRecordStatus(false);
    }

    public void toggleVpnRemainTimeRecordStatus(boolean start) {
        VpnTimeStatusManager.getInstance().toggleVipRemainTimeCounter(start, mTvRemainTime);
    }

}
