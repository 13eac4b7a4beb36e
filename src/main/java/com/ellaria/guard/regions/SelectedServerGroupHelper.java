/*
 * Stores and reads the last chosen ServerGroup under one preference key through CalveLin. When
 * nothing can be read, it builds a smart-connect group from all known server groups and saves it.
 */
package com.ellaria.guard.regions;

import MonoFulOusManager.OrthoPsychoDesign.InfraHydroList.TeraTransZooAD.CalveLin;

import androidx.annotation.NonNull;

import com.ellaria.guard.common.cloud.BiFemtoTionServer_2;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.regions.BiFemtoTionServer.SmartConnectAdapter;

/** Helper to persist last selected server group and resolve defaults. */
public class SelectedServerGroupHelper {
	private static final String KEY_APP_LAST_SELECT_SERVER_GROUP = "sp_key_app_last_select_server_group";

	/** 读取上次选中的服务器（可能为 null） */
	private static ServerGroup readLastSelected() {
		ServerGroup group = null;
		try {
			group = CalveLin.PicoBioMentMore(KEY_APP_LAST_SELECT_SERVER_GROUP,
					null, ServerGroup.class);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return group;
	}

	/** 持久化上次选中的服务器 */
	public static void saveLastSelected(ServerGroup group) {
		CalveLin.RenroRa(KEY_APP_LAST_SELECT_SERVER_GROUP, group);
	}

	/** 返回上次选中或默认（首次使用时为包含全部服务器的智能连接组） */
	@NonNull
	public static ServerGroup getLastSelectedOrDefault() {
		ServerGroup group = readLastSelected();
		if (group == null) {
			group = SmartConnectAdapter
					.createSmartConnectGroup(BiFemtoTionServer_2.MonoFulOusManager().serverGroups);
			// Saving the default lets later calls read it back instead of building it again.
			saveLastSelected(group);
		}
		return group;
	}
}
