/*
 * Confirms VPN time that was just credited and shows how much time remains. show() dismisses any
 * previous instance, stores the credited seconds on a new fragment, shows it and makes it
 * non-cancelable. In onViewCreated, the widgets are found, the "+minutes" and remaining-time texts
 * are filled, and an interstitial load is requested. The button dismisses the dialog and, when
 * seconds matches the configured free or video amount, reports that reward and may show an
 * interstitial.
 */
package com.ellaria.guard.dialog.time;

import com.telsavio.handler.hotsplash.FullScreenAdState;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.report.biz.TimeReport;
import com.ellaria.guard.common.tool.TimeFormatter;
import com.ellaria.guard.dialog.base.BaseFullScreenDialogFragment;
import com.ellaria.guard.time.VpnTimeStatusManager;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.bribeza.base.widget.BaseDialogFragment;

/**
 * Shows the VPN time that was just credited and the remaining time.
 */
public class TimeResultDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    private static TimeResultDialogFragment instance = null;

    /**
     * Set by show() before the fragment is shown, this amount decides which branch onClick takes.
     */
    private long seconds;
    private TextView timeText;
    private TextView pointButton;
    private TextView rewardDescText;

    private void initViews() {
        pointButton = getView().findViewById(R.id.tv_point_btn);
        timeText = getView().findViewById(R.id.tv_get_time);
        rewardDescText = getView().findViewById(R.id.tv_vip_reward_desc);
        pointButton.setOnClickListener(this);
    }

    private void bindData() {
        pointButton.setText(R.string.dialog_credit_get_it);
        // formatMinutes takes seconds, so the long is narrowed to int here.
        timeText.setText("+" + TimeFormatter.formatMinutes((int) seconds));
        // 显示剩余时间信息
        long remainingMillis = VpnTimeStatusManager.getInstance().getRemainConnectTime();
        // Integer division drops the milliseconds, e.g. 5,430,500 ms becomes 5430 s, which
        // formatHms then renders.
        int remainingSecond = (int) (remainingMillis / 1000);
        String remainingTimeStr = TimeFormatter.formatHms(remainingSecond);

        // The formatted remaining time fills the resource's format argument, and the result is
        // then parsed as HTML.
        String vipRewardDescText = getResources().getString(R.string.dialog_vpn_get_result_time_desc, remainingTimeStr);
        rewardDescText.setText(Html.fromHtml(vipRewardDescText));
    }


    public static TimeResultDialogFragment show(FragmentManager fragmentManager, long seconds) {
        // Only one result dialog is kept at a time, so the old one is dismissed first.
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
        instance = new TimeResultDialogFragment();
        instance.seconds = seconds;
        instance.show(fragmentManager, TimeResultDialogFragment.class.getSimpleName());
        // Back presses and outside taps do not close it, so only the button dismisses it.
        instance.setCancelable(false);
        return instance;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_point_btn) {
            dismiss();
            // An amount matching neither config value just dismisses, with no report and no ad. If
            // both config values are equal, the free branch is taken.
            if (seconds == CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec()) {
                TimeReport.reportFreeReward(getContext());
                InterstitialAdManager.showInterstitial(getActivity(), "ad_scenes_get_free", null);
            } else if (seconds == CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec()) {
                TimeReport.reportVideoReward(getContext());
                // No further ad while one is already showing
                if (FullScreenAdState.isShowing()) {
                    return;
                }
                InterstitialAdManager.showInterstitial(getActivity(), "ad_scenes_get_video", null);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_result, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindData();
        // The load starts after binding, so an ad may be ready by the time the button is tapped.
        InterstitialAdManager.loadIfAllowed(getContext(), "ad_scenes_credit_dialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer show() must not clear the newer reference.
        if (instance == this) {
            instance = null;
        }
    }
}
