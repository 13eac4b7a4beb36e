/*
 * Drives the main VPN screen: it binds a ShadowsocksConnection, observes a ConnectViewModel for
 * service state, traffic and binder events, and funnels every state change through applyState,
 * which switches the views among idle, connecting, connected and disconnecting and opens the
 * summary screens. Connect requests from the buttons, incoming intents and the VIP dialog's result
 * in onResume all converge on startConnect and connect, which hand the server group to
 * ConnectManager. The fields busy, stopping and pendingConnect are shared by these paths, and
 * checkBusy reads them to refuse overlapping actions. Showing the connected state and stopping the
 * service are both delayed by main-handler loops (advanceProgress and checkStop), and each loop
 * ends early once an interstitial is ready. onCreate must create connectHelper and the views
 * before handleIntent and the observers run, because those read the view fields.
 */
package com.ellaria.guard;

import com.ellaria.guard.common.report.biz.UacReporter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ellaria.guard.common.bean.UpgradeConfigBean;
import com.ellaria.guard.common.more.ProxyInfoActivity;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.ellaria.guard.common.report.biz.ConnectReporter;
import com.ellaria.guard.common.report.biz.NotificationReporter;
import com.ellaria.guard.common.ui.CommonActivity;
import com.ellaria.guard.dialog.PreConnectVipServerDialogFragment;
import com.ellaria.guard.dialog.RegionsLimitDialogFragment;
import com.ellaria.guard.popup.UpdatePopup;
import com.ellaria.guard.regions.RegionsActivity;
import com.ellaria.guard.time.AddConnectTimeItemView;
import com.ellaria.guard.vpn.ConnectedSummaryActivity;
import com.ellaria.guard.vpn.SummaryActivity;
import com.ellaria.guard.widget.ConnectStateView;
import com.ellaria.guard.widget.ConnectView;
import com.x.swift.guard.vpn.R;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.AnimationKt;
import com.bribeza.base.util.LogUtil;
import com.bribeza.base.util.ToastUtils;
import com.bribeza.base.util.NetworkUtils;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.cache.storage.KvStorage;

