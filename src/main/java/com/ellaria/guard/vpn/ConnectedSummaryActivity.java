/*
 * Screen shown while a VPN session is connected: it displays the last selected server region, live
 * upload and download rates from ConnectViewModel's traffic data, and a connection-time counter
 * driven by VpnTimeObserver. onCreate builds the views first, then the view model and observer
 * that need them, then shows the time-reminder dialog's region and an interstitial ad. The adShown
 * flag, set by that ad's listener, decides whether finish shows a second interstitial. onStart and
 * onStop turn bandwidth updates on the shared ShadowsocksConnection on and off, and onResume sends
 * the user to HomeActivity whenever the stored VPN state is not Connected.
 */
package com.ellaria.guard.vpn;

import LannoTo.AdShowListener;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.ConnectViewModel;
import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.AppState;
import com.ellaria.guard.SwiftApplication;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.tool.RegionsUtils;
import com.ellaria.guard.common.ui.ToolbarCommonActivity;
import com.ellaria.guard.time.AddConnectTimeItemView;
import com.ellaria.guard.time.VpnTimeObserver;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.bribeza.base.util.ActivityJumper;
import com.bribeza.cache.storage.KvStorage;

import kotlin.Pair;

public class ConnectedSummaryActivity extends ToolbarCommonActivity {
    private TextView regionsNameView;
    private TextView connectedTimeView;
    private TextView uploadView;
    private TextView downloadView;
    private ShadowsocksConnection connection;
    private ImageView regionFlag;
    private View guideView;
    /**
     * Set to true only by the onCreate ad listener; while it stays false, finish shows the
     * connect-scene interstitial before closing.
     */
    private boolean adShown;
    private VpnTimeObserver timeCounter;
    private AddConnectTimeItemView addTimeView;

    /**
     * Reads the class name of the top activity of the first app task (getAppTasks on API 23 and
     * up, getRunningTasks(1) below). If the query throws, the error is printed and the screen
     * still launches.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            String className;
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityManager nActivityManager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
                className = nActivityManager.getAppTasks().get(0).getTaskInfo().topActivity.getClassName();
            } else {
                ActivityManager nActivityManager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
                className = nActivityManager.getRunningTasks(1)
                        .get(0).topActivity.getClassName();
            }
            // Substring match, so any top activity whose class name contains the hot splash class
            // name blocks the launch and nothing is started.
            if (className.contains(HotSplashPageActivity.class.getName())) {
                // 拦截开屏广告激活
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ActivityJumper.startActivity(activity, new Intent(activity, ConnectedSummaryActivity.class));
    }

    /**
     * Runs from onCreate and onNewIntent. A missing extra reads as -1, and any value other than
     * 1002 or 1003 does nothing.
     */
    private void handleLaunchSource() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        int src = intent.getIntExtra("home_activity_launch_src", -1);
        switch (src) {
            case 1002:
                addTimeView.getGetPremiumBtn().setClickListenerFromSource(true);
                break;
            case 1003:
                addTimeView.getNormalTime(this,false);
                break;
        }
    }

    /**
     * The Boolean value is ignored: every time-up emission resumes the counter and then finishes,
     * which can show the interstitial.
     */
    private void onTimeUp(Boolean isTimeUp) {
        timeCounter.onResume();
        finish();
    }

    /**
     * Must run after initViews, because connectedTimeView is handed to the observer. timeCounter
     * is created here and later used by onResume, onStop and onTimeUp.
     */
    private void initViewModel() {
        ConnectViewModel connectViewModel = new ViewModelProvider(this).get(ConnectViewModel.class);
        connectViewModel.getTimeUpData().observe(this, this::onTimeUp);
        connectViewModel.getTrafficData().observe(this, this::updateTraffic);
        timeCounter = new VpnTimeObserver();
        timeCounter.initVipTimeObserver(this, connectedTimeView);
    }

    private void initViews() {
        regionsNameView = findViewById(R.id.tv_summary_regions_name);
        connectedTimeView = findViewById(R.id.tv_summary_connected_time);
        uploadView = findViewById(R.id.tv_summary_total_upload);
        downloadView = findViewById(R.id.tv_summary_total_download);
        regionFlag = findViewById(R.id.img_connect_region_flag);
        guideView = findViewById(R.id.img_home_time_guide);
        addTimeView = findViewById(R.id.summary_add_time_view_container);
        // The reminder dialog and the guide view are shown on every onCreate, including a
        // recreation.
        TimeRemindDialogFragment.showDialog(getSupportFragmentManager());
        guideView.setVisibility(View.VISIBLE);
    }

    /**
     * The pair's second element is cast to TrafficStats. Its tx and rx rates are bytes per second,
     * so each label is the formatted size followed by "/s".
     */
    private void updateTraffic(Pair pair) {
        TrafficStats stats = (TrafficStats) pair.getSecond();
        try {
            // Formatting errors are printed and leave the previous text in place.
            uploadView.setText(Formatter.formatFileSize(getApplicationContext(), stats.getTxRate()) + "/s");
            downloadView.setText(Formatter.formatFileSize(getApplicationContext(), stats.getRxRate()) + "/s");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showRegion(@Nullable ServerGroup group) {
        if (group == null) {
            return;
        }
        RegionsUtils.setRegions(regionsNameView, regionFlag, group);
    }

    public void hideGuide() {
        guideView.setVisibility(View.GONE);
    }

    /**
     * If the onCreate interstitial was shown, finish closes directly; otherwise it first requests
     * the interstitial with no listener.
     */
    @Override
    public void finish() {
        if (!adShown) {
            InterstitialAdManager.showInterstitial(this, "ad_scenes_connect", null);
        }
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_connected);
        setTitle(R.string.connected_summary_tittle);
        initViews();
        initViewModel();
        // A missing saved server group reads as null, and showRegion then leaves the region views
        // as the layout defines them.
        showRegion(KvStorage.getObject("sp_key_app_last_select_server_group", null, ServerGroup.class));
        InterstitialAdManager.showInterstitial(this, "ad_scenes_connect", new AdShowListener() {
            @Override
            public void onAdShown(String s, String s1, String s2) {
                adShown = true;
            }

            @Override
            public void onAdClosed(String s, String s1, String s2) {

            }

            @Override
            public void onAdClicked(String s, String s1, String s2) {

            }
        });
        // Must be assigned here, because onStart, which runs after onCreate, calls
        // setBandwidthTimeout on it.
        connection = ((SwiftApplication) getApplication()).getShadowsocksConnection();
        handleLaunchSource();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so that handleLaunchSource reads the new intent's source extra and
        // not the one from the original launch.
        this.setIntent(intent);
        super.onNewIntent(intent);
        handleLaunchSource();
    }

    @Override
    protected void onResume() {
        super.onResume();
        timeCounter.onResume();
        // HomeActivity is started but this activity is not finished, so it stays in the back
        // stack.
        if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected) {
            try {
                ActivityJumper.startActivity(this, new Intent(this, HomeActivity.class));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        AppState.isForeground = true;
        // update traffic
        connection.setBandwidthTimeout(1000L);
    }

    @Override
    protected void onStop() {
        AppState.isForeground = false;
        // With keepAlive set, bandwidth updates keep running after this screen stops; otherwise a
        // timeout of 0 is passed to stop them.
        if (!AppState.keepAlive) {
            connection.setBandwidthTimeout(0);
        }
        super.onStop();
        timeCounter.onStop();
    }

}
