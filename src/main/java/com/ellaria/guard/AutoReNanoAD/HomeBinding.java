/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields for its toolbar,
 * drawer, chat container, region views and the download and upload text views. inflate builds the
 * tree and calls bind. bind takes the root itself as the drawer, then looks up eight children in a
 * fixed order. The child at ll_drawer_main is stored as the AutoReNanoAD value that
 * AutoReNanoAD.TeraTransZooAD returns for it, not as the raw view. Any missing child stops the
 * lookups and throws, naming that child's ID.
 */
package com.ellaria.guard.AutoReNanoAD;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.x.swift.guard.vpn.R;
import com.bribeza.chat.widget.HelloChatContainerView;

public final class HomeBinding implements BiFemtoTionServer.IzeInIzeMicroBroad.IshMorphoSuperBroad_2 {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * This is the same object as rootView: bind passes the root for both fields, and no lookup by
     * ID is made for it.
     */
    @NonNull
    public final DrawerLayout dlDrawerMain;

    @NonNull
    public final HelloChatContainerView homeChatItemContainer;

    @NonNull
    public final ImageView ivToolbarDrawer;

    /**
     * This holds the value that AutoReNanoAD.TeraTransZooAD returns for the view found at
     * ll_drawer_main, not the view itself.
     */
    @NonNull
    public final AutoReNanoAD llDrawerMain;

    @NonNull
    public final RelativeLayout mainToolBar;

    @NonNull
    public final ImageView regionsCurrentRegionsIcon;

    @NonNull
    public final LinearLayout rlCotInfo;

    @NonNull
    public final RelativeLayout rlRegionFlagInfo;

    @NonNull
    public final TextView tvMainDownload;

    @NonNull
    public final TextView tvMainUpload;

    private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlDrawerMain,
            @NonNull HelloChatContainerView homeChatItemContainer, @NonNull ImageView ivToolbarDrawer,
            @NonNull AutoReNanoAD llDrawerMain, @NonNull RelativeLayout mainToolBar,
            @NonNull ImageView regionsCurrentRegionsIcon, @NonNull LinearLayout rlCotInfo,
            @NonNull RelativeLayout rlRegionFlagInfo, @NonNull TextView tvMainDownload,
            @NonNull TextView tvMainUpload) {
        this.rootView = rootView;
        this.dlDrawerMain = dlDrawerMain;
        this.homeChatItemContainer = homeChatItemContainer;
        this.ivToolbarDrawer = ivToolbarDrawer;
        this.llDrawerMain = llDrawerMain;
        this.mainToolBar = mainToolBar;
        this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
        this.rlCotInfo = rlCotInfo;
        this.rlRegionFlagInfo = rlRegionFlagInfo;
        this.tvMainDownload = tvMainDownload;
        this.tvMainUpload = tvMainUpload;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; a non-null parent only provides layout params.
        // When attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException instead of the missing-view message.
            DrawerLayout dlDrawerMain = (DrawerLayout) rootView;

            id = R.id.home_chat_item_container;
            HelloChatContainerView homeChatItemContainer = rootView.findViewById(id);
            if (homeChatItemContainer == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_drawer;
            ImageView ivToolbarDrawer = rootView.findViewById(id);
            if (ivToolbarDrawer == null) {
                break missingId;
            }

            id = R.id.ll_drawer_main;
            // The view is looked up as a plain View because the field keeps a converted value, not
            // the view itself.
            View llDrawerMain = rootView.findViewById(id);
            if (llDrawerMain == null) {
                break missingId;
            }
            // The conversion runs only after the null check, so TeraTransZooAD is never passed
            // null from here.
            AutoReNanoAD binding_llDrawerMain = AutoReNanoAD.TeraTransZooAD(llDrawerMain);

            id = R.id.main_tool_bar;
            RelativeLayout mainToolBar = rootView.findViewById(id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = R.id.regions_current_regions_icon;
            ImageView regionsCurrentRegionsIcon = rootView.findViewById(id);
            if (regionsCurrentRegionsIcon == null) {
                break missingId;
            }

            id = R.id.rl_cot_info;
            LinearLayout rlCotInfo = rootView.findViewById(id);
            if (rlCotInfo == null) {
                break missingId;
            }

            id = R.id.rl_region_flag_info;
            RelativeLayout rlRegionFlagInfo = rootView.findViewById(id);
            if (rlRegionFlagInfo == null) {
                break missingId;
            }

            id = R.id.tv_main_download;
            TextView tvMainDownload = rootView.findViewById(id);
            if (tvMainDownload == null) {
                break missingId;
            }

            id = R.id.tv_main_upload;
            TextView tvMainUpload = rootView.findViewById(id);
            if (tvMainUpload == null) {
                break missingId;
            }

            // rootView and dlDrawerMain receive the same DrawerLayout, so the two fields always
            // point to one object.
            return new HomeBinding((DrawerLayout) rootView, dlDrawerMain, homeChatItemContainer, ivToolbarDrawer,
                    binding_llDrawerMain, mainToolBar, regionsCurrentRegionsIcon, rlCotInfo, rlRegionFlagInfo,
                    tvMainDownload, tvMainUpload);
        }
        // id still holds the ID whose lookup failed. For example, if only tv_main_upload is
        // absent, all seven earlier lookups succeed and the message ends in id/tv_main_upload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
