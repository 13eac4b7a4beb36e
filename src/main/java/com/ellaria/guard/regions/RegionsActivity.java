/*
 * Shows the server list as a pull-to-refresh list of expandable groups and turns a tap on a group
 * into a saved selection. Server requests go through ServerConfigLoader, and results arrive
 * through the ServerViewModel LiveData observed in onCreate. Each result rebuilds the adapter and
 * restores the saved scroll position. Groups that are not all VIP are selected at once, while
 * all-VIP groups first need a completed rewarded ad. A selection is saved, the home screen opened
 * and this screen finished.
 */
package com.ellaria.guard.regions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.shadowsocks.database.Profile;
import com.ellaria.guard.HomeLauncher;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.ellaria.guard.common.regions.server.vm.ServerViewModel;
import com.ellaria.guard.common.report.biz.UacReporter;
import com.ellaria.guard.common.ui.CommonActivity;
import com.ellaria.guard.regions.item.ServerHeaderItem;
import com.ellaria.guard.regions.item.ServerItem;
import com.ellaria.guard.regions.item.ServerSmartItem;
import com.ellaria.guard.regions.newlocation.RequestLocationDialog;
import com.x.swift.guard.vpn.R;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.telsavio.handler.handler.InterstitialAdManager;
import com.telsavio.handler.handler.RewardedAdHandler;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener, OnServerListener {

    private RecyclerView serverList;

    private SwipeRefreshLayout swipeRefresh;

    private GroupAdapter adapter;

    /**
     * Adapter position of the first attached row, recorded on scroll-state changes and reapplied
     * after each rebuild; starts at 0, the top of the list.
     */
    private int savedPosition;

    /**
     * Pixel top of that row within the list; negative when the row is partly scrolled off, so -30
     * means 30 px are hidden above.
     */
    private int savedOffset;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on top, which then gets onNewIntent
     * instead of onCreate.
     */
    public static void start(Context context) {
        Intent launchIntent = new Intent(context, RegionsActivity.class);
        launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        ActivityUtils.startActivity(context, launchIntent);
    }

    /**
     * Same flags as start, but launched through ActivityUtils.startFromActivity with an Activity
     * as caller.
     */
    public static void startFrom(Activity activity) {
        Intent launchIntent = new Intent(activity, RegionsActivity.class);
        launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        ActivityUtils.startFromActivity(activity, launchIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ProFeatures.Ads.isEnabled()) {
            InterstitialAdManager.showInterstitial(this, "ad_scenes_region_back", null);
        }
        setContentView(R.layout.activity_regions);
        initViews();
        observeServers();
        loadServers();
        handleIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so later getIntent calls see the new intent rather than the one
        // that created the activity.
        setIntent(intent);
        super.onNewIntent(intent);
        // A reused instance reloads with the same false flag as onCreate, without turning the
        // refresh spinner on.
        loadServers();
    }

    private void initViews() {
        swipeRefresh = findViewById(R.id.regions_refresh);
        serverList = findViewById(R.id.region_server_list);
        adapter = new GroupAdapter();
        serverList.setHasFixedSize(true);
        serverList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        serverList.setAdapter(adapter);
        // Each scroll-state change records the position, so the last recorded value is the one
        // restored when new data arrives.
        serverList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    saveScrollPosition();
                }
            }
        });
        // 返回按钮
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        // 修复线路
        findViewById(R.id.regions_repair_btn).setOnClickListener(this);
        // 请求新Location Server
        findViewById(R.id.regions_request_new_location_btn).setOnClickListener(this);
        // 下拉刷新
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_FDBC00));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes true where the initial load passes false; the spinner it
                // starts is stopped in onServersLoaded.
                ServerConfigLoader.requestServers(getApplicationContext(), true, null);
            }
        });
        // The spinner stays on until the first non-null response reaches onServersLoaded.
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Shared end point for direct and ad-unlocked choices: the group is saved before the home
     * screen opens, then this screen closes.
     */
    private void selectServer(ServerGroup group) {
        ServerGroupSelector.saveLastSelectedGroup(group);
        HomeLauncher.openHomeReward(getApplicationContext());
        finish();
    }

    private void animateBack() {
    }

    private void observeServers() {
        new ViewModelProvider(this)
                .get(ServerViewModel.class)
                .getResponseLiveData()
                .observe(this, this::onServersLoaded);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                animateBack();
                break;
            case R.id.regions_repair_btn:
                // Unlike pull-to-refresh, a button tap does not start the spinner, so it is turned
                // on here before the same true-flag request.
                swipeRefresh.setRefreshing(true);
                ServerConfigLoader.requestServers(getApplicationContext(), true, null);
                break;
            case R.id.regions_request_new_location_btn:
                RequestLocationDialog.show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    private void handleIntent() {
        getIntent();
    }

    private void loadServers() {
        ServerConfigLoader.requestServers(getApplicationContext(), false, null);
    }

    // Remembers the first visible row and its offset so the list can be restored after an update
    private void saveScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) serverList.getLayoutManager();
        // getChildAt(0) is the topmost attached row; an empty list gives null and leaves the saved
        // values unchanged.
        View itemView = layoutManager.getChildAt(0);
        if (itemView != null) {
            savedOffset = itemView.getTop();
            savedPosition = layoutManager.getPosition(itemView);
        }
    }

    private void onServersLoaded(ServerResponse serverResponse) {
        // A null response or group list is ignored, leaving the spinner running and the current
        // rows in place.
        if (serverResponse == null || serverResponse.serverGroups == null) {
            return;
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        buildList(serverResponse);
    }

    /**
     * Row order is one ServerSmartItem over all groups, then one ExpandableGroup per group headed
     * by a ServerHeaderItem.
     */
    private void buildList(@NonNull ServerResponse serverResponse) {
        List<Group> list = new ArrayList<>();
        list.add(new ServerSmartItem(serverResponse.serverGroups, this));
        ServerHeaderItem groupItem;
        ExpandableGroup expandableGroup;
        ServerItem serverItem;
        for (ServerGroup group : serverResponse.serverGroups) {
            groupItem = new ServerHeaderItem(group, this);
            // true makes every group start expanded.
            expandableGroup = new ExpandableGroup(groupItem, true);
            // Non-pro users see normal servers followed by VIP servers; pro users see VIP servers
            // only. A group with 2 normal and 3 VIP servers gives 5 rows or 3 rows.
            if (!ProFeatures.Subscription.state.isPro()) {
                List<Profile> profiles = group.getNormalServers();
                for (Profile profile : profiles) {
                    expandableGroup.add(new ServerItem(group, profile, this, false));
                }
            }
            List<Profile> servers = group.getVipServers();
            for (int i = 0; i < servers.size(); i++) {
                serverItem = new ServerItem(group, servers.get(i), this, false);
                // Only the last VIP row is marked as tail; a group with no VIP servers gets no
                // tail row even if it has normal rows.
                if (i == servers.size() - 1) {
                    serverItem.setTailItem();
                }
                expandableGroup.add(serverItem);
            }
            list.add(expandableGroup);
        }

        adapter.update(list);
        // After the rows are replaced, the saved row and offset are reapplied, e.g. position 4
        // with offset -30 puts row 4 with 30 px above the top.
        if (serverList.getLayoutManager() != null) {
            if (savedPosition >= 0) {
                ((LinearLayoutManager) serverList.getLayoutManager()).scrollToPositionWithOffset(savedPosition, savedOffset);
            }
        }
    }

    @Override
    public void onClick(ServerGroup group) {

        // Every tap is reported, before the lock check.
        UacReporter.reportClickRegions(getApplicationContext());

        // 没有上锁，直接链接
        if (!group.isAllVip()) {
            selectServer(group);
        } else {
            // If no rewarded ad is ready, a load is started, a toast shown, and the tap ends
            // without a selection, so the user must tap again.
            if (!RewardedAdHandler.isAnyReady(getApplicationContext())) {
                RewardedAdHandler.loadAd(this, "");
                ToastUtils.showToast(R.string.video_ads_is_loading_txt);
                return;
            }
            // The lambda carries the tapped group so onRewardResult can select it when the ad
            // reports success.
            RewardedAdHandler.showRewardedAd(this, "ad_scenes_unblock_vip_server", (result, startTime, endTime, adActivity) -> onRewardResult(group, result, startTime, endTime, adActivity), null);
        }
    }

    /**
     * Only result decides the outcome; the times and ad activity are not used here.
     */
    private void onRewardResult(ServerGroup group, boolean result, long startTime, long endTime, Activity adActivity) {
        if (result) {
            // 激励视频广告回调，可以连接被锁住的VIP节点
            selectServer(group);
        } else {
            // 激励视频广告回调，失败
            ToastUtils.showToast(R.string.toast_video_ads_watch_whole);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving by back saves no selection.
        super.onBackPressed();
        animateBack();
    }
}
