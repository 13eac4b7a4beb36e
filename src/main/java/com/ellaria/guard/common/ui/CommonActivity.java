/*
 * Gives activities one reusable loading dialog and forwards activity results down the whole
 * fragment tree. showLoading creates the LoadingDialogFragment lazily and sets loadingShown once
 * it shows. hideLoading or the dialog's dismiss listener clears the flag, so repeated showLoading
 * calls while the dialog is up do nothing. onActivityResult passes each result to every top-level
 * fragment, and dispatchActivityResult recurses through child fragment managers so nested
 * fragments receive it too.
 */
package com.ellaria.guard.common.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.base.BaseActivity;

import java.util.List;

public class CommonActivity extends BaseActivity {

    /**
     * 递归的向子fragment分发结果
     */
    private void dispatchActivityResult(Fragment parentFragment, int requestCode, int resultCode, Intent data) {
        // The parent gets the result before its children, so the walk is depth-first, parent
        // before child.
        parentFragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragList = parentFragment.getChildFragmentManager()
                                                     .getFragments();
        if (childFragList.size() == 0) {
            return;
        }
        for (Fragment childFrag : childFragList) {
            if (childFrag == null) {
                continue;
            }
            dispatchActivityResult(childFrag, requestCode, resultCode, data);
        }
    }

    private LoadingDialogFragment loadingDialog;
    /**
     * Guards against showing the same dialog fragment twice; it is true only between a successful
     * showNow and the next dismiss or hideLoading.
     */
    private boolean loadingShown;

    public void showLoading() {
        if (loadingShown) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            // Registered once, when the dialog is first created, so the flag resets however the
            // dialog closes, including a user dismissal.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    loadingShown = false;
                }
            });
        }
        try {
            // If showNow throws, the error is printed and loadingShown stays false, so a later
            // call tries again.
            loadingDialog.showNow(getSupportFragmentManager(), "");
            loadingShown = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Cleared even when no dialog was ever created or showing, leaving the next showLoading
        // free to run.
        loadingShown = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int index = 0; index < fragmentManager.getFragments()
                                                   .size(); index++) {
            Fragment fragment = fragmentManager.getFragments()
                                               .get(index);
            if (fragment == null) {
                continue;
            }
            // super.onActivityResult has already run; this adds delivery to each non-null fragment
            // and, through recursion, all of its descendants.
            dispatchActivityResult(fragment, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
