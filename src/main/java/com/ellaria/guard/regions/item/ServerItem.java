/*
 * Renders one server row inside a country list and shows a signal icon for it. If the cached score
 * is above 500, bind reuses it. While another VPN is in use, it shows the icon with a ping of 0.
 * Otherwise it starts one asynchronous connection test, draws the result and stores it as the new
 * score. A tap reports a new group of type 0 holding only this server. The row shows the selected
 * mark when the current selection is such a group for an equal profile, and setTailItem switches
 * to the background of a group's last row.
 */
package com.ellaria.guard.regions.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.CoreThreadManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.github.shadowsocks.optimizer.connection.ConnectionUtils;
import com.garrotra.easythread.TaskCallback;
import com.ellaria.guard.common.R;
import com.ellaria.guard.common.cloud.ServerGroupSelector;
import com.ellaria.guard.common.core.CoreHelper;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.tool.RegionsUtils;
import com.ellaria.guard.databinding.LayoutServerListItemBinding;
import com.ellaria.guard.regions.OnServerListener;
import com.xwray.groupie.viewbinding.ViewBindingItem;
import com.bribeza.base.app.ProxyBaseApplication;

import java.util.ArrayList;

public class ServerItem extends ViewBindingItem<LayoutServerListItemBinding> {

    /**
     * A cached score must exceed this to skip a fresh test, so a score of exactly 500 or below
     * triggers a new measurement.
     */
    private static final int MIN_SERVER_SCORE = 500;

    private ServerGroup mServerGroup;
    private Profile mServer;
    private OnServerListener mOnServerListener;
    /**
     * Set while a test for this item runs, so repeated binds during that time start no second
     * test.
     */
    private boolean mIsSocketConnectionTesting = false;
    private boolean isTailItem = false;
    private boolean isSubscribeVip;


    public ServerItem(ServerGroup serverGroup, Profile server, OnServerListener onServerListener, boolean isSubscribeVip) {
        mServerGroup = serverGroup;
        mServer = server;
        mOnServerListener = onServerListener;
        this.isSubscribeVip = isSubscribeVip;
    }

    @NonNull
    @Override
    protected LayoutServerListItemBinding createBinding(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListItemBinding viewBinding, int position) {
        if (mServer.isVip()) {
            viewBinding.serverItemVipInfo.setVisibility(View.VISIBLE);
        } else {
            viewBinding.serverItemVipInfo.setVisibility(View.GONE);
        }
        RegionsUtils.setRegionsIcon(viewBinding.serverItemFlag, mServerGroup.isoCode);
        viewBinding.serverItemStatusView.setImageResource(currentItemSelectedOrNot() ? R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
        if (isTailItem) {
            viewBinding.serverItemContainer.setBackgroundResource(com.ellaria.guard.R.drawable.bg_server_item_tail);
        } else {
            viewBinding.serverItemContainer.setBackgroundResource(com.ellaria.guard.R.drawable.bg_server_item);
        }

        viewBinding.serverItemCountryName.setText(mServer.getName());

        viewBinding.serverItemContainer.setOnClickListener(v -> {
            ServerGroup serverGroupWrapper = generateServerGroupWrapper();
            mOnServerListener.onClick(serverGroupWrapper);
        });

        viewBinding.serverItemSignalView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_loading);
        // The tag records which position this view was bound for. This lets setSignalView drop
        // results that arrive after the view was recycled to another row.
        viewBinding.serverItemSignalView.setTag(position);
        String formatAddress = mServer.getFormattedAddress();
        long serverScore = ServerOptimizer.getServerScore(formatAddress);
        if (serverScore > MIN_SERVER_SCORE) {
            setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), serverScore);
            return;
        }
        // multi vpn
        if (CoreHelper.otherVpnUsed()) {
            setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), 0L);
            return;
        }
        // A rebind while a test runs leaves the loading icon in place. The pending callback still
        // paints over it if the view is tagged with the same position.
        if (mIsSocketConnectionTesting) {
            return;
        }
        mIsSocketConnectionTesting = true;
        // Runs the connection check through the ping thread manager's async call. On success the
        // measured value is drawn and saved under the formatted address, so a later bind with a
        // value above 500 reuses it. On failure 0 is drawn and nothing is saved.
        CoreThreadManager.getPing(ProxyBaseApplication.INSTANCE.getAppContext()).async(
                () -> ConnectionUtils.getConnectionResultMultipleSync(ProxyBaseApplication.INSTANCE.getAppContext(), mServer), new TaskCallback<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        mIsSocketConnectionTesting = false;
                        setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), data);
                        ServerOptimizer.saveServerScore(formatAddress, data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mIsSocketConnectionTesting = false;
                        setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), 0L);
                    }
                });
    }

    @NonNull
    private ServerGroup generateServerGroupWrapper() {
        // Builds a fresh group rather than reusing mServerGroup. Its desc joins the group desc, "
        // - " and the server name, for example "Japan - Tokyo 2", and its list is a new
        // one-element list holding this profile.
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.isoCode = mServerGroup.isoCode;
        serverGroup.groupId = mServerGroup.groupId;
        serverGroup.desc = mServerGroup.desc + " - " + mServer.getName();
        // 0 marks a single server entry
        serverGroup.type = 0;
        ArrayList<Profile> servers = new ArrayList<>();
        servers.add(mServer);
        serverGroup.servers = servers;
        serverGroup.setResponseSource(mServerGroup.getResponseSource());
        return serverGroup;
    }

    @Override
    public int getLayout() {
        return com.ellaria.guard.R.layout.layout_server_list_item;
    }

    public void setSignalView(@NonNull ImageView imageView, int position, long weight, boolean isAutoSelect, long ping) {
        // The tag is read as an int and compared with position, so the icon only changes on a view
        // still showing this row. The weight check runs after the ping check and overrides it.
        // Weight 95 with auto true gives ic_signal_4, weight 85 gives ic_signal_3 whatever the
        // ping, and weight 70 keeps the ping-based icon.
        if (((int) imageView.getTag()) == position) {
            if (ping >= 0 && ping <= 500) {
                imageView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_3);
            } else if (ping > 500 && ping <= 1000) {
                imageView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_3);
            } else if (ping > 1000 && ping <= 3000) {
                imageView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_3);
            } else {
                imageView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_4);
            }
            if (weight >= 90 && isAutoSelect) {
                imageView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_4);
            } else if (weight >= 80) {
                imageView.setImageResource(com.ellaria.guard.R.drawable.ic_signal_3);
            }
        }
    }


    private boolean currentItemSelectedOrNot() {
        ServerGroup serverGroup = ServerGroupSelector.getSelectedServerGroup();
        if (serverGroup == null) {
            return false;
        }
        if (serverGroup.type != 0) {
            return false;
        }
        // Matches only a type 0 selection holding exactly one server equal to this profile, the
        // shape built by generateServerGroupWrapper.
        return serverGroup.servers != null
                && serverGroup.servers.size() == 1
                && serverGroup.servers.get(0).equals(mServer);
    }


    /**
     * Read during bind, so it takes effect on the next bind, and there is no way to clear it.
     */
    public void setTailItem() {
        isTailItem = true;
    }
}
