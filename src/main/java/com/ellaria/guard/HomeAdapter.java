/*
 * Drives the home screen's "add connect time" controls: a pulsing hand-guide animation and the
 * free-time claim flow. getNormalTime checks whether a reward is available, requests the reward ad
 * and shows a loading dialog. The TimeViewModel observer set up in initUI reacts to the result
 * only while that dialog is up. mIsPageLoading is shared by the show and hide paths, the dialog's
 * dismiss listener and the observer, and keeps them in step. initUI must run before getNormalTime,
 * because the latter uses the activity stored there.
 */
package com.ellaria.guard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ellaria.guard.common.CommonHomeSupplement;
import com.ellaria.guard.common.report.biz.TimeReport;
import com.ellaria.guard.common.report.biz.UacReporter;
import com.ellaria.guard.common.ui.LoadingDialogFragment;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.gottime.GotTimeManager;
import com.ellaria.guard.dialog.time.TimeResultDialogFragment;
import com.ellaria.guard.time.AddConnectTimeItemView;
import com.ellaria.guard.time.vm.TimeViewModel;
import com.ellaria.guard.time.widget.VpnVideoAdRewardHomeView;

import java.util.List;

public class HomeAdapter {
    private HomeActivity mHomeActivity;
    private ViewGroup mLlVpnTimeNormal;
    private TextView mTvVpnTimeNormal;
    private VpnVideoAdRewardHomeView mVpnTimeVideo;
    private boolean mIsPageLoading;
    private LoadingDialogFragment mLoadingDialogFragment;

    private TimeViewModel mCreditViewModel;
    private AnimatorSet mAnimatorSet;

    public void checkToShowCotHandGuide(ImageView iv) {
        // Each child animator steps through eight keyframes, so the icon pulses three times per
        // cycle in both axes together.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(iv, "scaleY", new float[]{1.0f, 1.2f, 1.0f, 1.0f, 1.2f, 1.0f, 1.2f, 1.0f}),
                ObjectAnimator.ofFloat(iv, "scaleX", new float[]{1.0f, 1.2f, 1.0f, 1.0f, 1.2f, 1.0f, 1.2f, 1.0f})
        );
        startAnimation(iv);
    }

    public void hideCotHandGuide(ImageView iv) {
        if (iv != null) {
            iv.setVisibility(View.GONE);
        }
        // Cancelling stops the infinite repeats set in startAnimation; otherwise the animator
        // would keep running after the view is hidden.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }

    private void startAnimation(View view) {
        if (view == null || mAnimatorSet == null) {
            return;
        }
        List<Animator> childAnimations = mAnimatorSet.getChildAnimations();
        for (Animator childAnimation : childAnimations) {
            // Repeat is set on each child rather than on the set, because these settings are
            // properties of ValueAnimator.
            if (childAnimation instanceof ValueAnimator) {
                ((ValueAnimator)childAnimation).setRepeatCount(ValueAnimator.INFINITE);
                ((ValueAnimator)childAnimation).setRepeatMode(ValueAnimator.RESTART);
            }
        }
        // Pivot (0, 0) makes the scaling grow from the view's top-left corner instead of its
        // center.
        view.setPivotX(0f);
        view.setPivotY(0f);
        // On an AnimatorSet this duration applies to every child, so one full pulse cycle takes
        // 1,500 ms.
        mAnimatorSet.setDuration(1500);
        mAnimatorSet.start();
        view.setVisibility(View.VISIBLE);
    }

    public HomeAdapter() {

    }

    public HomeAdapter initUI(HomeActivity activity, AddConnectTimeItemView addCoTimeItem) {
        mHomeActivity = activity;
        mLlVpnTimeNormal = addCoTimeItem.getGetNormal();
        mTvVpnTimeNormal = addCoTimeItem.findViewById(R.id.add_connect_time_normal_btn);
        mVpnTimeVideo = addCoTimeItem.getGetPremiumBtn();
        // Scoped to the activity, so the same TimeViewModel instance is shared with anything else
        // that uses this activity as its owner.
        mCreditViewModel = new ViewModelProvider(activity).get(TimeViewModel.class);
        mCreditViewModel.getVpnTimeLiveData().observe(activity, task -> {
            // Only a box asked for here (its loading dialog is up) is answered here.
            if (!mIsPageLoading) {
                return;
            }
            myHideLoading();
            if (task != null && task.isSuccessful()) {
                // The dialog shows the configured normal-time seconds, not a value read from the
                // task.
                TimeResultDialogFragment.show(activity.getSupportFragmentManager(), CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
            }
        });
        return this;
    }

    public void myShowLoading(AppCompatActivity activity) {
        // Prevents stacking a second dialog while one is already showing.
        if (mIsPageLoading) {
            return;
        }
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
            // Created once and reused; the listener resets the flag however the dialog is closed,
            // including by the user.
            mLoadingDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsPageLoading = false;
                }
            });
        }
        if (activity != null) {
            try {
                mLoadingDialogFragment.showNow(activity.getSupportFragmentManager(), "");
                // Set only after showNow returns, so a failed show leaves the flag false and the
                // observer ignores later results.
                mIsPageLoading = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void myHideLoading() {
        if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShow()) {
            mLoadingDialogFragment.dismiss();
        }
        // Reset even when no dialog was showing, so the observer stops reacting.
        mIsPageLoading = false;
    }

    private boolean isFromGuide;
    /**
     * 开始get credit拉取信息
     */
    public void getNormalTime(final Context context, boolean isFromGuide) {
        HomeSupplement.dismissTimeGetGuide(mHomeActivity);
        TimeReport.isGuide = isFromGuide;
        // When no reward is available, only a toast is shown and no ad, report or loading dialog
        // follows.
        if (!GotTimeManager.getInstance().isRewardAvailable()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        TimeReport.reportFreeClaim(context);
        CommonHomeSupplement.loadInterstitialAd(context, "ad_scenes_credit_request");
        // The 10 * 1000L argument is 10,000, in the same millisecond form used elsewhere in this
        // code.
        GotTimeManager.getInstance().requestRewardAd(context, 10 * 1000L);
        // The loading dialog opens the observer's gate in initUI, so the reward result is handled
        // only for claims started here.
        myShowLoading(mHomeActivity);
        UacReporter.reportGetNormalTime(context);
    }

}