import java.util.List;
import java.util.Random;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeActivity extends CommonActivity implements View.OnClickListener {


    private static String TAG = HomeActivity.class.getSimpleName();
    /**
     * Set by connect when this screen asks for a connection. While it is true, a Connected state
     * runs the simulated progress loop instead of showing connected at once, and showConnected
     * runs the success reporting and the summary launch. Only the Stopped branch of applyState
     * clears it.
     */
    private boolean pendingConnect = false;
    /**
     * Last state passed to applyState. It starts as Idle and gates the decisions in connect,
     * handleIntent and onResume.
     */
    private BaseService.State connectState = BaseService.State.Idle;
    /**
     * busy is raised in the Connecting and Stopping states and by connect's disconnect-first
     * branch. It is dropped by showConnected and by the Stopped state. stopping is reset to false
     * by every applyState call and set true only by showConnected. So checkBusy shows the stopping
     * toast only when busy is raised after a connected display with no state change in between, as
     * in connect's disconnect-first branch.
     */
    private Boolean busy = false, stopping = false;
    /**
     * Static, so it outlives this activity instance. Once checkAccess or onAdResult sets it, every
     * later checkAccess shows the limit dialog without checking again.
     */
    public static boolean limitReached = false;
    private DrawerLayout drawerLayout;
    private ConstraintLayout rootLayout;

    private TextView downloadText, uploadText;

    private ConnectView connectView;

    private ConnectStateView connectStateView;

    private TextView connectButtonText;
    private TextView privacyText;

    private com.ellaria.guard.drawer.adapter.DrawerAdapter drawerAdapter;

    /**
     * Sum of the sent and received totals from the latest traffic update. A positive value lets
     * showConnected show the connected views, lets the Stopped state open SummaryActivity, and
     * lets onResume load the banner. The Stopped state resets it to 0.
     */
    private long sessionTraffic;
    private ImageView regionIcon;

    private TextView uidText;
    private View connectInfoLayout;

    private TextView remainTimeText;
    private View remainLayout;
    /**
     * Bound in onCreate, rebound in onServiceReady after the binder dies, and unbound in
     * onDestroy. onStart and onStop change its bandwidth timeout.
     */
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);
    /**
     * Step count of the simulated connect progress. Each step adds 10 to the displayed percentage.
     */
    private int progress = 0;
    private View guideView;
    private AddConnectTimeItemView connectTimeItem;
    private com.ellaria.guard.time.VpnTimeObserver connectTimeManager;
    private PreConnectVipServerDialogFragment vipDialog;

    /**
     * Number of one-second polls checkStop has made since restartAfterDisconnect reset it to 0.
     */
    private int retryCount;
    /**
     * Stops startPulseAnimation from starting a second pulse loop.
     */
    private boolean animStarted = false;
    /**
     * pulseCount starts at 1 and onPulseEnd adds one after each run, so with pulseLimit 5 the
     * pulse plays five times. The end of the fifth run brings the count to 6, which exceeds the
     * limit, so the scale is reset instead of the set restarting.
     */
    private int pulseCount = 1;
    private int pulseLimit = 5;
    /**
     * Built directly by the factory rather than through a ViewModelProvider owned by this
     * activity. Each activity object therefore gets its own instance, and it is not kept across
     * configuration changes.
     */
    private final com.bribeza.base.viewmodel.RegionCheckViewModel viewModel = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.get()).create(com.bribeza.base.viewmodel.RegionCheckViewModel.class);
    /**
     * Marks that the check-result observer has been registered. Later checkAccess calls only run
     * check() again, so the observer is not added a second time.
     */
    private boolean adRequested = false;

    /**
     * Created in onCreate before initViews, which passes it the add-time view through initUI.
     */
    private HomeAdapter connectHelper;

    /**
     * Opening the region list is refused while a connect or disconnect is in progress, and
     * checkBusy shows the matching toast.
     */
    private void openRegions() {
        if (checkBusy()) {
            return;
        }
        RegionsActivity.startFrom(this);

    }

    /**
     * Reads the current intent, so onNewIntent must call setIntent before this runs. The add-time
     * action either extends time when connected or starts a normal connect when idle or stopped
     * and not busy. The launch-source extra then selects one further action; a missing extra gives
     * -1, which takes the default branch.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (com.github.shadowsocks.utils.Action.INSTANCE.getAddTime().equals(action)) {
            if (this.connectState == BaseService.State.Connected) {
                this.connectHelper.getNormalTime(getApplicationContext(), false);

            }
            if ((this.connectState == BaseService.State.Idle || this.connectState == BaseService.State.Stopped) && !checkBusy()) {
                startConnect(false, false);
            }
        }
        final int launchSrc = intent.getIntExtra("home_activity_launch_src", -1);

        // The privacy notice is checked again on every intent, not only at creation.
        showPrivacyNotice();

        switch (launchSrc) {
            case 1001:
                openRegions();
                break;
            case 1002:
                connectTimeItem.getGetPremiumBtn().setClickListenerFromSource(true);
                HomeLauncher.dismissTimeRemindGuide(guideView);
                break;
            case 1003:
                connectTimeItem.getNormalTime(this, true);
                HomeLauncher.dismissTimeRemindGuide(guideView);
                break;
            // Reconnects only when connected. Passing autoSelected true makes connect call
            // ConnectManager directly instead of taking the disconnect-and-poll path.
            case 3002:
                if (connectState == BaseService.State.Connected) {
                    ToastUtils.showToast(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    connect(com.ellaria.guard.common.cloud.ServerGroupSelector.getSelectedServerGroup(), true);
                } else {
                    ToastUtils.showToast(R.string.app_proxy_setting_changed_txt);
                }
                break;
            case 3011:
                NotificationReporter.reportNotificationClickDefault(getApplicationContext());
                break;
            // Builds an automatic group and skips the VIP dialog.
            case 6002:
                startConnect(true, true);
                break;
            // Shows the stored selection's icon before connecting with it.
            case 6003:
                ServerGroup serverGroup = com.ellaria.guard.common.cloud.ServerGroupSelector.getSelectedServerGroup();
                applyServerGroup(serverGroup);
                connect(serverGroup, true);
                break;
            default:
                break;
        }
    }

    /**
     * Formats the string resource with the given number. The progress loop passes a percentage,
     * while the connecting and disconnecting views pass 1.
     */
    private void showProgress(final int tries) {
        connectButtonText.setText(getResources().getString(R.string.vpn_state_msg_force_check_special_ad_available_main, tries));
    }

    /**
     * Must run after setContentView and after connectHelper exists. It ends by writing Idle to
     * MMKVStore and applying Idle to the views; the service's actual state is applied later, when
     * the view model reports the service connection and onAidlState runs.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.cl_root);
        uploadText = findViewById(R.id.tv_main_upload);
        downloadText = findViewById(R.id.tv_main_download);
        regionIcon = findViewById(R.id.regions_current_regions_icon);
        privacyText = findViewById(R.id.tv_privacy);
        uidText = findViewById(R.id.tv_drawer_uid);
        connectTimeItem = findViewById(R.id.add_connect_time_item_view);

        connectButtonText = findViewById(R.id.tv_main_connect_btn);
        connectView = findViewById(R.id.connect_button);
        connectStateView = findViewById(R.id.connect_state_view);
        connectInfoLayout = findViewById(R.id.rl_cot_info);
        remainTimeText = findViewById(R.id.tv_connect_remain_time);
        remainLayout = findViewById(R.id.fl_connect_remain_view);
        guideView = findViewById(R.id.img_home_time_guide);

        connectHelper.initUI(this, connectTimeItem);

        connectTimeManager = new com.ellaria.guard.time.VpnTimeObserver();
        connectTimeManager.initVipTimeObserver(this, remainTimeText);

        resetTraffic();

        MMKVStore.INSTANCE.setVpnState(BaseService.State.Idle);
        applyState(BaseService.State.Idle, "");


    }

    /**
     * Every state change passes through here, from onStateChanged, onAidlState, resetToIdle and
     * initViews. cloundId is read only in the Stopped branch, where a non-empty id starts the
     * connect report and logs a failure with the best server's VIP flag.
     */
    private void applyState(BaseService.State state, String cloundId) {

        com.ellaria.guard.common.CommonHomeSupplement.updateConnectState();
        // Cleared on every transition; only showConnected sets it back to true.
        stopping = false;
        connectState = state;
        switch (state) {
            case Connected:
                ZensaVik.ConnectionReporter.INSTANCE.reportStart();
                HomeLauncher.showAdForScene(this, "ad_scenes_connect");
                // A connection this screen requested first shows the simulated progress, and
                // showConnected runs when that loop ends. Otherwise the connected views are shown
                // at once.
                if (pendingConnect) {
                    restartProgress();
                } else {
                    showConnected();
                }
                break;
            case Connecting:
                busy = true;
                this.showConnecting();
                resetTraffic();
                stopTimer();
                com.ellaria.guard.vpn.LastConnectStore.clearLastConnectTs();
                break;

            case Stopping:
                busy = true;
                stopTimer();
                this.showDisconnecting();
                break;
            case Idle:
                this.showIdle();
                break;
            case Stopped:
                if (!TextUtils.isEmpty(cloundId)) {
                    ConnectReporter.startConnect(cloundId);
                    Profile profile = MMKVStore.INSTANCE.getBestServer();
                    com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.ConnectEvents.logConnectFail(getApplicationContext(), profile.isVip());
                }
                // Clearing it here lets a later Connected state without a new request skip the
                // progress loop.
                pendingConnect = false;

                this.showIdle();

                resetTraffic();
                busy = false;
                // The summary screen and the disconnect interstitial appear only if traffic flowed
                // during the session. checkStop sets isAdShowing when it stopped early because an
                // ad was ready, and it is cleared after one use.
                if (sessionTraffic > 0) {
                    SummaryActivity.launch(this);

                    if (HomeLauncher.isAdShowing) {
                        com.telsavio.handler.handler.InterstitialAdManager.showInterstitial(this, "ad_scenes_disconnect", null);
                        HomeLauncher.isAdShowing = false;
                    }

                }
                // Reset after the check above so the next session starts from zero.
                sessionTraffic = 0;
                com.ellaria.guard.vpn.LastConnectStore.clearLastConnectTs();
                break;
            default:
                break;
        }
    }

    /**
     * The adapter is built only once, so a second call only rebinds the uid text.
     */
    private void initDrawer() {
        drawerLayout = findViewById(R.id.dl_drawer_main);

        if (drawerAdapter == null) {
            drawerAdapter = new com.ellaria.guard.drawer.adapter.DrawerAdapter();
            List<Integer> list = com.ellaria.guard.drawer.DrawerItemHelper.getList();
            drawerAdapter.setList(list);
            drawerAdapter.setListener(new com.ellaria.guard.drawer.DrawerListener() {
                @Override
                public void click(int position) {
                    HomeLauncher.onMenuItemSelected(position, HomeActivity.this);
                    // Clicks on position 3 leave the drawer open; every other position closes it.
                    if (position != 3) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                    }

                }
            });
            // A failure while wiring the list is printed and leaves the list without an adapter;
            // the uid binding below still runs.
            try {
                RecyclerView res = findViewById(R.id.rl_drawer_list);
                res.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                res.setAdapter(drawerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HomeLauncher.bindUid(uidText);
    }

    private void setupToolbar() {
        View drawerBtn = this.findViewById(R.id.iv_toolbar_drawer);
        drawerBtn.setOnClickListener(this);
    }

    /**
     * Clears the stored connect timestamp whenever the stored VPN state is anything but Stopped,
     * including Idle and Connected.
     */
    private void stopIfRunning() {
        if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Stopped) {
            com.ellaria.guard.vpn.LastConnectStore.clearLastConnectTs();
        }
    }

    /**
     * The pair's second element carries the TrafficStats. Rates are shown per second, and the two
     * totals are summed into sessionTraffic: for example, 300 bytes sent and 700 received give
     * 1000. Any throwable, such as a failed cast, is printed and leaves the previous texts and
     * total unchanged.
     */
    private void onTrafficStats(Pair data) {

        TrafficStats traffic = (TrafficStats) data.getSecond();
        String upload;
        String download;


        try {
            upload = Formatter.formatFileSize(this.getApplicationContext(), traffic.getTxRate()) + "/s";
            download = Formatter.formatFileSize(this.getApplicationContext(), traffic.getRxRate()) + "/s";

            uploadText.setText(upload);
            downloadText.setText(download);
            sessionTraffic = traffic.getTxTotal() + traffic.getRxTotal();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the connection info, the remaining time and the add-time item, shows the idle label,
     * and removes both time guides.
     */
    private void showIdle() {
        LogUtil.d(TAG, "vpn do idle");
        connectInfoLayout.setVisibility(View.INVISIBLE);
        connectButtonText.setText(R.string.vpn_state_msg_idle);
        connectButtonText.setVisibility(android.view.View.VISIBLE);
        remainLayout.setVisibility(View.INVISIBLE);
        connectTimeItem.setVisibility(View.INVISIBLE);
        HomeLauncher.dismissTimeRemindGuide(guideView);
        connectTimeManager.onResume();
        connectView.onUnConnectState();
        connectStateView.onUnConnect();
        HomeLauncher.hideHomeTimeGuide(this);
    }

    /**
     * Reached from applyState when the Connected state arrives without a pending request, and from
     * advanceProgress when the simulated progress ends. It clears busy and sets stopping first, so
     * both hold even on the early return below.
     */
    private void showConnected() {
        HomeLauncher.homeOpened = true;
        YoloExtKt.gone(privacyText);
        this.stopping = true;
        busy = false;
        boolean isGoogle = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS);


        new StringBuilder().append("google service is ").append(isGoogle);


        // The best server's host, remote port and ISO code are recorded with ConnectManager on
        // every call.
        final Profile profile = MMKVStore.INSTANCE.getBestServer();
        ConnectManager.addConnectServerInfo(profile.getHost(), profile.getRemotePort(), profile.getIsoCode());
        // With no traffic yet, it logs a connect failure, reports 12 and returns without changing
        // the views or the timer.
        if (sessionTraffic > 0) {
            ZensaVik.ConnectionReporter.INSTANCE.report(11);
            HomeLauncher.showAdForScene(this, "ad_scenes_connect");
            showConnectedUi();

            // A stored start time is reused, so elapsed time counts from the first connected
            // display. Only a value of 0 or less is replaced with the current elapsedRealtime.
            long startTime = com.ellaria.guard.vpn.LastConnectStore.getLastConnectTs();
            if (startTime <= 0) {
                startTime = SystemClock.elapsedRealtime();
            }
            com.ellaria.guard.vpn.LastConnectStore.setLastConnectTs(startTime);
            startTimer(startTime);
        } else {
            com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.ConnectEvents.logConnectFail(getApplicationContext(), profile.isVip());
            ZensaVik.ConnectionReporter.INSTANCE.report(12);
            return;
        }


        // Success reporting, the rating prompt and the connected summary run only for a connection
        // this screen requested.
        if (pendingConnect) {
            ConnectReporter.stopConnect();
            com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.ConnectEvents.logConnectSuccess(getApplicationContext(), profile.isVip());

            com.ellaria.guard.common.report.biz.ConnectedServerReport.reportConnectedServer(getApplicationContext());
            HomeLauncher.showRateIfNeeded(this);
            UacReporter.reportConnectVpn(getApplicationContext());

            ConnectedSummaryActivity.launch(this);
        }

    }


    /**
     * Starts the progress loop from zero; the first step runs after a random delay of 0 to 1.9
     * seconds.
     */
    private void restartProgress() {
        progress = 0;
        scheduleAdvance();
    }

    private void showDisconnecting() {
        LogUtil.d(TAG, "vpn do disconnecting");
        connectButtonText.setVisibility(View.VISIBLE);
        remainLayout.setVisibility(View.INVISIBLE);
        showProgress(1);
        connectInfoLayout.setVisibility(View.VISIBLE);
        connectView.onDisconnectingState();
        connectStateView.onDisconnecting();
        connectTimeItem.setVisibility(View.INVISIBLE);
        HomeLauncher.dismissTimeRemindGuide(guideView);
    }

    /**
     * Posts one checkStop call to the main handler one second later. checkStop posts itself again
     * until it stops the service.
     */
    private void scheduleStopCheck() {
        com.telsavio.telsavio.util.MainHandler.get().postDelayed(() -> {
            HomeActivity.this.checkStop();
        }, 1000L);
    }

    // Polls once a second before stopping the service; stops early once the disconnect ad is ready.
    private void checkStop() {
        // Ad readiness is first checked on the third poll, because 3 * 3 = 9 exceeds 6 while 2 * 3
        // = 6 does not. Polls three to six stop early if an ad is ready, and the seventh stops the
        // service regardless, about seven seconds after restartAfterDisconnect.
        this.retryCount++;
        if (retryCount > 6) {

            Core.INSTANCE.stopService();
            return;
        }
        if (retryCount * 3 > 6) {
            boolean shown = com.telsavio.handler.handler.InterstitialAdManager.isAnyReady(getApplicationContext());
            if (shown) {

                // Tells applyState's Stopped branch to show the disconnect interstitial once the
                // service reports that it has stopped.
                HomeLauncher.isAdShowing = true;
                Core.INSTANCE.stopService();
                return;
            }
        }

        this.scheduleStopCheck();
    }

    /**
     * The network check applies only when idle or stopped. A connect request while Connecting only
     * shows a toast.
     */
    private void connect(ServerGroup serverGroup, boolean autoSelected) {
        if ((connectState == BaseService.State.Idle || connectState == BaseService.State.Stopped) && !NetworkUtils.isConnected(getApplicationContext())) {
            ToastUtils.showToast(R.string.network_unavailable_warning_str);
            return;
        }
        if (connectState == BaseService.State.Connecting) {

            ToastUtils.showToast(R.string.vpn_is_connecting_warning_str);
        } else {
            pendingConnect = true;
            // When the current state can be stopped, the time status manager is told first. An
            // automatic selection goes straight to ConnectManager with reload set. A user request
            // instead marks busy and runs the one-second poll, which ends in stopService.
            if (connectState.getCanStop()) {
                com.ellaria.guard.time.VpnTimeStatusManager.getInstance().tryDisconnecting();
                if (autoSelected) {
                    ConnectManager.connectOrReloadVpn(getApplicationContext(), serverGroup, true);
                } else {
                    this.busy = true;
                    this.restartAfterDisconnect();
                    ZensaVik.ConnectionReporter.INSTANCE.report(13);

                }
            } else {
                // From a state that cannot be stopped, the group goes to ConnectManager with the
                // reload flag false.
                ConnectManager.connectOrReloadVpn(this.getApplicationContext(), serverGroup, false);
            }
        }
    }

    /**
     * Opens the policy page inside ProxyInfoActivity. It returns null because it serves as a
     * Kotlin lambda that must return Unit.
     */
    Unit onPrivacyClick(View it) {
        String url = "https://app.example/static/boom/privacy-policy.html";

        ProxyInfoActivity.launch(this, url);
        return null;
    }

    /**
     * Plays the two scale steps one after the other. onPulseEnd restarts the set until pulseLimit
     * is passed.
     */
    private void startPulseAnimation() {
        if (this.animStarted) return;
        this.animStarted = true;
        AnimatorSet pulse = new AnimatorSet();
        Animator temp1 = AnimationKt.scaleAnimator(privacyText, 300L, 1.0f, 1.01f, 1.0f, 1.1f);
        Animator temp2 = AnimationKt.scaleAnimator(privacyText, 300L, 1.01f, 1f, 1.1f, 1f);

        pulse.playSequentially(temp1, temp2);


        AnimationKt.doOnEnd(pulse, (it) -> {
            HomeActivity.this.onPulseEnd(pulse, it);
            return null;
        });


        pulse.start();
    }

    /**
     * The boolean from the service-disconnected event is ignored; any disconnect resets the screen
     * to Idle.
     */
    private void resetToIdle(Boolean ignored) {
        this.applyState(BaseService.State.Idle, "");
    }

    /**
     * The connect button and its label share one click path in onClick, and onTimeSynced is
     * registered as the time listener.
     */
    private void setListeners() {
        connectView.setOnClickListener(this);
        connectButtonText.setOnClickListener(this);
        findViewById(R.id.rl_region_flag_info).setOnClickListener(this);
        com.ellaria.guard.time.VpnTimeStatusManager.getInstance().addOnTimeListener(HomeActivity::onTimeSynced);
    }

    // Simulated connect progress; finishes early once an ad is available.
    private void advanceProgress() {

        Random rd = new Random();
        // Each step shows progress * 10 plus a random 0 to 9 and then advances; for example, the
        // fourth step shows 30 to 39.
        int pct = rd.nextInt(10);
        showProgress(progress * 10 + pct);

        progress++;

        // The eleventh step makes progress 11, and 110 > 100 ends the loop at 100 percent.
        if (progress * 10 > 100) {
            showProgress(100);
            showConnected();
            return;
        }
        // From the sixth step on (6 * 2 = 12 > 10), a ready interstitial ends the loop early.
        // Steps one to five always continue.
        if (progress * 2 > 10) {
            boolean shown = com.telsavio.handler.handler.InterstitialAdManager.isAnyReady(getApplicationContext());
            if (shown) {

                showConnected();
                return;
            }
        }
        this.scheduleAdvance();
    }

    /**
     * Shows the update popup only when the cloud config's version code is 222 or more; below that
     * it returns. The popup can be dismissed unless forceUpdate is set. Its button opens the store
     * for jumpType 0 and the browser for any other value.
     */
    private void checkUpgrade() {
        final UpgradeConfigBean upgradeConfig = com.ellaria.guard.common.cloud.CloudConfigManager.getInstance().getConfig().getUpgradeConfig();
        if (222 > upgradeConfig.getVersionCode()) {
            return;
        }
        UpdatePopup updatePopup = new UpdatePopup(this);
        updatePopup.showWithText(upgradeConfig.getTitle(), upgradeConfig.getUpdateDesc(), "GOT IT", !upgradeConfig.getForceUpdate(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                int jumpType = upgradeConfig.getJumpType();
                if (jumpType == 0) {
                    YoloExtKt.openInStore(HomeActivity.this.getApplicationContext(), upgradeConfig.getUrl());
                } else {
                    String url = upgradeConfig.getUrl();
                    YoloExtKt.openInBrowser(HomeActivity.this.getApplicationContext(), url);
                }
                return null;
            }
        });

    }

    /**
     * Sets the connecting views and writes 1 into the progress label until the progress loop
     * replaces it.
     */
    private void showConnecting() {
        LogUtil.d(TAG, "vpn do connecting");
        connectButtonText.setVisibility(View.VISIBLE);
        remainLayout.setVisibility(View.INVISIBLE);
        showProgress(1);
        connectInfoLayout.setVisibility(View.VISIBLE);
        connectView.onConnectingState();
        connectStateView.onConnecting();
        connectTimeItem.setVisibility(View.INVISIBLE);
        HomeLauncher.dismissTimeRemindGuide(guideView);
    }

    /**
     * The triple's first element is the state and its third is the id passed as cloundId; the
     * second element is not read.
     */
    private void onStateChanged(Triple triple) {

        this.applyState((BaseService.State) triple.getFirst(), (String) triple.getThird());
    }

    /**
     * The delay is a random multiple of 100 ms from 0 to 1900 ms; for example, 7 gives 700 ms. The
     * full eleven-step loop therefore takes between zero and about 21 seconds.
     */
    private void scheduleAdvance() {
        Random rand = new Random();
        int jitter = rand.nextInt(20);
        long delay = jitter * 100L;
        com.telsavio.telsavio.util.MainHandler.get().postDelayed(() -> {
            HomeActivity.this.advanceProgress();
        }, delay);
    }

    /**
     * Once the count passes the limit, the privacy text is restored to normal scale; otherwise the
     * same set is played again.
     */
    Unit onPulseEnd(AnimatorSet pulse, Animator animator) {
        pulseCount++;
        if (pulseCount > pulseLimit) {
            privacyText.setScaleX(1f);
            privacyText.setScaleY(1f);
        } else pulse.start();
        return null;
    }

    /**
     * The region icon is updated through RegionsUtils, with null as the first argument, so only
     * the icon view is passed.
     */
    private void applyServerGroup(ServerGroup serverGroup) {
        com.ellaria.guard.common.tool.RegionsUtils.setRegions(null, regionIcon, serverGroup);
    }

    /**
     * Starts consent gathering as the last step of onCreate.
     */
    private void initAds() {
        com.telsavio.telsavio.AdSdk.gatherConsent(this, null, new com.telsavio.telsavio.ad.manager.GoogleMobileAdsConsentManager.ConsentGatheringCompleteListener() {
            @Override
            public void onConsentGatheringComplete(@Nullable com.google.android.ump.FormError formError) {
                com.telsavio.telsavio.ad.manager.GoogleMobileAdsConsentManager.Companion.getInstance(HomeActivity.this).getCanRequestAds();
            }

        });
    }

    /**
     * Called first in onCreate, before super.onCreate, to show the cold-enter interstitial scene.
     */
    private void logLaunch() {
        com.telsavio.handler.handler.InterstitialAdManager.showInterstitial(this, "ad_scenes_clod_enter", null);
    }

    /**
     * The view model comes from this activity's own provider, and each observer is tied to this
     * lifecycle. Updates therefore arrive only while the activity is at least started, and they
     * stop when it is destroyed.
     */
    private void observeViewModel() {
        final com.github.shadowsocks.mvvm.ConnectViewModel vm = new ViewModelProvider(this).get(com.github.shadowsocks.mvvm.ConnectViewModel.class);

        // State changes go to applyState, service connection to onAidlState, service disconnection
        // to resetToIdle, and binder death to onServiceReady.
        vm.getStateData().observe(this, (t) -> this.onStateChanged(t));
        vm.getConnectedData().observe(this, (it) -> HomeActivity.reportUiState(it));
        vm.getTrafficData().observe(this, (t) -> this.onTrafficStats(t));
        vm.getTimeData().observe(this, (t) -> onTimeChanged(t));
        vm.getServiceConnectedData().observe(this, (t) -> this.onAidlState(t));
        vm.getServiceDisconnectedData().observe(this, (it) -> this.resetToIdle(it));
        vm.getBinderDiedData().observe(this, (it) -> this.onServiceReady(it));
    }

    /**
     * Called only from showConnected once traffic is seen. It hides the label, shows the remaining
     * time and the add-time item, and tells the time status manager whether this screen requested
     * the connection.
     */
    private void showConnectedUi() {
        LogUtil.d(TAG, "vpn do connect");
        connectButtonText.setVisibility(View.INVISIBLE);
        remainLayout.setVisibility(View.VISIBLE);
        connectInfoLayout.setVisibility(View.VISIBLE);
        connectView.onConnectedState();
        connectStateView.onConnected();
        com.ellaria.guard.time.VpnTimeStatusManager.getInstance().tryConnect(pendingConnect);
        connectTimeItem.setVisibility(View.VISIBLE);
        connectTimeItem.onResume();
        com.ellaria.guard.common.report.biz.TimeReport.showContainer(HomeActivity.this);
    }

    private static void onTimeSynced() {
    }

    private void startTimer(long base) {

    }

    private void stopTimer() {

    }

    private static void onTimeChanged(Long seconds) {
    }

    /**
     * Forwards the connected flag to ConnectReporter together with ConnectManager's current best
     * server.
     */
    private static void reportUiState(Boolean connected) {
        if (connected) {
            ConnectReporter.onConnected(ConnectManager.sCurrentBestServer);
        } else {
            ConnectReporter.onDisconnected(ConnectManager.sCurrentBestServer);
        }

    }

    /**
     * Runs on every onStart, and the order matters. A stored whitelist flag ends the check, and a
     * reached limit shows the dialog. An already-registered observer only runs the check again.
     * Otherwise a restricted user sets the limit and sees the dialog, while an unrestricted one
     * gets the observer registered once and a check started.
     */
    private void checkAccess() {
        boolean whitelist = KvStorage.getBoolean("sp_key_app_white_list_user", false);
        if (whitelist) {
            return;
        }
        if (limitReached) {
            RegionsLimitDialogFragment.Companion.showIn(this.getSupportFragmentManager());
            return;
        }
        if (adRequested) {
            this.viewModel.check();
            return;
        }
        boolean hit = JaldeVio.UserLimitHandler.INSTANCE.isRestricted();
        if (!hit) {
            adRequested = true;
            this.viewModel.getCheckResult().observe(this, (v) -> HomeActivity.this.onAdResult(v));
            this.viewModel.check();
            return;
        }
        limitReached = true;
        RegionsLimitDialogFragment.Companion.showIn(this.getSupportFragmentManager());
    }

    /**
     * Code 0 stores the whitelist flag, so later checkAccess calls return at once. Code 9 sets the
     * limit, shows the dialog and stops the service if it is connecting or connected. Other codes
     * change nothing.
     */
    private void onAdResult(Integer code) {
        if (code == 0) {
            KvStorage.put("sp_key_app_white_list_user", true);
            return;
        }
        if (code == 9) {
            limitReached = true;
            RegionsLimitDialogFragment.Companion.showIn(this.getSupportFragmentManager());
            MMKVStore store = MMKVStore.INSTANCE;
            if (store.getVpnState() == BaseService.State.Connecting || store.getVpnState() == BaseService.State.Connected) {
                Core.INSTANCE.stopService();
            }
        }

    }

    /**
     * Writes zero upload and download rates.
     */
    private void resetTraffic() {
        uploadText.setText(Formatter.formatFileSize(this.getApplicationContext(), 0L) + "/s");
        downloadText.setText(Formatter.formatFileSize(this.getApplicationContext(), 0L) + "/s");
    }

    /**
     * The remote state number indexes the State enum. A remote failure or an out-of-range index is
     * printed, and Idle is applied instead.
     */
    private void onAidlState(com.github.shadowsocks.aidl.IShadowsocksService profile) {
        BaseService.State state = BaseService.State.Idle;
        try {
            state = BaseService.State.values()[profile.getState()];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        applyState(state, "");
    }


    /**
     * Keeps the stored selection when it still matches the loaded server response; otherwise falls
     * back to an automatic group.
     */
    private void selectServerGroup() {
        ServerGroup selected = com.ellaria.guard.common.cloud.ServerGroupSelector.getSelectedServerGroup();
        ServerResponse resp = com.ellaria.guard.common.cloud.ServerConfigLoader.getServerResponse();
        List<ServerGroup> groups = resp.serverGroups;

        for (ServerGroup group : groups) {
            // Type 0 reads the first entry of the selected group's servers, so that list
            // must not be empty. Type 1 compares groupId. Type 2 keeps the selection as
            // long as the response has at least one group.
            if (selected.type == 0 && group.servers.contains(selected.servers.get(0))) {
                applyServerGroup(selected);
                return;
            }
            if (selected.type == 1 && TextUtils.equals(selected.groupId, group.groupId)) {
                applyServerGroup(selected);
                return;
            }
            if (selected.type == 2) {
                applyServerGroup(selected);
                return;
            }
        }
        // Reached when no group matched, when the response has no groups, or when the selection
        // has a type other than 0, 1 or 2. The automatic group built from all groups is saved as
        // the new selection and shown.
        ServerGroup first = com.ellaria.guard.common.cloud.ServerGroupSelector.createAutoGroup(groups);
        com.ellaria.guard.common.cloud.ServerGroupSelector.saveLastSelectedGroup(first);

        applyServerGroup(first);

    }

    /**
     * Resets the poll count, shows the disconnecting views and the disconnect ad scene, then
     * starts the one-second stop poll.
     */
    private void restartAfterDisconnect() {
        retryCount = 0;
        this.showDisconnecting();
        HomeLauncher.showAdForScene(this, "ad_scenes_disconnect");
        this.scheduleStopCheck();
    }

    /**
     * Triggered by binder death; unbinding and binding again restores the service link.
     */
    private void onServiceReady(Boolean ok) {
        this.connection.disconnect(this);
        this.connection.connect(this, null);
    }

    /**
     * The notice is shown only on the app's first open: the policy title becomes a coloured,
     * clickable part of the sentence and the text starts pulsing. On later opens the text is
     * removed from the layout.
     */
    private void showPrivacyNotice() {
        if (com.bribeza.base.install.BaseAppOpenOptionHelper.isFirstOpenApp()) {

            String txt = getResources().getString(R.string.privacy_policy);

            String rp = "By Using this app, you agree the " + txt + ".";
            YoloExtKt.setClickableText(privacyText, rp, txt, getResources().getColor(R.color.color_0BD186), (view) -> this.onPrivacyClick(view));
            YoloExtKt.visible(privacyText);
            startPulseAnimation();
        } else {
            YoloExtKt.gone(privacyText);
        }


    }

    /**
     * Returns true and shows a toast while busy, and callers skip their action on true.
     */
    public Boolean checkBusy() {

        if (this.busy) {
            if (stopping) {
                ToastUtils.showToast(R.string.vpn_is_stoping_warning_str);
            } else {
                ToastUtils.showToast(R.string.vpn_is_connecting_warning_str);
            }

            return true;
        }
        return false;
    }

    /**
     * Hides the time guide if the view was found.
     */
    public void hideGuide() {
        if (this.guideView != null) {
            this.guideView.setVisibility(View.GONE);
        }
    }


    /**
     * With autoSelected, the selection is replaced by an automatic group built from the server
     * response, which is saved and shown before connecting.
     */
    public void startConnect(boolean autoSelected, boolean ignoreVip) {
        ServerGroup target = com.ellaria.guard.common.cloud.ServerGroupSelector.getSelectedServerGroup();
        if (autoSelected) {
            ServerResponse resp = com.ellaria.guard.common.cloud.ServerConfigLoader.getServerResponse();
            target = com.ellaria.guard.common.cloud.ServerGroupSelector.createAutoGroup(resp.serverGroups);
            com.ellaria.guard.common.cloud.ServerGroupSelector.saveLastSelectedGroup(target);
            applyServerGroup(target);
        }
        // Unless ignoreVip is set, a group made only of VIP servers opens the pre-connect dialog
        // while not connected. The connect is resumed from onResume once VipManager reports the
        // outcome.
        if (!ignoreVip && connectState != BaseService.State.Connected && target.isAllVip()) {
            // Cleared before the dialog so onResume, which reads this flag after
            // VipManager.vipAdPending is set, cannot act on a stale true.
            VipManager.vipUnlocked = false;
            vipDialog = PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
            return;
        }

        if (autoSelected) {
            // Marks the connection report as a reconnect for automatic selections.
            ZensaVik.ConnectionReporter.INSTANCE.setReconnecting(true);
        }
        connect(target, autoSelected);
    }

    /**
     * Back sends the app to the home screen instead of finishing this activity.
     */
    @Override
    public void onBackPressed() {
        HomeLauncher.goToHomeScreen(this);
    }

    /**
     * The connect button and its label do the same thing: report the action, then connect with the
     * stored selection unless busy.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.connect_button) {
            com.ellaria.guard.common.report.biz.UserActionReport.connectVpn(getApplicationContext());
            if (!checkBusy()) {
                this.startConnect(false, false);
            }

        } else if (id == R.id.iv_toolbar_drawer) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else if (id == R.id.tv_main_connect_btn) {
            com.ellaria.guard.common.report.biz.UserActionReport.connectVpn(getApplicationContext());
            if (!checkBusy()) {
                this.startConnect(false, false);
            }

        } else if (id == R.id.rl_region_flag_info) {
            openRegions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cold-enter ad and the keep-alive service start before super.onCreate. connectHelper
        // must exist before initViews, and initViews must run before handleIntent and the
        // observers because they read the view fields.
        logLaunch();

        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        connectHelper = new HomeAdapter();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initViews();
        handleIntent();
        setupToolbar();
        initDrawer();
        setListeners();
        observeViewModel();
        stopIfRunning();
        // Binding the service link here is what lets the service-connected observer deliver the
        // real state.
        connection.connect(this, null);
        // Reconciles the stored server selection with the loaded server response and shows its
        // icon.
        selectServerGroup();
        checkUpgrade();
        com.ellaria.guard.common.CommonHomeSupplement.updateConnectState();

        initAds();
    }

    /**
     * Unbinds the service link, tells BackupManager that data changed, and clears the paused flag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        connection.disconnect(this);
        new BackupManager(this).dataChanged();
        HomeLauncher.isTimerPaused = false;

    }

    /**
     * setIntent comes first so that handleIntent reads the new intent rather than the one that
     * created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        com.ellaria.guard.common.CommonHomeSupplement.updateConnectState();
    }

    /**
     * Sets the shared paused flag, which onResume and onDestroy clear.
     */
    @Override
    protected void onPause() {
        super.onPause();
        HomeLauncher.isTimerPaused = true;
    }

    /**
     * Runs an HTTPS test on every resume, then refreshes the time views and handles any pending
     * VIP ad result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HttpsTester.INSTANCE.test(this.getApplicationContext(), null);
        HomeLauncher.isTimerPaused = false;
        // When connected, an interstitial for the resume scene is loaded if allowed, and the
        // add-time item is shown again.
        BaseService.State tempState = this.connectState;
        if (tempState == BaseService.State.Connected) {
            com.telsavio.handler.handler.InterstitialAdManager.loadIfAllowed(this, "ad_scenes_home_resume_connect");

            connectTimeItem.setVisibility(View.VISIBLE);
        }
        connectTimeManager.onResume();
        connectTimeItem.onResume();
        // vipAdPending is consumed once. If the VIP ad unlocked the server, the dialog is
        // dismissed and the stored selection connects with autoSelected true; otherwise a toast
        // asks for the whole ad to be watched.
        if (VipManager.vipAdPending) {
            VipManager.vipAdPending = false;
            if (VipManager.vipUnlocked) {

                if (vipDialog != null) {
                    vipDialog.dismiss();
                }
                this.connect(com.ellaria.guard.common.cloud.ServerGroupSelector.getSelectedServerGroup(), true);

            } else {
                ToastUtils.showToast(R.string.dialog_result_ads_watch_whole);
            }
        }
        com.ellaria.guard.common.CommonHomeSupplement.updateConnectState();

        // The banner loads only when the stored state is Connected and traffic has been seen.
        BaseService.State state = MMKVStore.INSTANCE.getVpnState();
        if (state == BaseService.State.Connected && sessionTraffic > 0) {
            com.ellaria.guard.common.ad.SummaryBannerHelper.loadBanner(this);
        }
    }

    /**
     * checkAccess runs on every start, so a limit set while away shows the dialog on return to
     * this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkAccess();
        HomeLauncher.isHomeVisible = true;


        // onStart passes 1000L. onStop passes 0L unless AppState.keepAlive is
        // set.
        connection.setBandwidthTimeout(1000L);

    }

    /**
     * The bandwidth timeout drops to 0 on stop unless keepAlive is set, and the time manager is
     * stopped after super.onStop.
     */
    @Override
    protected void onStop() {
        HomeLauncher.isHomeVisible = false;
        if (!AppState.keepAlive) {
            connection.setBandwidthTimeout(0L);
        }
        super.onStop();

        connectTimeManager.onStop();
    }

}
