/*
 * A full-screen dialog that reminds about voice times and closes from its single button. The
 * static show() keeps one tracked instance: it dismisses whatever instance it holds, then creates,
 * configures and shows a new fragment tagged with the class's simple name. The view lifecycle
 * wires the button, onDismiss passes the event to the optional OnDismissListener, and onDestroy
 * releases the static reference only if this fragment is still the tracked one.
 */
package com.bribeza.chat.conversation.dialog;

import com.bribeza.chat.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bribeza.chat.base.BaseFullScreenDialogFragment;

public class VoiceTimesGetRemindDialogFragment extends BaseFullScreenDialogFragment {

    private static VoiceTimesGetRemindDialogFragment instance;
    /**
     * Null means no one is told of the dismissal; checked in onDismiss.
     */
    private DialogInterface.OnDismissListener dismissListener;

    private View remindButton;


    public VoiceTimesGetRemindDialogFragment() {
    }

    public VoiceTimesGetRemindDialogFragment(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    public static VoiceTimesGetRemindDialogFragment show(FragmentManager fragmentManager, DialogInterface.OnDismissListener dismissListener) {
        if (instance != null) {
            // Dismisses the held instance without checking whether it is still added.
            instance.dismiss();
            instance = null;
        }

        instance = new VoiceTimesGetRemindDialogFragment();
        instance.setDismissListener(dismissListener);
        instance.show(fragmentManager, VoiceTimesGetRemindDialogFragment.class.getSimpleName());
        // The cancelable flag is set after the show transaction is scheduled, so it is in place
        // before the dialog is built.
        instance.setCancelable(true);
        return instance;
    }


    private void initView() {

        // Safe to call getView() because this runs from onViewCreated, after the view exists.
        remindButton = getView().findViewById(R.id.ll_chat_remind_btn);
        remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();

            }
        });
    }


    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's view is ignored in favour of the voice-times layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.dialog_get_voice_times, container);

        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this keeps a newer dialog's reference intact when an older one is
        // destroyed after it was replaced.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        onViewReady();
    }

    private void onViewReady() {
    }
}
