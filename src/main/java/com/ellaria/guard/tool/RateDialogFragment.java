/*
 * Shows a dialog whose five star images share one click handler, the fragment itself. Every
 * rating, low or high, therefore leads to the store page. Only the close button has its own
 * listener, which just dismisses. showRateDialog is the single entry point and builds a fresh
 * fragment each time under the fixed TAG.
 */
package com.ellaria.guard.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.util.AppStoreUtil;
import com.ellaria.guard.AutoReNanoAD.RateUsDialogBinding;
import com.ellaria.guard.common.base.BaseDialogFragment;

/**
 * "Rate us" dialog (layout dialog_rate_us): five stars, each opening the app's store page, and a
 * close button. source says who asked (0 the automatic prompt, 1 the drawer); both show the same.
 */
public class RateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "rate_dialog";

    public static void showRateDialog(Context context, FragmentManager fm, int source) {
        // After the manager has saved its state, show would throw, because a commit is no longer
        // allowed; the call returns without showing anything instead.
        if (context == null || fm == null || fm.isStateSaved()) {
            return;
        }
        new RateDialogFragment().show(fm, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clearing the window background leaves only the layout's own background visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the fragment manager adds the returned view itself.
        RateUsDialogBinding binding = RateUsDialogBinding.inflate(inflater, container, false);
        binding.oneCallResultImageView.setOnClickListener(this);
        binding.twoCallResultImageView.setOnClickListener(this);
        binding.threeCallResultImageView.setOnClickListener(this);
        binding.fourCallResultImageView.setOnClickListener(this);
        binding.fiveCallResultImageView.setOnClickListener(this);
        binding.starCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    /**
     * A star: to the store page, then close.
     */
    @Override
    public void onClick(View v) {
        // getContext is null once the fragment has detached; the dialog is dismissed either way.
        Context context = getContext();
        if (context != null) {
            AppStoreUtil.openAppStore(context, context.getPackageName());
        }
        dismiss();
    }
}
