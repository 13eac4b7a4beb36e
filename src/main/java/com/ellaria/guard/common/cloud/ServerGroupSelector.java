/*
 * Decides which server group the app uses by reconciling the last stored choice with the current
 * server response, then stores the result for the next call. getSelectedServerGroup reads the
 * stored group and matches it by type against the current groups. When needed it rebuilds the
 * group with createAutoGroup or createSubGroup. persist writes each rebuilt group back under the
 * same key that loadLastSelectedGroup reads.
 */
package com.ellaria.guard.common.cloud;

import com.x.swift.guard.vpn.R;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.cache.storage.KvStorage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupSelector {
    /**
     * 获取当前配置分组
     */
    @NonNull
    public static ServerGroup getSelectedServerGroup() {

        // With no stored group, an auto group is built. Type 0 is kept if some current group still
        // has its first server. Type 1 is rebuilt from the group with the same groupId,
        // keeping its first server's VIP flag. Type 2, an empty stored list or no match yields a
        // new auto group.
        ServerGroup loadLastSelectedGroup = loadLastSelectedGroup();
        ServerResponse serverResponse =
                ServerConfigLoader.getServerResponse();
        if (loadLastSelectedGroup == null) {
            return persist(createAutoGroup(serverResponse.serverGroups));
        }
        // An empty group list skips the loop and ends in an auto group below. For type 2 the first
        // iteration already returns, so only types 0 and 1 scan further.
        for (ServerGroup serverGroup : serverResponse.serverGroups) {
            // Returned as stored, without persisting, because the stored copy has not changed.
            if (loadLastSelectedGroup.type == 0 &&
                    loadLastSelectedGroup.servers.size() > 0 &&
                    serverGroup.servers.contains(loadLastSelectedGroup.servers.get(0))
            ) {
                //上次选中的第一个服务器仍在该分组中
                return loadLastSelectedGroup;
            }

            if (loadLastSelectedGroup.type == 1 &&
                    loadLastSelectedGroup.servers.size() > 0 &&
                    TextUtils.equals(loadLastSelectedGroup.groupId
                            , serverGroup.groupId)
            ) {
                //子分组，groupCode相同，标示 responseConfigList中还存在改分组
                ServerGroup group = createSubGroup(serverGroup,
                        loadLastSelectedGroup.servers.get(0).isVip());
                // Saving the rebuilt group keeps the stored server list in step with the current
                // response.
                return persist(group);
            }
            if (loadLastSelectedGroup.type == 2) {
                return persist(createAutoGroup(serverResponse.serverGroups));
            }
        }

        // Reached when no group matches, the list is empty, or the stored type is none of 0, 1 or
        // 2.
        return persist(createAutoGroup(serverResponse.serverGroups));
    }


    private static ServerGroup persist(ServerGroup response) {
        saveLastSelectedGroup(response);
        return response;
    }

    @NotNull
    public static ServerGroup createAutoGroup(List<ServerGroup> list) {
        ServerGroup autoGroup = new ServerGroup();
        autoGroup.isoCode = "AUTO";
        autoGroup.groupId = "auto";
        autoGroup.desc =
                BaseApplication.get().getString(
                        R.string.regions_smart_connect_fastest_server_str
                );
        autoGroup.type = 2;
        ArrayList<Profile> servers = new ArrayList<>();
        for (ServerGroup serverGroup : list) {
            servers.addAll(serverGroup.getAutoServers());
            autoGroup.setResponseSource(serverGroup.getResponseSource());
        }
        autoGroup.servers = servers;
        return autoGroup;
    }


    @NotNull
    public static ServerGroup createSubGroup(ServerGroup serverGroup, boolean isVip) {
        ServerGroup newServerGroup = new ServerGroup();
        newServerGroup.isoCode = serverGroup.isoCode;
        newServerGroup.groupId = serverGroup.groupId;
        // Produces the group's own description, then " - ", then the localized suffix.
        newServerGroup.desc = serverGroup.desc + " - " +
                BaseApplication.get().getString(
                        R.string.regions_group_smart_connect_str
                )
        ;
        newServerGroup.type = 1;
        newServerGroup.setResponseSource(serverGroup.getResponseSource());
        // The VIP choice comes from the first stored server, so a group last used through a VIP
        // server is rebuilt from VIP servers.
        if (isVip) {
            newServerGroup.servers = serverGroup.getVipServers();
        } else {
            newServerGroup.servers = serverGroup.getNormalServers();
        }
        // When the VIP list is empty, it falls back to getNormalServers(). If that list is also
        // empty, the group stays empty.
        if (newServerGroup.servers.size() == 0) {
            newServerGroup.servers = serverGroup.getNormalServers();
        }
        return newServerGroup;
    }

    /**
     * Uses the same key that loadLastSelectedGroup reads.
     */
    public static void saveLastSelectedGroup(ServerGroup serverGroup) {
        KvStorage.put("sp_key_app_last_select_server_group", serverGroup);
    }

    /**
     * 上次选中的服务器组
     */
    @Nullable
    private static ServerGroup loadLastSelectedGroup() {
        // Any read or parse failure is logged and yields null, which the caller treats like having
        // no stored group and answers with a new auto group.
        ServerGroup group = null;
        try {
            group = KvStorage.getObject("sp_key_app_last_select_server_group",
                    null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return group;
    }
}
