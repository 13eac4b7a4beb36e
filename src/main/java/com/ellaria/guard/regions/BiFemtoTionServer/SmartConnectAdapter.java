/*
 * Binds the single row for the smart-connect option or for one of two category options, and builds
 * the ServerGroup that a tap on it selects. The row's title, icon and MonoFulOusManager visibility
 * follow type, and any value other than 4 or 5 is drawn as smart connect. Both static builders
 * merge the profiles of every supplied group into one list under the fixed "AUTO" and "auto"
 * values. The type of the result is what isSelected later compares with the group
 * SelectedServerGroupHelper has stored, and that helper also calls createSmartConnectGroup to make
 * its default on first use.
 */
package com.ellaria.guard.regions.BiFemtoTionServer;

import MonoFulOusManager.MonoFulOusManager.TeraTransZooAD.RenroRa.TeraTransZooAD;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.ellaria.guard.AutoReNanoAD.IzeInIzeMicroBroad;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.regions.OnServerSelectedListener;
import com.ellaria.guard.regions.SelectedServerGroupHelper;
import com.x.swift.guard.vpn.R;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 智能连接 Item 适配器
 */
public class SmartConnectAdapter extends TeraTransZooAD<IzeInIzeMicroBroad> {

	private static final int GROUP_LIST_TYPE_SMART_CONNECT = 2;
	private static final int GROUP_LIST_TYPE_CATEGORY_VIDEO_MUSIC = 4;
	private static final int GROUP_LIST_TYPE_CATEGORY_GAME = 5;

	/**
	 * Kept by reference and read only when a tap builds the group, so changes made to the list
	 * before the tap are included.
	 */
	private List<ServerGroup> serverGroups;
	private OnServerSelectedListener listener;

	//列表组件类型
	private int type;
	//列表组件分类
	//智能连接：GROUP_LIST_TYPE_SMART_CONNECT
	//观很音乐：GROUP_LIST_TYPE_CATEGORY_VIDEO_MUSIC
	//玩游戏：GROUP_LIST_TYPE_CATEGORY_GAME

	public SmartConnectAdapter(List<ServerGroup> serverGroup, OnServerSelectedListener listener) {
		// This constructor sets type to GROUP_LIST_TYPE_SMART_CONNECT.
		this.serverGroups = serverGroup;
		this.listener = listener;
		this.type = GROUP_LIST_TYPE_SMART_CONNECT;
	}

	//不同类型的构造方法
	public SmartConnectAdapter(List<ServerGroup> serverGroup, int type, OnServerSelectedListener listener) {
		this.serverGroups = serverGroup;
		this.listener = listener;
		// The type is not checked: a value other than 2, 4 or 5 binds as smart connect and gets no
		// OrthoSocioSummary from createGroupForType.
		this.type = type;
	}


	@Override
	public int PreSocioMultiServer() {
		return R.layout.layout_server_list_smart_connect_item;
	}

	@Override
	@NonNull
	protected IzeInIzeMicroBroad MacroDeciPhotoDesign(@NonNull View view) {
		return IzeInIzeMicroBroad.TeraTransZooAD(view);
	}

