/*
 * Gives typed access to the update_version_pop layout: a FrameLayout root holding an ImageView, a
 * ConstraintLayout and three TextViews. inflate creates the view tree and defers to bind. bind
 * resolves the five children in a fixed order and either returns an immutable holder or throws
 * with the resource name of the first id it could not find.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class UpdateVersionPopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout layoutAlert;

    @NonNull
    public final TextView singleOk;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private UpdateVersionPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
                                    @NonNull ConstraintLayout layoutAlert, @NonNull TextView singleOk,
                                    @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.layoutAlert = layoutAlert;
        this.singleOk = singleOk;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateVersionPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller receives a detached root that has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateVersionPopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation against the parent without attaching gives the root the parent's layout
        // params; the optional addView afterwards needs parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(com.x.swift.guard.vpn.R.layout.update_version_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateVersionPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in the order icon, layoutAlert, single_ok, tvSubTitle, tvTitle. If both
            // icon and tvTitle are absent, only the icon id is reported, because id still holds it
            // when the block is left.
            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = com.x.swift.guard.vpn.R.id.layoutAlert;
            ConstraintLayout layoutAlert = (ConstraintLayout) rootView.findViewById(id);
            if (layoutAlert == null) {
                break missingId;
            }

            id = com.x.swift.guard.vpn.R.id.single_ok;
            TextView singleOk = (TextView) rootView.findViewById(id);
            if (singleOk == null) {
                break missingId;
            }

            id = com.x.swift.guard.vpn.R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = com.x.swift.guard.vpn.R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the root must be a FrameLayout, or
            // this cast throws ClassCastException.
            return new UpdateVersionPopBinding((FrameLayout) rootView, icon, layoutAlert,
                    singleOk, tvSubTitle, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing single_ok produces a name ending in id/single_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
