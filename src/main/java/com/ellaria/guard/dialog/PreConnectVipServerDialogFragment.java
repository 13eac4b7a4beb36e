/*
 * Shows a dialog, before connecting, in which the user can watch a rewarded video to unlock a VIP
 * server. Each show() creates a new fragment and stores it in a static field, which onDestroy
 * clears only while it still points at that fragment. After the activity is created, the info text
 * is filled and the close and watch views are wired to onClick. A tap on watch either shows a
 * ready rewarded ad, whose result reaches onAdResult and sets VipManager.vipUnlocked, or requests
 * an ad load and shows a "loading" toast.
 */
package com.ellaria.guard.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ellaria.guard.VipManager;
import com.ellaria.guard.common.report.biz.UacReporter;
import com.ellaria.guard.dialog.base.BaseFullScreenDialogFragment;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.bribeza.base.util.ToastUtils;

/**
 * Dialog offering to watch a video ad to unlock a VIP server before connecting.
 */
public class PreConnectVipServerDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    private View rootView;

    /**
     * The latest instance from show() is kept in a static field until it is destroyed.
     */
    private static PreConnectVipServerDialogFragment instance = null;

    private View watchAgainView;
    /**
     * This is captured from the inflater the first time onCreateView runs and is not replaced
     * afterwards.
     */
    private Context context;


    private void setListeners() {
        rootView.findViewById(R.id.dialog_result_close_btn).setOnClickListener(this);
        watchAgainView.setOnClickListener(this);
    }

    /**
     * Callback of the reward ad; unlocks the VIP server when {@code showed} is true.
     */
    private void onAdResult(boolean showed, long clicked, long step, Activity activity) {
        // judge result
        if (showed) {
            // The report is sent only for a shown ad, but vipUnlocked is overwritten on every
            // result, so an ad that was not shown sets it back to false.
            UacReporter.reportUnlockedVipServers(getContext());
        }
        // set vipUnlock
        VipManager.vipUnlocked = showed;
    }

    private void initViews() {
        watchAgainView = rootView.findViewById(R.id.dialog_watch_video_now_again_desc);
        TextView textView = rootView.findViewById(R.id.tv_vip_pre_connect_info);
        // Html.fromHtml lets the string resource carry markup into the TextView.
        textView.setText(Html.fromHtml(getString(R.string.dialog_result_ads_watch_pre_connect_vip)));
    }

    /**
     * @param fragmentManager FragmentManager
     * @return always return Dialog
     */
    public static PreConnectVipServerDialogFragment show(FragmentManager fragmentManager) {
        // A new fragment object is created for every call.
        instance = new PreConnectVipServerDialogFragment();
        // The tag is the class's simple name, so all instances share it.
        instance.show(fragmentManager, PreConnectVipServerDialogFragment.class.getSimpleName());
        return instance;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer show() must not clear the newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setListeners();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_result_close_btn) {
            dismiss();

        } else if (id == R.id.dialog_watch_video_now_again_desc) {
            // check if video ad is ready
            if (RewardedAdHandler.isAnyReady(getContext())) {
                // The lambda forwards all four callback values to onAdResult, and vipAdPending is
                // set once this call returns, whatever the ad's outcome.
                RewardedAdHandler.showRewardedAd((AppCompatActivity) getActivity(), "ad_scenes_unblock_vip_server", (showed, clicked, step, activity) -> onAdResult(showed, clicked, step, activity), null);
                VipManager.vipAdPending = Boolean.TRUE;
            } else {
                // When no ad is ready, a load is requested with an empty scene name, and the user
                // must tap again once it is ready.
                RewardedAdHandler.loadAd(getActivity(), "");
                ToastUtils.showToast(R.string.video_ads_is_loading_txt);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (context == null) {
            context = inflater.getContext();
        }
        rootView = inflater.inflate(R.layout.dialog_pre_connect_vip_video, container);
        return rootView;
    }
}
