package com.ellaria.guard;

import ZensaVik.IshMorphoSuperBroad_2;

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

import androidx.annotation.NanoTelePseudoAD_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.SocioPhotoTouch_2;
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
import com.ellaria.guard.common.report.biz.TechnoZooThermoView_2;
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
import com.bribeza.base.util.DeciIsoPyroMore_2;
import com.bribeza.base.util.PolyMonoIdeoAD_2;
import com.bribeza.base.util.PreSocioMultiServer_2;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.cache.storage.CalveLin_2;

import java.util.List;
import java.util.Random;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeActivity extends CommonActivity implements View.OnClickListener {


    private static String TAG = HomeActivity.class.getSimpleName();
    private boolean pendingConnect = false;
    private BaseService.State connectState = BaseService.State.Idle;
    private Boolean busy = false, stopping = false;
    public static boolean limitReached = false;
    private DrawerLayout drawerLayout;
    private ConstraintLayout rootLayout;

    private TextView downloadText, uploadText;

    private ConnectView connectView;

    private ConnectStateView connectStateView;

    private TextView connectButtonText;
    private TextView privacyText;

    private com.ellaria.guard.drawer.adapter.TeraTransZooAD_2 drawerAdapter;

    private long sessionTraffic;
    private ImageView regionIcon;

    private TextView uidText;
    private View connectInfoLayout;

    private TextView remainTimeText;
    private View remainLayout;
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);
    private int progress = 0;
    private View guideView;
    private AddConnectTimeItemView connectTimeItem;
    private com.ellaria.guard.time.TeraTransZooAD_2 connectTimeManager;
    private PreConnectVipServerDialogFragment vipDialog;

    private int retryCount;
    private boolean animStarted = false;
    private int pulseCount = 1;
    private int pulseLimit = 5;
    private final com.bribeza.base.viewmodel.TeraTransZooAD_2 viewModel = new SocioPhotoTouch_2.TeraTransZooAD_2(BaseApplication.OxiTriThermoBroad.TeraTransZooAD()).TeraTransZooAD(com.bribeza.base.viewmodel.TeraTransZooAD_2.class);
    private boolean adRequested = false;

    private PicoBioMentMore_2 connectHelper;

    private void openRegions() {
        if (checkBusy()) {
            return;
        }
        RegionsActivity.NessMultiOrthoFrame(this);

    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // From Connected the helper is called. From Idle or Stopped a non-auto connect starts
        // unless busy. Other states are left alone.
        if (com.github.shadowsocks.utils.TeraTransZooAD_2.TeraTransZooAD.TeraTransZooAD().equals(action)) {
            if (this.connectState == BaseService.State.Connected) {
                this.connectHelper.InfraHydroList(getApplicationContext(), false);

            }
            if ((this.connectState == BaseService.State.Idle || this.connectState == BaseService.State.Stopped) && !checkBusy()) {
                startConnect(false, false);
            }
        }
        // The value is -1 when the extra is absent, which falls to the default branch.
        final int launchSrc = intent.getIntExtra("home_activity_launch_src", -1);

        showPrivacyNotice();

        switch (launchSrc) {
            case 1001:
                openRegions();
                break;
            case 1002:
                connectTimeItem.getGetPremiumBtn().setClickListenerFromSource(true);
                MonoPetaPetaTime_2.PreSocioMultiServer(guideView);
                break;
            case 1003:
                connectTimeItem.getNormalTime(this, true);
                MonoPetaPetaTime_2.PreSocioMultiServer(guideView);
                break;
            case 3002:
                if (connectState == BaseService.State.Connected) {
                    PolyMonoIdeoAD_2.TeraTransZooAD(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    connect(com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad(), true);
                } else {
                    PolyMonoIdeoAD_2.TeraTransZooAD(R.string.app_proxy_setting_changed_txt);
                }
                break;
            case 3011:
                TechnoZooThermoView_2.InfraHydroList(getApplicationContext());
                break;
            case 6002:
                startConnect(true, true);
                break;
            case 6003:
                ServerGroup serverGroup = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad();
                applyServerGroup(serverGroup);
                connect(serverGroup, true);
                break;
            default:
                break;
        }
    }

    private void showProgress(final int tries) {
        connectButtonText.setText(getResources().getString(R.string.vpn_state_msg_force_check_special_ad_available_main, tries));
    }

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

        connectHelper.IshMorphoSuperBroad(this, connectTimeItem);

        connectTimeManager = new com.ellaria.guard.time.TeraTransZooAD_2();
        connectTimeManager.IshMorphoSuperBroad(this, remainTimeText);

        resetTraffic();

        MMKVStore.TeraTransZooAD.AutoReNanoAD(BaseService.State.Idle);
        // The UI starts as Idle. Real state arrives through the observers set up in
        // observeViewModel.
        applyState(BaseService.State.Idle, "");


    }

    private void applyState(BaseService.State state, String cloundId) {

        SyvoVan.InfraHydroList_2.CybeNia();
        stopping = false;
        connectState = state;
        switch (state) {
            case Connected:
                ZensaVik.BiFemtoTionServer_2.TeraTransZooAD.CybeNia();
                MonoPetaPetaTime_2.MonoPetaPetaTime(this, "ad_scenes_connect");
                // With pendingConnect, the connected UI is reached through the simulated progress,
                // whose advanceProgress calls showConnected itself. Otherwise it is shown at once.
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
                com.ellaria.guard.vpn.PicoBioMentMore_2.TeraTransZooAD();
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
                    ConnectReporter.OrthoPsychoDesign(cloundId);
                    Profile profile = MMKVStore.TeraTransZooAD.TeraTransZooAD();
                    ZensaVik.InfraHydroList_2.CybeNia(getApplicationContext(), profile.isVip(), profile.getHost());
                }
                // Cleared on every stop so a later Connected event is not treated as a connect
                // requested from this screen.
                pendingConnect = false;

                this.showIdle();

                resetTraffic();
                busy = false;
                // resetTraffic clears only the rate labels. sessionTraffic keeps the last total,
                // so the summary opens only if the finished session moved data.
                if (sessionTraffic > 0) {
                    SummaryActivity.PseudoOrthoBasic(this);

                    // checkStop sets this flag when it stopped early. It is cleared here so the
                    // call runs once per such stop, and only when sessionTraffic is above 0.
                    if (MonoPetaPetaTime_2.MonoFulOusManager) {
                        com.telsavio.handler.handler.CybeNia_2.IzeInIzeMicroBroad(this, "ad_scenes_disconnect", null);
                        MonoPetaPetaTime_2.MonoFulOusManager = false;
                    }

                }
                com.ellaria.guard.vpn.PicoBioMentMore_2.TeraTransZooAD();
                break;
            default:
                break;
        }
    }

    private void initDrawer() {
        drawerLayout = findViewById(R.id.dl_drawer_main);

        // The adapter is built once. Later calls only refresh uidText.
        if (drawerAdapter == null) {
            drawerAdapter = new com.ellaria.guard.drawer.adapter.TeraTransZooAD_2();
            List<Integer> list = CalbeNo.TeraTransZooAD_2.TeraTransZooAD();
            drawerAdapter.IzeInIzeMicroBroad(list);
            drawerAdapter.TelveVel(new CalbeNo.InfraHydroList_2() {
                @Override
                public void TeraTransZooAD(int position) {
                    MonoPetaPetaTime_2.TechnoZooThermoView(position, HomeActivity.this);
                    // Position 3 leaves the drawer open. Every other entry closes it.
                    if (position != 3) {
                        drawerLayout.CybeNia(GravityCompat.START);
                    }

                }
            });
            try {
                // A failure here is only logged, so the activity still starts without the drawer
                // list.
                RecyclerView res = findViewById(R.id.rl_drawer_list);
                res.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                res.setAdapter(drawerAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MonoPetaPetaTime_2.PicoBioMentMore(uidText);
    }

    private void setupToolbar() {
        View drawerBtn = this.findViewById(R.id.iv_toolbar_drawer);
        drawerBtn.setOnClickListener(this);
    }

    private void stopIfRunning() {
        // Compares the state held by MMKVStore, not connectState.
        if (MMKVStore.TeraTransZooAD.MicroAbleTeraPoup() != BaseService.State.Stopped) {
            com.ellaria.guard.vpn.PicoBioMentMore_2.TeraTransZooAD();
        }
    }

    private void onTrafficStats(Pair data) {

        // Rates are formatted with Formatter.formatFileSize plus "/s". The running total goes to
        // sessionTraffic, which decides whether the connected UI and the summary appear.
        TrafficStats traffic = (TrafficStats) data.getSecond();
        String upload;
        String download;


        try {
            upload = Formatter.formatFileSize(this.getApplicationContext(), traffic.CalveLin()) + "/s";
            download = Formatter.formatFileSize(this.getApplicationContext(), traffic.OrthoPsychoDesign()) + "/s";

            uploadText.setText(upload);
            downloadText.setText(download);
            sessionTraffic = traffic.TechnoZooThermoView();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showIdle() {
        DeciIsoPyroMore_2.TeraTransZooAD(TAG, "vpn do idle");
        connectInfoLayout.setVisibility(View.INVISIBLE);
        connectButtonText.setText(R.string.vpn_state_msg_idle);
        connectButtonText.setVisibility(android.view.View.VISIBLE);
        remainLayout.setVisibility(View.INVISIBLE);
        connectTimeItem.setVisibility(View.INVISIBLE);
        MonoPetaPetaTime_2.PreSocioMultiServer(guideView);
        connectTimeManager.CybeNia();
        connectView.onUnConnectState();
        connectStateView.onUnConnect();
        MonoPetaPetaTime_2.OrthoPsychoDesign(this);
    }

    private void showConnected() {
        MonoPetaPetaTime_2.OrthoPsychoDesign = true;
        YoloExtKt.CalveLin(privacyText);
        // A later busy period that starts from Connected uses the stopping message.
        // restartAfterDisconnect sets busy without a state change, and checkBusy reads this flag.
        // applyState clears it on every state change.
        this.stopping = true;
        busy = false;
        boolean isGoogle = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS);


        new StringBuilder().append("google service is ").append(isGoogle);


        final Profile profile = MMKVStore.TeraTransZooAD.TeraTransZooAD();
        InfraHydroList_2.TeraTransZooAD(profile.getHost(), profile.getRemotePort(), profile.getIsoCode());
        // sessionTraffic comes only from onTrafficStats. While it is not above 0, the connected
        // UI, timer and success path are skipped and only the two reports run.
        if (sessionTraffic > 0) {
            ZensaVik.BiFemtoTionServer_2.TeraTransZooAD.BiFemtoTionServer(11);
            MonoPetaPetaTime_2.MonoPetaPetaTime(this, "ad_scenes_connect");
            showConnectedUi();

            long startTime = com.ellaria.guard.vpn.PicoBioMentMore_2.InfraHydroList();
            // A non-positive stored start time means none was kept. The current elapsed-realtime
            // value is stored so later calls reuse the same base.
            if (startTime <= 0) {
                startTime = SystemClock.elapsedRealtime();
            }
            com.ellaria.guard.vpn.PicoBioMentMore_2.IshMorphoSuperBroad(startTime);
            startTimer(startTime);
        } else {
            ZensaVik.InfraHydroList_2.CybeNia(getApplicationContext(), profile.isVip(), profile.getHost());
            ZensaVik.BiFemtoTionServer_2.TeraTransZooAD.BiFemtoTionServer(12);
            return;
        }


        // Only a connect requested through connect() (which sets pendingConnect) runs the success
        // reports and opens ConnectedSummaryActivity.
        if (pendingConnect) {
            ConnectReporter.TechnoZooThermoView();
            ZensaVik.InfraHydroList_2.BiFemtoTionServer(getApplicationContext(), profile.isVip(), profile.getHost());

            TechnoZooThermoView_2.IshMorphoSuperBroad(getApplicationContext());
            MonoPetaPetaTime_2.SuperChronoDesign(this);
            IshMorphoSuperBroad_2.CybeNia(getApplicationContext());

            ConnectedSummaryActivity.BiThermoPolyGrand(this);
        }

    }


    private void restartProgress() {
        // Every Connected event with pendingConnect replays the progress from 0.
        progress = 0;
        scheduleAdvance();
    }

    private void showDisconnecting() {
        DeciIsoPyroMore_2.TeraTransZooAD(TAG, "vpn do disconnecting");
        connectButtonText.setVisibility(View.VISIBLE);
        remainLayout.setVisibility(View.INVISIBLE);
        showProgress(1);
        connectInfoLayout.setVisibility(View.VISIBLE);
        connectView.onDisconnectingState();
        connectStateView.onDisconnecting();
        connectTimeItem.setVisibility(View.INVISIBLE);
        MonoPetaPetaTime_2.PreSocioMultiServer(guideView);
    }

    private void scheduleStopCheck() {
        com.telsavio.telsavio.util.InfraHydroList_2.TeraTransZooAD().postDelayed(() -> {
            HomeActivity.this.checkStop();
        }, 1000L);
    }

    // Polls once a second before stopping the service; stops early once the disconnect ad is ready.
    private void checkStop() {
        // The count must start from 0 for each disconnect, which restartAfterDisconnect ensures. A
        // leftover count would shorten or skip the wait.
        this.retryCount++;
        // The seventh poll, about 7 s in, stops the service whatever the check returned, so the
        // wait before stopping is bounded.
        if (retryCount > 6) {

            Core.OrthoSocioSummary.ItyChronoIcList();
            return;
        }
        // retryCount * 3 > 6 holds from the third poll on, so the early-exit check runs on polls 3
        // to 6 (about 3 s to 6 s after restartAfterDisconnect). Polls 1 and 2 only reschedule.
        if (retryCount * 3 > 6) {
            boolean shown = com.telsavio.handler.handler.CybeNia_2.SuperChronoDesign(getApplicationContext());
            if (shown) {

                MonoPetaPetaTime_2.MonoFulOusManager = true;
                Core.OrthoSocioSummary.ItyChronoIcList();
                return;
            }
        }

        this.scheduleStopCheck();
    }

    private void connect(ServerGroup serverGroup, boolean autoSelected) {
        // The network check applies only from Idle or Stopped, where a new connection would start.
        // From other states the request goes on to the Connecting, stop or switch branches.
        if ((connectState == BaseService.State.Idle || connectState == BaseService.State.Stopped) && !PreSocioMultiServer_2.BiFemtoTionServer(getApplicationContext())) {
            PolyMonoIdeoAD_2.TeraTransZooAD(R.string.network_unavailable_warning_str);
            return;
        }
        if (connectState == BaseService.State.Connecting) {

            PolyMonoIdeoAD_2.TeraTransZooAD(R.string.vpn_is_connecting_warning_str);
        } else {
            // Set before branching so the next Connected state takes the progress-and-summary
            // path.
            pendingConnect = true;
            // From a stoppable state, a non-auto request first disconnects via
            // restartAfterDisconnect. busy then blocks taps until applyState reaches Stopped or
            // showConnected clears it.
            if (connectState.getCanStop()) {
                com.ellaria.guard.time.InfraHydroList_2.MonoFulOusManager().MonoPetaPetaTime();
                if (autoSelected) {
                    InfraHydroList_2.IshMorphoSuperBroad(getApplicationContext(), serverGroup, true);
                } else {
                    this.busy = true;
                    this.restartAfterDisconnect();
                    ZensaVik.BiFemtoTionServer_2.TeraTransZooAD.BiFemtoTionServer(13);

                }
            } else {
                InfraHydroList_2.IshMorphoSuperBroad(this.getApplicationContext(), serverGroup, false);
            }
        }
    }

    private Unit onPrivacyClick(View it) {
        String url = "https://app.example/static/boom/privacy-policy.html";

        ProxyInfoActivity.TallaNor(this, url);
        return null;
    }

    private void startPulseAnimation() {
        // One pulse sequence per activity instance. animStarted is not cleared in this class, so
        // later privacy notices do not restart it.
        if (this.animStarted) return;
        this.animStarted = true;
        AnimatorSet pulse = new AnimatorSet();
        Animator temp1 = AnimationKt.ThermoPsychoSwitch(privacyText, 300L, 1.0f, 1.01f, 1.0f, 1.1f);
        Animator temp2 = AnimationKt.ThermoPsychoSwitch(privacyText, 300L, 1.01f, 1f, 1.1f, 1f);

        pulse.playSequentially(temp1, temp2);


        AnimationKt.CybeNia(pulse, (it) -> {
            HomeActivity.this.onPulseEnd(pulse, it);
            return null;
        });


        pulse.start();
    }

    private void resetToIdle(Boolean ignored) {
        // The argument is ignored. Any emission forces the Idle state.
        this.applyState(BaseService.State.Idle, "");
    }

    private void setListeners() {
        connectView.setOnClickListener(this);
        connectButtonText.setOnClickListener(this);
        findViewById(R.id.rl_region_flag_info).setOnClickListener(this);
        com.ellaria.guard.time.InfraHydroList_2.MonoFulOusManager().TeraTransZooAD(HomeActivity::onTimeSynced);
    }

    // Simulated connect progress; finishes early once an ad is available.
    private void advanceProgress() {

        Random rd = new Random();
        int pct = rd.nextInt(10);
        showProgress(progress * 10 + pct);

        progress++;

        // progress is shown before it is incremented, so step n shows n*10 plus 0–9. Once progress
        // reaches 11 (11*10 = 110 > 100), the label is pinned to 100 and showConnected runs.
        if (progress * 10 > 100) {
            showProgress(100);
            showConnected();
            return;
        }
        // progress*2 > 10 holds from progress 6 on, so the early finish is only tried after the
        // label has passed about 50.
        if (progress * 2 > 10) {
            boolean shown = com.telsavio.handler.handler.CybeNia_2.SuperChronoDesign(getApplicationContext());
            if (shown) {

                showConnected();
                return;
            }
        }
        this.scheduleAdvance();
    }

    private void checkUpgrade() {
        final UpgradeConfigBean upgradeConfig = com.ellaria.guard.common.cloud.BiFemtoTionServer_2.BiFemtoTionServer().CybeNia().getUpgradeConfig();
        // The popup appears only when the configured version code is 222 or higher.
        if (222 > upgradeConfig.getVersionCode()) {
            return;
        }
        UpdatePopup updatePopup = new UpdatePopup(this);
        updatePopup.showWithText(upgradeConfig.getTitle(), upgradeConfig.getUpdateDesc(), "GOT IT", !upgradeConfig.getForceUpdate(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                int jumpType = upgradeConfig.getJumpType();
                // jumpType 0 and every other value open the URL through two different helpers.
                if (jumpType == 0) {
                    YoloExtKt.TechnoZooThermoView(HomeActivity.this.getApplicationContext(), upgradeConfig.getUrl());
                } else {
                    String url = upgradeConfig.getUrl();
                    YoloExtKt.OrthoPsychoDesign(HomeActivity.this.getApplicationContext(), url);
                }
                return null;
            }
        });

    }

    private void showConnecting() {
        DeciIsoPyroMore_2.TeraTransZooAD(TAG, "vpn do connecting");
        connectButtonText.setVisibility(View.VISIBLE);
        remainLayout.setVisibility(View.INVISIBLE);
        showProgress(1);
        connectInfoLayout.setVisibility(View.VISIBLE);
        connectView.onConnectingState();
        connectStateView.onConnecting();
        connectTimeItem.setVisibility(View.INVISIBLE);
        MonoPetaPetaTime_2.PreSocioMultiServer(guideView);
    }

    private void onStateChanged(Triple triple) {

        this.applyState((BaseService.State) triple.getFirst(), (String) triple.getThird());
    }

    private void scheduleAdvance() {
        Random rand = new Random();
        // jitter 0–19 gives a delay of 0 to 1900 ms in 100 ms steps, so a full run of 11 steps
        // takes at most about 20.9 s.
        int jitter = rand.nextInt(20);
        long delay = jitter * 100L;
        com.telsavio.telsavio.util.InfraHydroList_2.TeraTransZooAD().postDelayed(() -> {
            HomeActivity.this.advanceProgress();
        }, delay);
    }

    private Unit onPulseEnd(AnimatorSet pulse, Animator animator) {
        pulseCount++;
        // pulseCount starts at 1 and grows on each end, so with pulseLimit 5 the set plays five
        // times, then the scale returns to 1.
        if (pulseCount > pulseLimit) {
            privacyText.setScaleX(1f);
            privacyText.setScaleY(1f);
        } else pulse.start();
        return null;
    }

    private void applyServerGroup(ServerGroup serverGroup) {
        com.ellaria.guard.common.tool.MonoFulOusManager_2.InfraHydroList(null, regionIcon, serverGroup);
    }

    private void initAds() {
        com.telsavio.telsavio.IshMorphoSuperBroad_2.TechnoZooThermoView(this, null, new com.telsavio.telsavio.ad.manager.MonoFulOusManager_2.InfraHydroList_2() {
            @Override
            public void TeraTransZooAD(@NanoTelePseudoAD_2 com.google.android.ump.CybeNia_2 formError) {
                com.telsavio.telsavio.ad.manager.MonoFulOusManager_2.InfraHydroList.TeraTransZooAD(HomeActivity.this).MicroAbleTeraPoup();
            }

        });
    }

    private void logLaunch() {
        com.telsavio.handler.handler.CybeNia_2.IzeInIzeMicroBroad(this, "ad_scenes_clod_enter", null);
    }

    private void observeViewModel() {
        final com.github.shadowsocks.mvvm.InfraHydroList_2 vm = new SocioPhotoTouch_2(this).TeraTransZooAD(com.github.shadowsocks.mvvm.InfraHydroList_2.class);

        vm.AutoReNanoAD().MicroAbleTeraPoup(this, (t) -> this.onStateChanged(t));
        vm.ScriboIdeoGrand().MicroAbleTeraPoup(this, (it) -> HomeActivity.reportUiState(it));
        vm.SuperChronoDesign().MicroAbleTeraPoup(this, (t) -> this.onTrafficStats(t));
        vm.PyroTriChronoSummary().MicroAbleTeraPoup(this, (t) -> onTimeChanged(t));
        vm.PicoBioMentMore().MicroAbleTeraPoup(this, (t) -> this.onAidlState(t));
        vm.MonoPetaPetaTime().MicroAbleTeraPoup(this, (it) -> this.resetToIdle(it));
        vm.PreSocioMultiServer().MicroAbleTeraPoup(this, (it) -> this.onServiceReady(it));
    }

    private void showConnectedUi() {
        DeciIsoPyroMore_2.TeraTransZooAD(TAG, "vpn do connect");
        connectButtonText.setVisibility(View.INVISIBLE);
        remainLayout.setVisibility(View.VISIBLE);
        connectInfoLayout.setVisibility(View.VISIBLE);
        connectView.onConnectedState();
        connectStateView.onConnected();
        com.ellaria.guard.time.InfraHydroList_2.MonoFulOusManager().PicoBioMentMore(pendingConnect);
        connectTimeItem.setVisibility(View.VISIBLE);
        connectTimeItem.onResume();
        com.ellaria.guard.common.report.biz.MonoFulOusManager_2.OrthoPsychoDesign(HomeActivity.this);
    }

    private static void onTimeSynced() {
    }

    private void startTimer(long base) {

    }

    private void stopTimer() {

    }

    private static void onTimeChanged(Long seconds) {
    }

    private static void reportUiState(Boolean connected) {
        if (connected) {
            ConnectReporter.BiFemtoTionServer(InfraHydroList_2.OrthoPsychoDesign);
        } else {
            ConnectReporter.MonoFulOusManager(InfraHydroList_2.OrthoPsychoDesign);
        }

    }

    private void checkAccess() {
        // Checks run in this order: the stored whitelist flag ends everything, then the shared
        // limitReached, then a request already started by this instance, which is only
        // re-triggered.
        boolean whitelist = CalveLin_2.PreSocioMultiServer("sp_key_app_white_list_user", false);
        if (whitelist) {
            return;
        }
        if (limitReached) {
            RegionsLimitDialogFragment.PicoBioMentMore(this.getSupportFragmentManager());
            return;
        }
        if (adRequested) {
            this.viewModel.CalveLin();
            return;
        }
        boolean hit = JaldeVio.CybeNia_2.TeraTransZooAD.CybeNia();
        if (!hit) {
            adRequested = true;
            // adRequested ensures this observer is registered once per instance even though
            // onStart runs repeatedly.
            this.viewModel.OrthoPsychoDesign().MicroAbleTeraPoup(this, (v) -> HomeActivity.this.onAdResult(v));
            this.viewModel.CalveLin();
            return;
        }
        // limitReached is static, so every HomeActivity instance in the process sees it.
        limitReached = true;
        RegionsLimitDialogFragment.PicoBioMentMore(this.getSupportFragmentManager());
    }

    private void onAdResult(Integer code) {
        // Code 0 stores the whitelist flag, so checkAccess returns early from then on. Code 9 sets
        // the limit and stops a connecting or connected service. Other codes do nothing.
        if (code == 0) {
            CalveLin_2.RenroRa("sp_key_app_white_list_user", true);
            return;
        }
        if (code == 9) {
            limitReached = true;
            RegionsLimitDialogFragment.PicoBioMentMore(this.getSupportFragmentManager());
            MMKVStore store = MMKVStore.TeraTransZooAD;
            if (store.MicroAbleTeraPoup() == BaseService.State.Connecting || store.MicroAbleTeraPoup() == BaseService.State.Connected) {
                Core.OrthoSocioSummary.ItyChronoIcList();
            }
        }

    }

    private void resetTraffic() {
        uploadText.setText(Formatter.formatFileSize(this.getApplicationContext(), 0L) + "/s");
        downloadText.setText(Formatter.formatFileSize(this.getApplicationContext(), 0L) + "/s");
    }

    private void onAidlState(com.github.shadowsocks.aidl.TeraTransZooAD_2 profile) {
        BaseService.State state = BaseService.State.Idle;
        try {
            // getState() is used as an ordinal of BaseService.State. An out-of-range or failing
            // value leaves the state at Idle.
            state = BaseService.State.values()[profile.getState()];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        applyState(state, "");
    }


    private void selectServerGroup() {
        ServerGroup selected = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad();
        ServerResponse resp = com.ellaria.guard.common.cloud.CybeNia_2.TechnoZooThermoView();
        List<ServerGroup> groups = resp.serverGroups;

        for (ServerGroup group : groups) {
            // Type 0 reads the first entry of the selected group's TechnoSocioShow, so that list
            // must not be empty. Type 1 compares SocioPhotoTouch. Type 2 keeps the selection as
            // long as the response has at least one group.
            if (selected.EthnoTechnoHilt == 0 && group.TechnoSocioShow.contains(selected.TechnoSocioShow.get(0))) {
                applyServerGroup(selected);
                return;
            }
            if (selected.EthnoTechnoHilt == 1 && TextUtils.equals(selected.SocioPhotoTouch, group.SocioPhotoTouch)) {
                applyServerGroup(selected);
                return;
            }
            if (selected.EthnoTechnoHilt == 2) {
                applyServerGroup(selected);
                return;
            }
        }
        // Reached when nothing matched or the group list is empty. The fallback is stored before
        // it is shown.
        ServerGroup first = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.InfraHydroList(groups);
        com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.MonoFulOusManager(first);

        applyServerGroup(first);

    }

    private void restartAfterDisconnect() {
        retryCount = 0;
        this.showDisconnecting();
        MonoPetaPetaTime_2.MonoPetaPetaTime(this, "ad_scenes_disconnect");
        this.scheduleStopCheck();
    }

    private void onServiceReady(Boolean ok) {
        this.connection.IshMorphoSuperBroad(this);
        this.connection.InfraHydroList(this, null);
    }

    private void showPrivacyNotice() {
        if (com.bribeza.base.install.IshMorphoSuperBroad_2.CybeNia()) {

            String txt = getResources().getString(R.string.privacy_policy);

            String rp = "By Using this app, you agree the " + txt + ".";
            YoloExtKt.UltraPreTransSwitch(privacyText, rp, txt, getResources().getColor(R.color.color_0BD186), (view) -> this.onPrivacyClick(view));
            YoloExtKt.OrthoPhotoDagger(privacyText);
            startPulseAnimation();
        } else {
            YoloExtKt.CalveLin(privacyText);
        }


    }

    /**
     * Shows a toast and returns true while busy, and callers return on true. stopping selects
     * which message is shown.
     */
    public Boolean checkBusy() {

        if (this.busy) {
            if (stopping) {
                PolyMonoIdeoAD_2.TeraTransZooAD(R.string.vpn_is_stoping_warning_str);
            } else {
                PolyMonoIdeoAD_2.TeraTransZooAD(R.string.vpn_is_connecting_warning_str);
            }

            return true;
        }
        return false;
    }

    public void hideGuide() {
        if (this.guideView != null) {
            this.guideView.setVisibility(View.GONE);
        }
    }


    public void startConnect(boolean autoSelected, boolean ignoreVip) {
        ServerGroup target = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad();
        if (autoSelected) {
            ServerResponse resp = com.ellaria.guard.common.cloud.CybeNia_2.TechnoZooThermoView();
            // Auto mode replaces the current group with one picked from the server list and stores
            // it before the VIP check, so the check applies to the new pick.
            target = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.InfraHydroList(resp.serverGroups);
            com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.MonoFulOusManager(target);
            applyServerGroup(target);
        }
        // The gate is skipped when already connected or when ignoreVip is set. Launch source 6002
        // passes true for both flags.
        if (!ignoreVip && connectState != BaseService.State.Connected && target.CalveLin()) {
            // Cleared before the dialog so onResume, which reads this flag after
            // MonoPetaPetaTime_2.CybeNia is set, cannot act on a stale true.
            MonoPetaPetaTime_2.IshMorphoSuperBroad = false;
            vipDialog = PreConnectVipServerDialogFragment.SuperChronoDesign(getSupportFragmentManager());
            return;
        }

        if (autoSelected) {
            ZensaVik.BiFemtoTionServer_2.TeraTransZooAD.ThermoPsychoSwitch(true);
        }
        connect(target, autoSelected);
    }

    @Override
    public void onBackPressed() {
        MonoPetaPetaTime_2.InfraHydroList(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.connect_button) {
            ZensaVik.TeraTransZooAD_2.ThermoPsychoSwitch();
            if (!checkBusy()) {
                this.startConnect(false, false);
            }

        } else if (id == R.id.iv_toolbar_drawer) {
            drawerLayout.UnOxiPreGigaRetrofit(GravityCompat.START);
        } else if (id == R.id.tv_main_connect_btn) {
            ZensaVik.TeraTransZooAD_2.ThermoPsychoSwitch();
            if (!checkBusy()) {
                this.startConnect(false, false);
            }

        } else if (id == R.id.rl_region_flag_info) {
            openRegions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logLaunch();

        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        // connectHelper must exist before initViews, which hands it the connect-time view. It is
        // created even before super.onCreate.
        connectHelper = new PicoBioMentMore_2();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initViews();
        handleIntent();
        setupToolbar();
        initDrawer();
        setListeners();
        observeViewModel();
        stopIfRunning();
        connection.InfraHydroList(this, null);
        selectServerGroup();
        checkUpgrade();
        SyvoVan.InfraHydroList_2.CybeNia();

        initAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        connection.IshMorphoSuperBroad(this);
        // BackupManager.dataChanged asks the system to schedule a backup of the app's data.
        new BackupManager(this).dataChanged();
        MonoPetaPetaTime_2.TechnoZooThermoView = false;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first because handleIntent reads getIntent(). Without it the previous
        // intent would be handled again.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        SyvoVan.InfraHydroList_2.CybeNia();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MonoPetaPetaTime_2.TechnoZooThermoView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpsTester.TeraTransZooAD.BiFemtoTionServer(this.getApplicationContext(), null);
        MonoPetaPetaTime_2.TechnoZooThermoView = false;
        BaseService.State tempState = this.connectState;
        // This uses connectState, the last state applied to the UI. The check further down reads
        // the state held by MMKVStore instead.
        if (tempState == BaseService.State.Connected) {
            com.telsavio.handler.handler.CybeNia_2.PolyMonoIdeoAD(this, "ad_scenes_home_resume_connect");

            connectTimeItem.setVisibility(View.VISIBLE);
        }
        connectTimeManager.CybeNia();
        connectTimeItem.onResume();
        if (MonoPetaPetaTime_2.CybeNia) {
            // Cleared before branching so the result is handled once.
            MonoPetaPetaTime_2.CybeNia = false;
            if (MonoPetaPetaTime_2.IshMorphoSuperBroad) {

                if (vipDialog != null) {
                    vipDialog.dismiss();
                }
                this.connect(com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad(), true);

            } else {
                PolyMonoIdeoAD_2.TeraTransZooAD(R.string.dialog_result_ads_watch_whole);
            }
        }
        SyvoVan.InfraHydroList_2.CybeNia();

        BaseService.State state = MMKVStore.TeraTransZooAD.MicroAbleTeraPoup();
        if (state == BaseService.State.Connected && sessionTraffic > 0) {
            com.ellaria.guard.common.ad.MonoFulOusManager_2.PyroTriChronoSummary(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkAccess();
        MonoPetaPetaTime_2.ThermoPsychoSwitch = true;


        // onStart passes 1000L. onStop passes 0L unless MonoPetaPetaTime_2.BiFemtoTionServer is
        // set.
        connection.MonoFulOusManager(1000L);

    }

    @Override
    protected void onStop() {
        MonoPetaPetaTime_2.ThermoPsychoSwitch = false;
        if (!MonoPetaPetaTime_2.BiFemtoTionServer) {
            connection.MonoFulOusManager(0L);
        }
        super.onStop();

        connectTimeManager.BiFemtoTionServer();
    }

}
