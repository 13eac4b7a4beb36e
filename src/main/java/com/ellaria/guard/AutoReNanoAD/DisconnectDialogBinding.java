/*
 * Binds the dialog_disconnect layout, a RelativeLayout root with three required children: the
 * LinearLayout dialog_disconnect and the TextViews dialog_disconnect_no and dialog_disconnect_ok.
 * inflate builds the tree and calls bind, which looks the children up in that fixed order. If any
 * child is absent, no binding is made. The resulting object exposes the container and the two text
 * views as final public fields alongside the root.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

public final class DisconnectDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogDisconnect;

    @NonNull
    public final TextView dialogDisconnectNo;

    @NonNull
    public final TextView dialogDisconnectOk;

    private DisconnectDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogDisconnect, @NonNull TextView dialogDisconnectNo,
            @NonNull TextView dialogDisconnectOk) {
        this.rootView = rootView;
        this.dialogDisconnect = dialogDisconnect;
        this.dialogDisconnectNo = dialogDisconnectNo;
        this.dialogDisconnectOk = dialogDisconnectOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the inflater does not add root itself. When
        // attachToParent is true, addView below attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisconnectDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so at a break it holds the ID that just failed. For
        // example, if dialog_disconnect exists but dialog_disconnect_no does not, the block breaks
        // with id set to R.id.dialog_disconnect_no and dialog_disconnect_ok is never searched.
        missingId: {
            id = R.id.dialog_disconnect;
            LinearLayout dialogDisconnect = rootView.findViewById(id);
            if (dialogDisconnect == null) {
                break missingId;
            }

            id = R.id.dialog_disconnect_no;
            TextView dialogDisconnectNo = rootView.findViewById(id);
            if (dialogDisconnectNo == null) {
                break missingId;
            }

            id = R.id.dialog_disconnect_ok;
            TextView dialogDisconnectOk = rootView.findViewById(id);
            if (dialogDisconnectOk == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all three children were found.
            return new DisconnectDialogBinding((RelativeLayout) rootView, dialogDisconnect, dialogDisconnectNo,
                    dialogDisconnectOk);
        }
        // The exception reports the readable resource name of the first missing ID, for example
        // one ending in id/dialog_disconnect_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
