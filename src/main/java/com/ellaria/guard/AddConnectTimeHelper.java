/*
 * Connects the home screen's add-time item to a reward-ad request and a loading dialog. bindViews
 * must run first: it stores the HomeActivity, looks up the item's views and gets an
 * activity-scoped TimeViewModel whose VPN-time LiveData it observes. requestCredit checks that a
 * reward is available, reports, asks for the ad and opens the loading dialog. The isDialogShowing
 * flag is shared by showLoading, the dismiss listener, the observer and hideLoading, and it
 * decides whether an emitted result belongs to this request.
 */
package com.ellaria.guard;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.gottime.GotTimeManager;
import com.ellaria.guard.common.report.biz.TimeReport;
import com.ellaria.guard.common.report.biz.UacReporter;
import com.ellaria.guard.common.ui.LoadingDialogFragment;
import com.ellaria.guard.dialog.time.TimeResultDialogFragment;
import com.ellaria.guard.time.AddConnectTimeItemView;
import com.ellaria.guard.time.vm.TimeViewModel;
import com.ellaria.guard.time.widget.VpnVideoAdRewardHomeView;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.InterstitialAdManager;

public class AddConnectTimeHelper {


    private HomeActivity homeActivity;

    private boolean isShown;

    private ViewGroup normalContainer;

    private TextView normalButton;

    private VpnVideoAdRewardHomeView premiumView;

    private TimeViewModel timeViewModel;

    /**
     * Created on the first showLoading and reused afterwards, so its single dismiss listener stays
     * attached.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * True only from a showNow that did not throw until the next dismiss or hideLoading.
     */
    private boolean isDialogShowing;


    public void showLoading(AppCompatActivity activity) {
        // A second call while the dialog is up does nothing, so repeated taps do not stack
        // dialogs.
        if (isDialogShowing) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    isDialogShowing = false;
                }
            });
        }
        if (activity != null) {
            try {
                // If showNow throws, the stack trace is printed and the flag stays false, so the
                // observer ignores the next result.
                loadingDialog.showNow(activity.getSupportFragmentManager(), "");
                isDialogShowing = true;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void requestCredit(Context context, boolean isPremium) {
        HomeLauncher.hideHomeTimeGuide(homeActivity);
        // Set before the availability check, so it changes even when the request is refused with
        // the toast.
        TimeReport.isGuide = isPremium;
        if (!GotTimeManager.getInstance().isRewardAvailable()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        TimeReport.reportFreeClaim(context);
        InterstitialAdManager.loadIfAllowed(context, "ad_scenes_credit_request");
        GotTimeManager.getInstance().requestRewardAd(context, 5000L);
        // Raising the flag here is what lets the observer in bindViews act on the next emission.
        showLoading(homeActivity);


        UacReporter.reportGetNormalTime(context);
    }

    public AddConnectTimeHelper bindViews(HomeActivity activity, AddConnectTimeItemView item) {
        this.homeActivity = activity;
        normalContainer = item.getGetNormal();
        normalButton = item.findViewById(R.id.add_connect_time_normal_btn);
        premiumView = item.getGetPremiumBtn();
        timeViewModel = new ViewModelProvider(activity).get(TimeViewModel.class);
        // LiveData gives a new observer its latest value at once, but the flag is still false when
        // bindViews runs, so that value is dropped.
        timeViewModel.getVpnTimeLiveData().observe(activity, task -> {
            // Only a box asked for here (its loading dialog is up) is answered here.
            if (!isDialogShowing) {
                return;
            }
            // The loading dialog closes on every accepted emission, and the result dialog follows
            // only for a non-null, successful task.
            hideLoading();
            if (task != null && task.isSuccessful()) {
                TimeResultDialogFragment.show(activity.getSupportFragmentManager(), CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
            }
        });
        return this;
    }


    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when no dialog was up.
        isDialogShowing = false;
    }

}
