/*
 * Drives the card's two buttons from shared singletons. GotTimeManager decides whether a box may
 * be claimed and how long the wait is, CloudConfigManager supplies the minutes shown, and the
 * activity-scoped TimeViewModel reports each box's outcome. A click goes through getNormalTime,
 * which marks the box as requested and shows loading. The view model's result then reaches
 * onBoxResult, which hides loading, shows the dialog on success and redraws the button through
 * showBoxState. The host calls onResume to refresh the labels.
 */
package com.ellaria.guard.time;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.base.timer.CountDownTask;
import com.bribeza.base.timer.CountDownTimers;
import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.HomeLauncher;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.gottime.GotTimeManager;
import com.ellaria.guard.common.report.biz.TimeReport;
import com.ellaria.guard.common.report.biz.UacReporter;
import com.ellaria.guard.common.ui.CommonActivity;
import com.ellaria.guard.dialog.time.TimeResultDialogFragment;
import com.ellaria.guard.time.vm.TimeViewModel;
import com.ellaria.guard.time.widget.VpnVideoAdRewardHomeView;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.x.swift.guard.vpn.R;

/**
 * The add-time card (layout view_add_connect_time_item) on Home and on the connected summary: the
 * free time box (normal button) and the reward video (premium button). A claimed box shows its
 * result dialog; until the next box may be claimed the normal button counts the wait down.
 */
public class AddConnectTimeItemView extends FrameLayout {

    private static final long BOX_REQUEST_DELAY = 5000L;

    private final ViewGroup normalContainer;
    private final TextView normalButton;
    private final VpnVideoAdRewardHomeView premiumButton;
    /**
     * Set in getNormalTime and cleared in onBoxResult; while it is false, results from the shared
     * view model are ignored.
     */
    private boolean boxRequested;

    public AddConnectTimeItemView(@NonNull Context context) {
        this(context, null);
    }

    public AddConnectTimeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddConnectTimeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_add_connect_time_item, this);
        normalContainer = findViewById(R.id.ll_add_connect_time_normal_btn);
        normalButton = findViewById(R.id.add_connect_time_normal_btn);
        premiumButton = findViewById(R.id.add_connect_time_premium_btn);
        normalContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    getNormalTime((Activity) getContext(), false);
                }
            }
        });
        // The view model comes from the activity's ViewModelProvider, so every card in the same
        // activity shares one instance and its LiveData. Outside a FragmentActivity the premium
        // button is never initialised and no box result ever arrives.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            TimeViewModel timeViewModel = new ViewModelProvider(activity).get(TimeViewModel.class);
            premiumButton.initVM(timeViewModel, activity);
            // A null task counts as a failure. Observing with the activity as owner ties this
            // observer to the activity's lifecycle.
            timeViewModel.getVpnTimeLiveData().observe(activity, task -> onBoxResult(task != null && task.isSuccessful()));
        }
        // Draws the labels and box state at once, so the card is correct before the host's first
        // onResume call.
        onResume();
    }

    public ViewGroup getGetNormal() {
        return normalContainer;
    }

    public VpnVideoAdRewardHomeView getGetPremiumBtn() {
        return premiumButton;
    }

    /**
     * Claims the free time box: refused with a toast while the wait before the next box runs;
     * otherwise the box is asked for (its time comes after a delay) behind the loading dialog.
     */
    public void getNormalTime(Activity activity, boolean fromGuide) {
        // Any guide pointing at this button is hidden first, even when the claim is then refused.
        if (activity instanceof HomeActivity) {
            HomeLauncher.hideHomeTimeGuide((HomeActivity) activity);
        } else if (activity instanceof ConnectedSummaryActivity) {
            ((ConnectedSummaryActivity) activity).hideGuide();
        }
        // Set before the availability check, so it changes even for a refused claim.
        TimeReport.isGuide = fromGuide;
        if (!GotTimeManager.getInstance().isRewardAvailable()) {
            Toast.makeText(activity, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        TimeReport.reportFreeClaim(activity);
        InterstitialAdManager.loadIfAllowed(activity, "ad_scenes_credit_request");
        // Set before the request, so a result delivered while requestRewardAd is still running
        // finds the flag already on.
        boxRequested = true;
        GotTimeManager.getInstance().requestRewardAd(activity, BOX_REQUEST_DELAY);
        // Loading is shown only for CommonActivity hosts; onBoxResult hides it behind the same
        // check.
        if (activity instanceof CommonActivity) {
            ((CommonActivity) activity).showLoading();
        }
        UacReporter.reportGetNormalTime(activity);
    }

    /**
     * Refreshes the offers: the video time on the premium button and the box state.
     */
    public void onResume() {
        // plusMinutes divides the config value by 60, so for example 1800 becomes 30 on the label.
        premiumButton.setVideoText(plusMinutes(CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec()));
        showBoxState();
    }

    private void onBoxResult(boolean success) {
        // Every screen's view model hears each box: only the card that asked for it answers.
        if (!boxRequested) {
            return;
        }
        // Cleared before anything else, so a second result for the same request is ignored.
        boxRequested = false;
        if (getContext() instanceof CommonActivity) {
            ((CommonActivity) getContext()).hideLoading();
        }
        // The dialog gets the box time from the cloud config, the same value the normal button
        // shows. On failure no dialog appears, but loading is still hidden and the button redrawn.
        if (success && getContext() instanceof FragmentActivity) {
            TimeResultDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                    CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
        }
        showBoxState();
    }

    /**
     * While the wait before the next box runs, the normal button counts it down and takes no
     * clicks; afterwards it shows the box's time.
     */
    private void showBoxState() {
        long waitSeconds = GotTimeManager.getInstance().getRemainingSeconds();
        if (waitSeconds <= 0) {
            showBoxAvailable();
            return;
        }
        normalContainer.setEnabled(false);
        // The end point is now plus the wait in milliseconds with a tick every 1000; for example,
        // a 90-second wait ends at now + 90000.
        CountDownTask.create().until(normalButton, CountDownTask.elapsedRealTime() + waitSeconds * 1000L, 1000L,
                new CountDownTimers.OnCountDownListener() {
                    @Override
                    public void onTick(View view, long millisUntilFinished) {
                        // Rounds up so the label never shows 00:00 while time remains. 1500 ms
                        // left gives 2 seconds, and 90500 gives 91, shown as 01:31.
                        long seconds = (millisUntilFinished + 999L) / 1000L;
                        // Locale.US keeps ASCII digits whatever the device language is.
                        normalButton.setText(String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                    }

                    @Override
                    public void onFinish(View view) {
                        showBoxAvailable();
                    }
                });
    }

    private void showBoxAvailable() {
        normalContainer.setEnabled(true);
        normalButton.setText(plusMinutes(CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec()));
    }

    private String plusMinutes(int seconds) {
        // Integer division drops the leftover seconds: 150 gives 2.
        return getResources().getString(R.string.add_connect_time_plus_minutes, seconds / 60);
    }
}
