/*
 * Shows alert and list dialogs on a given activity, tracking the current one in alertDialog. Each
 * show method returns early if the activity is null or finishing. It builds a fresh
 * AlertDialog.Builder, closes the showing dialog, then shows the new one and stores it. The grid
 * list dialog's item views call dismissDialog after notifying the listener, closing whichever
 * dialog this helper last showed.
 */
package com.ellaria.guard.common.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.base.BaseRecyclerViewHolder;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Each show method builds its dialog afresh and keeps only the last one, so each call first closes
 * the one that is showing.
 */
public class DialogHelper {

    /**
     * The last dialog shown by any show method; dismissDialog and the next show call act on it.
     */
    private AlertDialog alertDialog = null;

    public void showDialogWithButton(@StringRes int title, String content, String btn,
            Activity mActivity, final DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        // A finishing or missing activity cannot host a window, so nothing is shown and
        // alertDialog is left untouched.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(btn)) {
            // An empty or null label falls back to "Got it", so the dialog always has a positive
            // button.
            btn = "Got it";
        }
        // Each call starts its own builder, so nothing from an earlier call's dialog is kept.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(btn, onClickListener);
        // Any exception while dismissing or showing is swallowed, so the call returns silently and
        // alertDialog keeps its previous value if show fails.
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            builder.setTitle(title);
            builder.setMessage(content);
            alertDialog = builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Preset wrappers over showDialogWithButton that fix the button label to "Got it" and vary
     * only the listener and cancelable flag.
     */
    public void showMessageDialog(@StringRes int title, String content, Activity mActivity) {
        showDialogWithButton(title, content, "Got it", mActivity, null, true);
    }

    public void showMessageDialogCancelable(@StringRes int title, String content, Activity mActivity, boolean cancelable) {
        showDialogWithButton(title, content, "Got it", mActivity, null, cancelable);
    }

    public void showMessageDialogWithListener(@StringRes int title, String content, Activity mActivity,
            final DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        showDialogWithButton(title, content, "Got it", mActivity, onClickListener, cancelable);
    }

    /**
     * Same flow as showDialogWithButton, but takes the title as a String rather than a string
     * resource id.
     */
    public void showDialogWithTitle(String title, String content, String btn, Activity mActivity,
            final DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(btn)) {
            btn = "Got it";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(btn, onClickListener);
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            builder.setTitle(title);
            builder.setMessage(content);
            alertDialog = builder.show();
        } catch (Exception e) {
        }
    }

    public void showTwoButtonDialog(Activity mActivity, String title, String content, String btnNe, String btnPo,
            final DialogInterface.OnClickListener onClickListenerPo, final DialogInterface.OnClickListener onClickListenerNe,
            boolean cancelable) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only the positive label gets a default; btnNe is passed as given.
        if (TextUtils.isEmpty(btnPo)) {
            btnPo = "Got it";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(cancelable);

        builder.setPositiveButton(btnPo, onClickListenerPo);
        builder.setNegativeButton(btnNe, onClickListenerNe);
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            builder.setTitle(title);
            builder.setMessage(content);
            alertDialog = builder.show();
        } catch (Exception e) {
        }
    }

    public void showDialogWithNegative(Activity mActivity, String title, String content, String btnNe,
            String btn, final DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(btn)) {
            btn = "Got it";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(btn, onClickListener);
        // The negative button's listener does nothing, so pressing it only closes the dialog.
        builder.setNegativeButton(btnNe, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            builder.setTitle(title);
            builder.setMessage(content);
            alertDialog = builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * One grid entry; the item views display only icon, and name is not read in the dialog's
     * binding.
     */
    public static class DialogItem {

        public String name;

        public Drawable icon;
    }

    /**
     * Lays the items out in a two-column grid inside the dialog. The dialog is always cancelable,
     * and onCancelListener fires when it is cancelled rather than when an item is picked.
     */
    public void showListDialog(String title, List<DialogItem> items, Activity mActivity,
            ItemClickListener<DialogItem> listener, DialogInterface.OnCancelListener onCancelListener) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));

        BaseRecyclerViewAdapter<DialogItem> adapter = new ItemAdapter(mActivity, listener);
        recyclerView.setAdapter(adapter);
        // The item list is handed to the adapter before the dialog is built, so the grid is filled
        // on first layout.
        adapter.setData(items);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(true);
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            builder.setTitle(title);
            builder.setView(recyclerView);
            builder.setOnCancelListener(onCancelListener);
            alertDialog = builder.show();
        } catch (Exception e) {
        }

    }

    /**
     * Inner class, so its view holders can reach the enclosing helper's dismissDialog.
     */
    public class ItemAdapter extends BaseRecyclerViewAdapter<DialogItem> {

        private ItemClickListener<DialogItem> itemClickListener;

        public ItemAdapter(Activity activity, ItemClickListener<DialogItem> listener) {
            super(activity);
            this.itemClickListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A null inflation result is passed on as null despite the NonNull contract.
            View view = inflate(R.layout.v_grid_item, parent, false);
            if (view == null) {
                return null;
            }
            return new ItemViewHolder(view, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only ItemViewHolder instances are bound; any other holder type is left as is.
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(getItem(position), itemClickListener);
            }
        }
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {

        ImageView imageView;

        public ItemViewHolder(View view, ViewGroup parent) {
            super(view, parent);
            imageView = view.findViewById(R.id.iv_content);
        }

        /**
         * Sets a fresh click listener on every bind, so a recycled row always reports the item now
         * at its position.
         */
        public void bind(DialogItem item, ItemClickListener<DialogItem> listener) {
            imageView.setImageDrawable(item.icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                    // Runs after the listener, so the listener sees the dialog still showing.
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Safe to call at any time; it does nothing when no dialog was shown or it is already closed,
     * and exceptions are swallowed.
     */
    public void dismissDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

}
