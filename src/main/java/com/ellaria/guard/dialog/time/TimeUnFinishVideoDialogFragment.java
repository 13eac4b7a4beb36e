/*
 * Shown when a reward video was left unfinished. It credits a fixed 600 seconds and points to the
 * full video amount from the cloud config. show() dismisses any previous instance and shows a new
 * one. onActivityCreated finds the views, binds the texts, adds the partial time locally and makes
 * the dialog non-cancelable. Close shows an interstitial and dismisses, while the main button
 * opens the VIP page and dismisses.
 */
package com.ellaria.guard.dialog.time;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ellaria.guard.VipManager;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.tool.TimeFormatter;
import com.ellaria.guard.dialog.base.BaseFullScreenDialogFragment;
import com.ellaria.guard.time.VpnTimeStatusManager;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.bribeza.base.widget.BaseDialogFragment;

/**
 * Shown when a reward video was not watched to the end.
 */
public class TimeUnFinishVideoDialogFragment extends BaseFullScreenDialogFragment  implements View.OnClickListener {
    private static TimeUnFinishVideoDialogFragment instance = null;

    private TextView timeTitleText;
    private TextView descText;
    private TextView timeBtnText;

    private void initViews() {
        timeTitleText = getView().findViewById(R.id.tv_get_time_sec_title);
        descText = getView().findViewById(R.id.tv_un_finish_desc);
        timeBtnText = getView().findViewById(R.id.tv_un_finish_time_btn);
        getView().findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        getView().findViewById(R.id.rl_un_finish_btn).setOnClickListener(this);
    }

    private void bindData() {
        // Only the button and the description use the configured video amount.
        int timeVideoSeconds = CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec();
        // the unfinished video still credits 10 minutes
        timeTitleText.setText("+" + TimeFormatter.formatMinutes(10 * 60));
        timeBtnText.setText("+" + TimeFormatter.formatMinutes(timeVideoSeconds));
        String content = TimeFormatter.formatMinutes(timeVideoSeconds);
        descText.setText(Html.fromHtml(getContext().getResources().getString(R.string.dialog_credit_tips_body, content)));
        // The 600 seconds are credited as part of binding, each time onActivityCreated runs.
        VpnTimeStatusManager.getInstance().addRestConnectTimeSecToLocal(10 * 60L);
    }




    public static void show(FragmentActivity activity) {
        // The field is reassigned right after, and the onDestroy guard keeps the old fragment from
        // clearing the new reference.
        if (instance != null) {
            instance.dismiss();
        }
        instance = new TimeUnFinishVideoDialogFragment();
        // The fragment is shown under an empty tag.
        instance.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

        bindData();
        // Only the close icon or the main button can dismiss it.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_un_finish_close:
                // The interstitial is requested before dismiss(), while getActivity() is still
                // available.
                InterstitialAdManager.showInterstitial(getActivity(), "ad_scenes_un_finish", null);
                dismiss();
                break;
            case R.id.rl_un_finish_btn:
                VipManager.openVipPage(getActivity());
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_video_un_finish, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
