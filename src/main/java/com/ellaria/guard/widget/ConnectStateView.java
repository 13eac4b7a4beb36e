/*
 * Shows exactly one of three children at a time: the guide animation, the status text or the
 * connected view. Each state method sets all three visibilities itself, so callers may jump
 * between states in any order. Connecting and disconnecting share one TextView and differ only in
 * the string they set.
 */
package com.ellaria.guard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellaria.guard.databinding.ConnectStateViewBinding;
import com.x.swift.guard.vpn.R;

/**
 * The state line under Home's connect button (layout connect_state_view): a guide animation while
 * idle, a "connecting" or "disconnecting" text while busy, and the connected badge once connected.
 */
public class ConnectStateView extends FrameLayout {

    private final ConnectStateViewBinding binding;

    public ConnectStateView(@NonNull Context context) {
        this(context, null);
    }

    public ConnectStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's root becomes a child of this
        // FrameLayout.
        binding = ConnectStateViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts idle, so the guide animation shows before any state is reported.
        onUnConnect();
    }

    public void onUnConnect() {
        // GONE rather than INVISIBLE, so hidden children take no space in the layout.
        binding.connectedView.setVisibility(View.GONE);
        binding.tvConnecting.setVisibility(View.GONE);
        binding.guideLottieView.setVisibility(View.VISIBLE);
    }

    public void onConnecting() {
        binding.connectedView.setVisibility(View.GONE);
        binding.guideLottieView.setVisibility(View.GONE);
        binding.tvConnecting.setText(R.string.main_connect_btn_connecting);
        binding.tvConnecting.setVisibility(View.VISIBLE);
    }

    public void onConnected() {
        binding.guideLottieView.setVisibility(View.GONE);
        binding.tvConnecting.setVisibility(View.GONE);
        binding.connectedView.setVisibility(View.VISIBLE);
    }

    public void onDisconnecting() {
        binding.connectedView.setVisibility(View.GONE);
        binding.guideLottieView.setVisibility(View.GONE);
        binding.tvConnecting.setText(R.string.main_connect_btn_disconnecting);
        binding.tvConnecting.setVisibility(View.VISIBLE);
    }
}