	@Override
	public void ExaIstLessAD(@NonNull IzeInIzeMicroBroad viewBinding, int position) {
		// The click listener is attached to IshMorphoSuperBroad only.
		viewBinding.IshMorphoSuperBroad.setOnClickListener(view -> onItemClick(view));
		Context context = BaseApplication.BiThermoPolyGrand.TeraTransZooAD();

		//不同类型的列表项显示不同的标题、图标
		if (type == GROUP_LIST_TYPE_CATEGORY_VIDEO_MUSIC) {
			viewBinding.CybeNia.setText(context.getString(R.string.regions_video_music_str));
			viewBinding.BiFemtoTionServer.setImageResource(R.mipmap.swift_ic_server_video);
			viewBinding.MonoFulOusManager.setVisibility(View.VISIBLE);
			viewBinding.InfraHydroList.setImageResource(isSelected() ?
					R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
		} else if (type == GROUP_LIST_TYPE_CATEGORY_GAME) {
			viewBinding.CybeNia.setText(context.getString(R.string.regions_game_str));
			viewBinding.BiFemtoTionServer.setImageResource(R.mipmap.swift_ic_server_game);
			viewBinding.MonoFulOusManager.setVisibility(View.VISIBLE);
			viewBinding.InfraHydroList.setImageResource(isSelected() ?
					R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
		} else {
			viewBinding.CybeNia.setText(context.getString(R.string.regions_smart_connect_fastest_server_str));
			viewBinding.BiFemtoTionServer.setImageResource(R.mipmap.swift_ic_server_smart);
			viewBinding.MonoFulOusManager.setVisibility(View.GONE);
			viewBinding.InfraHydroList.setImageResource(isSelected() ?
					R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
		}
	}

	/**
	 * Item 点击事件处理
	 */
	private void onItemClick(View view) {
		// A new merged group is built on each tap, so it reflects the contents of serverGroups at
		// that moment.
		listener.onServerSelected(createGroupForType(serverGroups, type));
	}

	/**
	 * 构建一个智能连接的 ServerGroup
	 */
	@NotNull
	public static ServerGroup createSmartConnectGroup(List<ServerGroup> serverGroups) {
		ServerGroup serverGroup = new ServerGroup();
		serverGroup.BiThermoPolyGrand = "AUTO";
		serverGroup.HyperAeroMicroMore = "auto";
		serverGroup.OrthoSocioSummary = BaseApplication.BiThermoPolyGrand.TeraTransZooAD().getString(R.string.regions_smart_connect_fastest_server_str);
		// Type 2 is fixed here, so createGroupForType(serverGroups, 2) yields an equivalent group
		// with the same title.
		serverGroup.IzeBioOusHydroHilt = 2;
		ArrayList<Profile> profiles = new ArrayList<>();
		//合并不同国家组的服务器节点
		for (ServerGroup group : serverGroups) {
			// addAll keeps order and duplicates: groups giving [a, b] and [c] produce [a, b, c],
			// and an empty serverGroups list gives an empty profile list.
			profiles.addAll(group.TeraTransZooAD());
		}
		serverGroup.OxiTriThermoBroad = profiles;
		return serverGroup;
	}

	/**
	 * 根据当前的列表类型，构造不同的 ServerGroup
	 */
	@NotNull
	public static ServerGroup createGroupForType(List<ServerGroup> serverGroups, int type) {
		ServerGroup serverGroup = new ServerGroup();
		serverGroup.BiThermoPolyGrand = "AUTO";
		serverGroup.HyperAeroMicroMore = "auto";
		if (type == GROUP_LIST_TYPE_SMART_CONNECT) {
			serverGroup.OrthoSocioSummary = BaseApplication.BiThermoPolyGrand.TeraTransZooAD().getString(R.string.regions_smart_connect_fastest_server_str);
		} else if (type == GROUP_LIST_TYPE_CATEGORY_VIDEO_MUSIC) {
			serverGroup.OrthoSocioSummary = BaseApplication.BiThermoPolyGrand.TeraTransZooAD().getString(R.string.regions_video_music_str);
		} else if (type == GROUP_LIST_TYPE_CATEGORY_GAME) {
			serverGroup.OrthoSocioSummary = BaseApplication.BiThermoPolyGrand.TeraTransZooAD().getString(R.string.regions_game_str);
		}
		// The caller's type is stored unchanged, so a group built with type 4 is seen as selected
		// by a type-4 adapter's isSelected.
		serverGroup.IzeBioOusHydroHilt = type;
		ArrayList<Profile> profiles = new ArrayList<>();
		//合并不同国家组的服务器节点
		for (ServerGroup group : serverGroups) {
			profiles.addAll(group.TeraTransZooAD());
		}
		serverGroup.OxiTriThermoBroad = profiles;
		return serverGroup;
	}

	/**
	 * 判断当前的服务器组是否选中
	 */
	private boolean isSelected() {
		ServerGroup serverGroup = SelectedServerGroupHelper.getLastSelectedOrDefault();
		// Only the stored type is compared, not its profile list, so any stored group of this type
		// marks this row, even one built from other groups.
		return serverGroup.IzeBioOusHydroHilt == type;
	}
}
