/*
 * Renders a home-screen control that lets the user earn time by watching a rewarded video, and
 * routes the result back through TimeViewModel. A click shows a ready rewarded ad, whose callback
 * then asks GotTimeManager for the reward. If no ad is ready, the click starts loading one and
 * asks for the reward straight away with a false success flag. The videoRequested flag ties a
 * request to the next answer the view model delivers. The host must call initVM for that answer to
 * hide the loading state and open a result dialog.
 */
package com.ellaria.guard.time.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.HomeLauncher;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.gottime.GotTimeManager;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoResponse;
import com.ellaria.guard.common.report.biz.TimeReport;
import com.ellaria.guard.common.report.biz.UacReporter;
import com.ellaria.guard.common.ui.CommonActivity;
import com.ellaria.guard.dialog.time.TimeResultDialogFragment;
import com.ellaria.guard.dialog.time.TimeUnFinishVideoDialogFragment;
import com.ellaria.guard.time.vm.TimeViewModel;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.telsavio.handler.handler.RewardedAdHandler;

public class VpnVideoAdRewardHomeView extends FrameLayout {
    private LinearLayout mLlGetVipReadyStatus;
    private TextView mTvRewardVideoTime;
    /**
     * Set just before GotTimeManager.requestVideo and cleared by the first answer that reaches the
     * initVM observer, so answers meant for other views are skipped.
     */
    private boolean videoRequested;

    public VpnVideoAdRewardHomeView(@NonNull Context context) {
        this(context, null);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VpnVideoAdRewardHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // initUI has to run first because initEvent attaches the click listener to the view that
        // initUI looks up.
        initUI();
        initEvent();
        initData();
    }

    private void initData() {
    }

    private void initEvent() {
        mLlGetVipReadyStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).hideGuide();
                    HomeLauncher.hideHomeTimeGuide(((HomeActivity) getContext()));
                }
                // These casts need the view's context to be an Activity; any other Context throws
                // ClassCastException.
                if (RewardedAdHandler.isAnyReady((Activity) getContext())) {
                    showRewardAd();
                    UacReporter.reportAdClickRewardVideo(getContext());
                } else {
                    // With no ad ready, one is loaded under this scene name and the reward is
                    // still requested with isVideoSuccess false.
                    RewardedAdHandler.loadAd((Activity) getContext(), "ad_scenes_get_more_time");
                    requestVideoResultReward(false, (Activity) getContext());
                }

            }
        });
    }

    private void initUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vpn_time_home_container, this);
        mLlGetVipReadyStatus = ((LinearLayout) findViewById(R.id.ll_get_vip_video));
        mTvRewardVideoTime = ((TextView) findViewById(R.id.tv_get_vip_video_reward));
    }

    /**
     * 请求视频广告结果奖励
     */
    private void requestVideoResultReward(boolean isVideoSuccess, Activity activity) {
        UacReporter.reportGetVipTime(getContext().getApplicationContext());
        TimeReport.reportVideoView(getContext().getApplicationContext());
        // This is the wait in milliseconds handed to GotTimeManager. It is 5000 by default and
        // drops to 2000 only when a rewarded and an interstitial ad are both ready. Otherwise both
        // kinds start loading.
        long delayTime = 5000;
        if (RewardedAdHandler.isAnyReady(activity) && InterstitialAdManager.isAnyReady(activity)) {
            delayTime = 2000;
        } else {
            RewardedAdHandler.loadAd(activity, "");
            InterstitialAdManager.loadIfAllowed(activity, "ad_scenes_video_result");
        }
        if (getContext() instanceof CommonActivity)
            ((CommonActivity) getContext()).showLoading();
        // This must be set before requestVideo so that the initVM observer accepts the answer that
        // follows.
        videoRequested = true;
        GotTimeManager.getInstance().requestVideo(activity, isVideoSuccess, delayTime);
    }

    private void showRewardAd() {
        TimeReport.reportVideoClaim(getContext());
        // The show call needs an AppCompatActivity context. The callback passes its own success
        // value and activity on, so each finished ad leads to one reward request.
        RewardedAdHandler.showRewardedAd((AppCompatActivity) getContext(), "ad_scenes_get_more_time", (isSuccess, value1, value2, activity) -> {
            TimeReport.reportVideoReward(getContext());
            //1.广告回来
            requestVideoResultReward(isSuccess, activity);
        }, null);
    }

    public void initVM(TimeViewModel timeViewModel, @NonNull LifecycleOwner proto) {
        // The host's hideLoading runs for every answer to this view, even an unsuccessful one. The
        // dialog only follows a successful one.
        timeViewModel.getVideoTimeLiveData().observe(proto, design -> {
            // Every screen's view model hears each result: only the view that asked handles it.
            if (!videoRequested) {
                return;
            }
            videoRequested = false;
            if (getContext() instanceof CommonActivity)
                ((CommonActivity) getContext()).hideLoading();
            if (design != null && design.isSuccessful()) {
                FragmentActivity activity = (AppCompatActivity) getContext();
                CreditRewardVideoResponse data = design.getResult();
                // GotTimeManager has added the video seconds of a finished video; an unfinished
                // one gets its own dialog.
                if (!data.isVideoFinish()) {
                    TimeUnFinishVideoDialogFragment.show(activity);
                    return;
                }
                // The dialog shows the video seconds from the cloud config, not a value read from
                // this response.
                int vpnTimeSec = CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec();
                TimeResultDialogFragment.show(activity.getSupportFragmentManager(), vpnTimeSec);
            }
        });

    }


    public void setClickListenerFromSource(boolean fromLack) {
        // Hides whichever host's guide applies, then sets the static TimeReport.isGuide flag
        // before the simulated click runs its reports.
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).hideGuide();
        } else if (getContext() instanceof ConnectedSummaryActivity) {
            ((ConnectedSummaryActivity) getContext()).hideGuide();
        }
        TimeReport.isGuide = fromLack;
        // The click only runs while the button is visible. A hidden button leaves the flag set but
        // triggers nothing.
        if (mLlGetVipReadyStatus.getVisibility() == VISIBLE)
            mLlGetVipReadyStatus.performClick();
    }

    public void setVideoText(String videoText) {
        mTvRewardVideoTime.setText(videoText);
    }

}
