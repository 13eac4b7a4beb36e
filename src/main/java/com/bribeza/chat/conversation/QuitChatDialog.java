/*
 * A centered confirmation dialog for leaving a chat. show() builds it with a ConfirmListener and
 * adds it synchronously. onCreateView inflates the layout into a transparent window, and
 * onActivityCreated later wires the two buttons and sizes the window, since both need the view and
 * dialog to exist by then. Cancel dismisses the dialog; confirm only calls the listener and does
 * not dismiss.
 */
package com.bribeza.chat.conversation;

import com.bribeza.chat.R;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class QuitChatDialog extends DialogFragment {

    public static final String TAG = "tag_for_" + QuitChatDialog.class.getSimpleName();

    /**
     * May be null. onConfirmClick checks it, so a dialog built with the no-argument constructor
     * ignores confirm clicks.
     */
    public ConfirmListener listener;

    private void setDialogLayout() {
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // ADJUST_NOTHING keeps the dialog window from resizing or moving when the soft keyboard
        // opens.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        lp.gravity = Gravity.CENTER;
        // 80% of the screen width, multiplied before dividing so integer division loses little; a
        // 1080 px wide display gives 1080 * 8 / 10 = 864 px.
        lp.width = metrics.widthPixels * 8 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }


    public static void show(FragmentManager manager, ConfirmListener listener) {
        // showNow commits the transaction immediately, so the fragment is added before this method
        // returns.
        new QuitChatDialog(listener).showNow(manager, TAG);
    }


    /**
     * The framework needs a public no-argument constructor to recreate the fragment; a dialog
     * recreated this way has no listener.
     */
    public QuitChatDialog() {

    }

    public QuitChatDialog(ConfirmListener listener) {

        this.listener = listener;

    }


    private void bindClicks(View view) {
        view.findViewById(R.id.tv_quit_chat_cancel_btn).setOnClickListener(v -> {

            onCancelClick(v);

        });

        view.findViewById(R.id.tv_quit_chat_confirm_btn).setOnClickListener(v -> {

            onConfirmClick(v);

        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindClicks(getView());
        setDialogLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_quit_chat_dialog, container);

        // Transparent window background so only the layout itself is drawn
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return root;
    }

    private void onConfirmClick(View v) {

        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v) {
        this.dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
