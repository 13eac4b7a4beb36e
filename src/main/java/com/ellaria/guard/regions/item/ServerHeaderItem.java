/*
 * Renders the country header row of an expandable server list and turns its taps into selections.
 * The constructor copies the given group into a header group of type 1. The row uses that copy for
 * its name and its selected mark, and a tap on the row builds a sub group from it. The expand
 * button toggles the ExpandableGroup handed over through setExpandableGroup, which must be set
 * before bind runs, since every bind reads its expanded state.
 */
package com.ellaria.guard.regions.item;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellaria.guard.R;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.tool.RegionsUtils;
import com.ellaria.guard.databinding.LayoutServerListHeaderBinding;
import com.ellaria.guard.regions.OnServerListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.ViewBindingItem;

import org.jetbrains.annotations.NotNull;

public class ServerHeaderItem extends ViewBindingItem<LayoutServerListHeaderBinding> implements ExpandableItem {

    /**
     * Header copy of the group, never the caller's object, though its servers field points at the
     * same list as the source.
     */
    private ServerGroup mServerGroup;
    private OnServerListener mOnServerListener;
    /**
     * Owning group whose expanded flag drives the arrow, background and divider; null until
     * setExpandableGroup is called.
     */
    private ExpandableGroup mExpandableGroup;

    public ServerHeaderItem(ServerGroup serverGroup, OnServerListener listener) {
        mServerGroup = generateHeaderServerGroupWrapper(serverGroup);
        mOnServerListener = listener;
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        mExpandableGroup = onToggleListener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding createBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        // The click handler updates the arrow, background and divider itself right after toggling,
        // so the row matches the new state without waiting for another bind.
        viewBinding.serverHeaderExpandBtn.setOnClickListener(view -> {
            mExpandableGroup.onToggleExpanded();
            // Expanded gives rotation 0 and collapsed gives -180, so the arrow flips half a turn
            // on each toggle.
            viewBinding.serverHeaderExpandBtn.setRotation(mExpandableGroup.isExpanded() ? 0 : -180);
            updateServerHead(viewBinding.getRoot(), mExpandableGroup.isExpanded());
            viewBinding.serverHeaderDivider.setVisibility(mExpandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);

        });
        // Bind sets the same expansion visuals again because a recycled view may still carry
        // another header's state.
        updateServerHead(viewBinding.getRoot(), mExpandableGroup.isExpanded());
        viewBinding.getRoot().setOnClickListener(view -> {
            ServerGroup serverGroup = ServerGroupSelector.createSubGroup(
                    mServerGroup, mServerGroup.isAllVip());
            mOnServerListener.onClick(serverGroup);
        });

        viewBinding.serverHeaderExpandBtn.setRotation(mExpandableGroup.isExpanded() ? 0 : -180);
        viewBinding.serverHeaderDivider.setVisibility(mExpandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);


        RegionsUtils.setRegionsIcon(null, mServerGroup.isoCode);
        viewBinding.serverHeaderCountryName.setText(mServerGroup.desc);
        viewBinding.serverItemStatusView.setImageResource(currentItemSelectedOrNot()
                ? com.ellaria.guard.common.R.mipmap.swift_ic_server_selected
                : com.ellaria.guard.common.R.mipmap.swift_ic_server_unselect);
    }

    private void updateServerHead(View rootView, boolean isExpand) {
        if (isExpand) {
            rootView.setBackgroundResource(R.drawable.bg_server_country_head_expand);
        } else {
            rootView.setBackgroundResource(R.drawable.bg_server_country_head_unexpand);
        }
    }

    @NotNull
    private static ServerGroup generateHeaderServerGroupWrapper(ServerGroup serverGroup) {
        ServerGroup serverHeadGroup = new ServerGroup();
        serverHeadGroup.isoCode = serverGroup.isoCode;
        serverHeadGroup.groupId = serverGroup.groupId;
        serverHeadGroup.desc = serverGroup.desc;
        // 1 marks a country header entry
        serverHeadGroup.type = 1;
        serverHeadGroup.setResponseSource(serverGroup.getResponseSource());
        serverHeadGroup.servers = serverGroup.servers;
        return serverHeadGroup;
    }


    /**
     * True only when the selected group has type 1 and the same groupId. A selected single server
     * or smart entry from this country (type 0 or 2) does not mark the header, and
     * TextUtils.equals treats two null ids as equal.
     */
    private boolean currentItemSelectedOrNot() {
        ServerGroup serverGroup = ServerGroupSelector.getSelectedServerGroup();
        if (serverGroup == null) {
            return false;
        }
        if (serverGroup.type != 1) {
            return false;
        }
        if (TextUtils.equals(serverGroup.groupId, mServerGroup.groupId)) {
            return true;
        }
        return false;
    }

}
