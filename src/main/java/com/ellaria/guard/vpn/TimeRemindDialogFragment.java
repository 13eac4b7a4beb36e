/*
 * Dialog anchored to the top of the screen that reminds the user how much connection time is left
 * and offers to add more. The amount offered depends on whether a rewarded ad is ready: the video
 * amount if so, the normal amount if not. A Boolean tag on the label records that choice, and the
 * button click reads the tag to show either a rewarded video or an interstitial. An external
 * ad-load listener refreshes the amount when a rewarded ad finishes loading, and it is removed on
 * load or on dismiss. A static field tracks one live instance; showDialog replaces any previous
 * one.
 */
package com.ellaria.guard.vpn;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ellaria.guard.AppState;
import com.ellaria.guard.common.bean.CloudConfigResponse;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.report.biz.TimeReport;
import com.ellaria.guard.common.tool.TimeFormatter;
import com.ellaria.guard.time.VpnTimeObserver;
import com.ellaria.guard.time.VpnTimeStatusManager;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.telsavio.telsavio.ad.bean.AdBean;
import com.bribeza.base.widget.BaseDialogFragment;

public class TimeRemindDialogFragment extends BaseDialogFragment {
    private TextView plusTimeView;
    private TextView titleView;
    private VpnTimeObserver timeCounter;
    /**
     * Holds the most recently shown dialog. onDestroy clears it only when it still points at the
     * instance being destroyed, so a newer dialog is not forgotten.
     */
    private static TimeRemindDialogFragment instance;

    /**
     * Removes itself on the first load, so each registration refreshes the label at most once.
     */
    private LannoTo.AdLoadListener adListener = new LannoTo.AdLoadListener() {
        @Override
        public void onAdLoaded(Context context, AdBean adBean, String adFormat, int originType) {
            RewardedAdHandler.clearExternalListener(adListener);
            updateAddTimeText();
        }

        @Override
        public void onAdLoadFailed(Context context, String placementId, String adFormat, int originType, String errorCode, String info) {

        }

        public void onAdClosed() {

        }
    };

    /**
     * Needs getView, so it runs from onActivityCreated, after onCreateView. If more than one hour
     * (3,600,000 ms) remains, a generic text is shown. Otherwise the remaining minutes are
     * included; for example, 1,800,000 ms becomes 1800 seconds before formatMinutes.
     */
    private void initTexts() {
        plusTimeView = getView().findViewById(R.id.tv_time_get_it);
        titleView = getView().findViewById(R.id.tv_credit_remind_title);
        TextView description = getView().findViewById(R.id.ll_update_info);
        String stime = TimeFormatter.formatMinutes((int) (VpnTimeStatusManager.getInstance().getRemainConnectTime() / 1000));
        if (VpnTimeStatusManager.getInstance().getRemainConnectTime() > 60 * 60 * 1000) {
            description.setText(getResources().getString(R.string.dialog_vpn_get_time_desc));
        } else {
            description.setText(getResources().getString(R.string.dialog_vpn_stop_remind_desc, stime));
        }
        // The label is set before the listener is registered, so an ad that loads later updates it
        // again.
        updateAddTimeText();
        RewardedAdHandler.setExternalListener(adListener);
    }

    /**
     * Uses titleView, which initTexts assigns, so it must run after initTexts.
     */
    private void initTimeCounter() {
        timeCounter = new VpnTimeObserver(R.color.color_202125, R.color.color_FF0000);
        timeCounter.initVipTimeObserver(getActivity(), titleView);
    }

    private void setupWindow() {
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.TOP;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * The config amounts are in seconds. The tag is set together with the text, and the click
     * handler depends on it being a non-null Boolean.
     */
    private void updateAddTimeText() {
        CloudConfigResponse config = CloudConfigManager.getInstance().getConfig();
        if (RewardedAdHandler.isAnyReady(getContext())) {
            plusTimeView.setText("+" + TimeFormatter.formatMinutes(config.getVpnTimeVideoSec()));
            plusTimeView.setTag(true);
        } else {
            plusTimeView.setText("+" + TimeFormatter.formatMinutes(config.getVpnTimeNormalSec()));
            plusTimeView.setTag(false);
        }
    }

    public static void dismissInstance() {
        if (instance == null) {
            return;
        }
        // Any failure from dismissing, such as a state error, is printed rather than thrown.
        try {
            instance.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void setupClickListeners() {
        getView().findViewById(R.id.img_cot_time_remind_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getView().findViewById(R.id.rl_get_time_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeReport.clickRemind(getContext());
                // The tag is first set in initTexts, inside onActivityCreated, so it is present
                // before the user can click. True shows the rewarded video and false shows an
                // interstitial; the dialog closes either way.
                if ((boolean) plusTimeView.getTag()) {
                    AppState.showRewardVideo(getActivity());
                } else {
                    AppState.showInterstitial(getActivity());
                }
                dismiss();
            }
        });
    }

    /**
     * Closes any previously shown instance before creating and showing a new one under the class's
     * simple name as its tag.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
        instance = new TimeRemindDialogFragment();
        instance.show(fragmentManager, TimeRemindDialogFragment.class.getSimpleName());
    }

    @Override
    public void dismiss() {
        // Also removes the ad listener, in case no ad loaded while the dialog was open.
        super.dismiss();
        RewardedAdHandler.clearExternalListener(adListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupClickListeners();
        setupWindow();
        initTexts();
        initTimeCounter();
        TimeReport.showRemind(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background and the no-title feature are set here because requestFeature
        // must be called before the dialog receives its content view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        RewardedAdHandler.loadAd(getActivity(), "");
        return inflater.inflate(R.layout.dialog_time_cot, container);
    }

    /**
     * timeCounter is created in onActivityCreated, which runs before the first onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        timeCounter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        timeCounter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
