/*
 * Races two triggers to open Home: the server-list callback and a timeout posted on the
 * main-thread handler. Both are funnelled into openHome, whose homeOpened flag lets only the first
 * one act. The cloud config request is fired without being waited for. onDestroy clears the
 * handler so neither trigger runs after the activity is gone.
 */
package com.ellaria.guard.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellaria.guard.HomeActivity;
import com.ellaria.guard.HomeLauncher;
import com.ellaria.guard.common.CommonHomeSupplement;
import com.ellaria.guard.common.cloud.CloudConfigManager;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.ellaria.guard.common.databinding.ActivitySplashBinding;
import com.x.swift.guard.vpn.R;
import com.bribeza.base.base.BaseActivity;

/**
 * The launcher screen. It runs the cold start (open bookkeeping, ad set-up, connection state),
 * asks the backend for the cloud config and the server list, then opens Home and finishes. If the
 * server list does not answer within MAX_WAIT_MS, Home opens with what the cache holds.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds for Handler.postDelayed, so Home opens at the latest about eight
     * seconds after onCreate.
     */
    private static final long MAX_WAIT_MS = 8000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::openHome;
    private boolean homeOpened;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The loading text is a switcher that builds its own TextViews through this factory. The
        // factory must be set before setText, which needs those views to exist.
        binding.tvSplashLoading.setFactory(() -> {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            return tv;
        });
        binding.tvSplashLoading.setText(getString(R.string.splash_loading_msg_1));

        CloudConfigManager.getInstance().requestConfig(getApplicationContext());
        handler.postDelayed(timeout, MAX_WAIT_MS);
        // Asked first, so the cold start's own refresh below finds this request in flight.
        ServerConfigLoader.requestServers(getApplicationContext(), true, response -> handler.post(this::openHome));
        CommonHomeSupplement.initColdUIStart(this);
        HomeLauncher.checkLaunchAd(getApplicationContext());
    }

    private void openHome() {
        // isFinishing also covers the user leaving the screen before either trigger fired.
        if (homeOpened || isFinishing()) {
            return;
        }
        homeOpened = true;
        // Removing the timeout avoids a second, ignored call when the server list answers first.
        handler.removeCallbacks(timeout);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
