/*
 * Sets up the dialog window over three lifecycle steps. onCreate picks the no-title style,
 * onCreateView clears the window background, and onStart stretches the window to the full screen.
 * The size is applied in onStart rather than earlier because the dialog's window has only been
 * shown by then.
 */
package com.ellaria.guard.dialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ellaria.guard.common.base.BaseDialogFragment;

/**
 * Base of the app's full-screen dialogs: no title, a transparent window that fills the screen, so
 * the layout's own background is all that shows. Subclasses inflate their layout in onCreateView
 * after calling super.
 */
public class BaseFullScreenDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme. setStyle has to run before the dialog is
        // created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is used as a plain embedded fragment rather than
        // shown as a dialog, so both checks are needed.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
