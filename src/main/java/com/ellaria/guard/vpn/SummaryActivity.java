/*
 * Shows a fixed summary of a finished VPN session: its duration, total uploaded and downloaded
 * bytes, and the last selected region. launch takes a snapshot from MMKVStore and passes it as
 * intent extras, and bindSummaryData reads the values back from the intent. After reading them, it
 * resets the stored connect start time to 0. A banner ad is shown on every resume and released
 * from both finish and onDestroy.
 */
package com.ellaria.guard.vpn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.common.ad.BannerAdHelper;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.tool.RegionsUtils;
import com.ellaria.guard.common.tool.TimeFormatter;
import com.ellaria.guard.common.ui.CommonActivity;
import com.x.swift.guard.vpn.R;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.bribeza.base.util.ActivityJumper;
import com.bribeza.cache.storage.KvStorage;

public class SummaryActivity extends CommonActivity {
    /**
     * Extra keys shared by launch, which writes them, and bindSummaryData, which reads them.
     */
    private static final String KEY_SUMMARY_CONNECT_DURATION = "extra_key_summary_connect_duration";
    private static final String KEY_SUMMARY_TX_TOTAL = "extra_key_summary_tx_total";
    private static final String KEY_SUMMARY_RX_TOTAL = "extra_key_summary_rx_total";

    private TextView regionsNameView;
    private ImageView regionFlagView;
    private TextView connectedTimeView;
    private TextView uploadView;
    private TextView downloadView;
    private FrameLayout adContainer;

    private long connectDuration;
    private long txTotal;
    private long rxTotal;

    /**
     * Uses the same top-activity check as the connected screen: if the hot splash page is on top,
     * no summary starts, and a failed query is printed and ignored.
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
            if (className.contains(HotSplashPageActivity.class.getName())) {
                // 拦截开屏广告激活
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(activity, SummaryActivity.class);
        MMKVStore store = MMKVStore.INSTANCE;

        // Duration is now minus the stored start time. For example, a start at 1,000,000 ms read
        // at 1,090,000 ms gives 90,000 ms. A start of 0 or less gives 0.
        long connectedDuration = store.getConnectStartTime() > 0 ?
                System.currentTimeMillis() - store.getConnectStartTime() : 0;

        // Totals of zero or below are clamped to 0, so the extras are never negative.
        long txTotal = store.getTxTotal() > 0 ? store.getTxTotal() : 0;
        long rxTotal = store.getRxTotal() > 0 ? store.getRxTotal() : 0;
        intent.putExtra(KEY_SUMMARY_CONNECT_DURATION, connectedDuration);
        intent.putExtra(KEY_SUMMARY_TX_TOTAL, txTotal);
        intent.putExtra(KEY_SUMMARY_RX_TOTAL, rxTotal);
        ActivityJumper.startActivity(activity, intent);
    }

    private void initViews() {
        regionsNameView = findViewById(R.id.tv_summary_regions_name);
        regionFlagView = findViewById(R.id.iv_summary_regions_icon);
        connectedTimeView = findViewById(R.id.tv_summary_connected_time);
        uploadView = findViewById(R.id.tv_summary_total_upload);
        downloadView = findViewById(R.id.tv_summary_total_download);
        adContainer = findViewById(R.id.rl_summary_ad_banner_container);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this::onBackClicked);
    }

    /**
     * Clicks that arrive after the activity is finishing or destroyed are ignored, and any
     * exception from back handling is printed.
     */
    private void onBackClicked(View v) {
        try {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            onBackPressed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void bindSummaryData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        connectDuration = intent.getLongExtra(KEY_SUMMARY_CONNECT_DURATION, 0);
        // The cast applies to the millisecond value before the division. For example, 90,000 ms
        // becomes 90 seconds, which formatHms turns into the displayed text.
        String formatHMS = TimeFormatter.formatHms((int) connectDuration / 1000);
        // If the formatter returns an empty string, the layout's default text stays.
        if (!TextUtils.isEmpty(formatHMS)) {
            connectedTimeView.setText(formatHMS);
        }

        txTotal = intent.getLongExtra(KEY_SUMMARY_TX_TOTAL, 0);
        uploadView.setText(Formatter.formatFileSize(getApplicationContext(), txTotal));

        rxTotal = intent.getLongExtra(KEY_SUMMARY_RX_TOTAL, 0);
        downloadView.setText(Formatter.formatFileSize(getApplicationContext(), rxTotal));

        // The stored start time is cleared once the snapshot is shown, so a later launch reports 0
        // duration until a new start time is stored.
        MMKVStore.INSTANCE.setConnectStartTime(0);

    }

    private void showRegion(@Nullable ServerGroup group) {
        if (group == null) {
            return;
        }
        RegionsUtils.setRegions(regionsNameView, regionFlagView, group);
    }

    /**
     * Banner release runs after the activity is told to finish and runs again in onDestroy, so a
     * normal close calls it twice.
     */
    @Override
    public void finish() {
        super.finish();
        BannerAdHelper.release();
    }

    /**
     * finish is called again after the default back handling so that its banner release also runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        initViews();
        bindSummaryData();
        showRegion(KvStorage.getObject("sp_key_app_last_select_server_group", null, ServerGroup.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerAdHelper.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the banner on each resume, placing it into the container found in initViews.
        BannerAdHelper.show(this, adContainer);
    }
}
