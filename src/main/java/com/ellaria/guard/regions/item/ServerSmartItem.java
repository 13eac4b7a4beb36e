/*
 * Renders the smart connect row of the server list. A tap passes an auto group that
 * ServerGroupSelector builds from the groups given to the constructor. The row shows the selected
 * mark whenever the current selection has type 2. Its label, icon and hidden badge are fixed, so
 * nothing in bind depends on position.
 */
package com.ellaria.guard.regions.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellaria.guard.R;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.AutoReNanoAD.ServerListSmartConnectItemBinding;
import com.ellaria.guard.regions.OnServerListener;
import com.xwray.groupie.viewbinding.ViewBindingItem;
import com.bribeza.base.app.ProxyBaseApplication;

import java.util.List;

public class ServerSmartItem extends ViewBindingItem<ServerListSmartConnectItemBinding> {

    /**
     * Kept by reference, and the auto group is built from its contents at tap time, so later
     * changes to the list show up in the next tap.
     */
    private List<ServerGroup> mServerGroups;
    private OnServerListener mOnServerListener;

    public ServerSmartItem(List<ServerGroup> serverGroups, OnServerListener onServerListener) {
        mServerGroups = serverGroups;
        mOnServerListener = onServerListener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    @NonNull
    @Override
    protected ServerListSmartConnectItemBinding createBinding(@NonNull View view) {
        return ServerListSmartConnectItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull ServerListSmartConnectItemBinding viewBinding, int position) {
        viewBinding.serverSmartContainer.setOnClickListener(view -> {
            mOnServerListener.onClick(ServerGroupSelector.createAutoGroup(mServerGroups));
        });
        // Text comes from the application context rather than from the bound view's context.
        Context context = ProxyBaseApplication.INSTANCE.getAppContext();
        viewBinding.serverSmartCountryName.setText(context.getString(com.ellaria.guard.common.R.string.regions_smart_connect_fastest_server_str));
        viewBinding.serverSmartFlag.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_server_smart);
        viewBinding.serverSmartNew.setVisibility(View.GONE);
        viewBinding.serverItemStatusView.setImageResource(currentItemSelectedOrNot()
                ? com.ellaria.guard.common.R.mipmap.swift_ic_server_selected
                : com.ellaria.guard.common.R.mipmap.swift_ic_server_unselect);

    }


    /**
     * Any selection of type 2 marks this row, with no check of which groups it was built from.
     */
    private boolean currentItemSelectedOrNot() {
        ServerGroup serverGroup = ServerGroupSelector.getSelectedServerGroup();
        if (serverGroup == null) {
            return false;
        }
        // 2 marks the smart connect entry
        return serverGroup.type == 2;
    }

}
