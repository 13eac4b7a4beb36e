/*
 * onCreateView starts an endless one-second rotation of loading_animation, and onDestroyView
 * cancels that animator so the spin stops with the view. onDismiss runs DialogFragment's own
 * handling first and then the listener given to setOnDismissListener. Because every close goes
 * through onDismiss, both closing paths reach that listener. isShow is another name for isShowing.
 */
package com.ellaria.guard.common.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.base.BaseDialogFragment;

/**
 * Modal loading dialog (layout loading_dialog) with a spinning image; tells its dismiss listener
 * however it closes, by dismiss() or by back press.
 */
public class LoadingDialogFragment extends BaseDialogFragment {

    private DialogInterface.OnDismissListener onDismissListener;
    private ObjectAnimator spinAnimator;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // These window changes apply only when the fragment is shown as a dialog; embedded as a
        // plain fragment, getDialog is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not close it, but back press still does and reaches
            // onDismiss.
            getDialog().setCanceledOnTouchOutside(false);
        }
        View root = inflater.inflate(R.layout.loading_dialog, container, false);
        spinAnimator = ObjectAnimator.ofFloat(root.findViewById(R.id.loading_animation), View.ROTATION, 0f, 360f);
        spinAnimator.setDuration(1000);
        // With INFINITE repeats, the rotation stops only through cancel in onDestroyView.
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // A linear interpolator keeps the speed even through each 0-to-360 turn, so there is no
        // slowdown where one turn meets the next.
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.start();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The animator is null if onCreateView never ran.
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so DialogFragment finishes its own dismissal before the listener is
        // told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public boolean isShowing() {
        // False before the dialog exists and after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    public boolean isShow() {
        return isShowing();
    }
}
