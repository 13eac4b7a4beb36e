/*
 * Keeps one ObjectAnimator for the rocket's rotation. startSpin always cancels the previous one
 * first, and stopSpin cancels it and resets the rotation to zero, so a state change never leaves
 * the rocket tilted or two animators running. The rocket is selected while connected or
 * disconnecting. The Lottie view is hidden with INVISIBLE, so it keeps its space in the layout.
 */
package com.ellaria.guard.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellaria.guard.databinding.HomeConnectViewBinding;

/**
 * Home's big connect button (layout home_connect_view). HomeActivity drives it through the four
 * state methods; the rocket turns while a connect or disconnect is under way, and the ring behind
 * it shows only while connected.
 */
public class ConnectView extends FrameLayout {

    private final HomeConnectViewBinding binding;
    private ObjectAnimator spin;

    public ConnectView(@NonNull Context context) {
        this(context, null);
    }

    public ConnectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = HomeConnectViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Makes the view consume taps even before the host sets a click listener.
        setClickable(true);
        onUnConnectState();
    }

    public void onUnConnectState() {
        stopSpin();
        binding.ivRocket.setSelected(false);
        // Alpha is reset to 1 here and in onConnectedState; the two busy states leave it
        // unchanged.
        binding.ivRocket.setAlpha(1f);
        binding.mainConnectLottieView.setVisibility(View.INVISIBLE);
    }

    public void onConnectingState() {
        binding.ivRocket.setSelected(false);
        binding.mainConnectLottieView.setVisibility(View.INVISIBLE);
        // A positive angle turns one way; disconnecting passes -360 to turn the other way.
        startSpin(360f);
    }

    public void onConnectedState() {
        stopSpin();
        binding.ivRocket.setSelected(true);
        binding.ivRocket.setAlpha(1f);
        binding.mainConnectLottieView.setVisibility(View.VISIBLE);
    }

    public void onDisconnectingState() {
        binding.ivRocket.setSelected(true);
        binding.mainConnectLottieView.setVisibility(View.INVISIBLE);
        startSpin(-360f);
    }

    private void startSpin(float by) {
        stopSpin();
        // Each cycle turns from 0 to the given angle in 1200 ms and repeats forever. Linear timing
        // keeps the speed even across the seam between cycles.
        spin = ObjectAnimator.ofFloat(binding.ivRocket, View.ROTATION, 0f, by);
        spin.setDuration(1200L);
        spin.setInterpolator(new LinearInterpolator());
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.start();
    }

    private void stopSpin() {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
        binding.ivRocket.setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops an endlessly repeating animator from running on after the view
        // leaves the window.
        stopSpin();
        super.onDetachedFromWindow();
    }
}
