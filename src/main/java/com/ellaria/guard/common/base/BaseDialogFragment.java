/*
 * Dialog fragment base that keeps lifecycle and show/dismiss calls from crashing. Each override
 * runs the framework method inside a try/catch that only prints the stack trace. The show variants
 * do nothing when the fragment is already added.
 */
package com.ellaria.guard.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returning early when already added means the same fragment is never added a second time.
        // -1 is returned both here and when the framework call throws, so callers cannot tell
        // those two cases apart.
        if (isAdded()) {
            return -1;
        }
        try {
            return super.show(transaction, tag);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return -1;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        try {
            super.showNow(manager, tag);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
