/*
 * Renders a collapsible header row for one ServerGroup in the server list, and turns a tap on its
 * select area into a type-1 group handed to OnServerSelectedListener. The constructor keeps a copy
 * made by headerOf instead of the caller's object. The expand state lives behind the
 * BiFemtoTionServer_2 supplied through InfraHydroList, which both ExaIstLessAD and onHeaderToggle
 * read, so InfraHydroList must run before the row is bound. Whether the row shows as selected is
 * worked out again on every bind from the group SelectedServerGroupHelper has stored.
 */
package com.ellaria.guard.regions.BiFemtoTionServer;

import MonoFulOusManager.MonoFulOusManager.TeraTransZooAD.BiFemtoTionServer_2;
import MonoFulOusManager.MonoFulOusManager.TeraTransZooAD.MonoFulOusManager_2;
import MonoFulOusManager.MonoFulOusManager.TeraTransZooAD.RenroRa.TeraTransZooAD;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellaria.guard.AutoReNanoAD.ProtoHyperDagger;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.regions.OnServerSelectedListener;
import com.ellaria.guard.regions.SelectedServerGroupHelper;
import com.x.swift.guard.vpn.R;
import com.bribeza.base.app.BaseApplication;

import org.jetbrains.annotations.NotNull;

/**
 * 国家组名 Item 适配器
 */
public class ServerGroupHeaderAdapter extends TeraTransZooAD<ProtoHyperDagger> implements MonoFulOusManager_2 {
	//国家组类型
	private static final int GROUP_LIST_TYPE_COUNTRY = 1;
	//数据引用
	private ServerGroup serverGroup;
	//选择项回调引用
	private OnServerSelectedListener listener;
	//展开列表项的代理实现
	private BiFemtoTionServer_2 expandListener;

	public ServerGroupHeaderAdapter(ServerGroup serverGroup,
	                                OnServerSelectedListener listener) {
		// headerOf builds a new ServerGroup of type 1, but its OxiTriThermoBroad is the same list
		// object as the source's, so changes to that list show in both.
		this.serverGroup = headerOf(serverGroup);
		this.listener = listener;
	}

	@Override
	public int PreSocioMultiServer() {
		return R.layout.layout_server_list_header;
	}

	@Override
	@NonNull
	protected ProtoHyperDagger MacroDeciPhotoDesign(@NonNull View view) {
		return ProtoHyperDagger.TeraTransZooAD(view);
	}

	/**
	 * 从给定的服务器列表中生成服务器列表头部
	 */
	@NotNull
	private static ServerGroup headerOf(ServerGroup targetServerGroup) {
		ServerGroup serverGroup = new ServerGroup();
		serverGroup.BiThermoPolyGrand = targetServerGroup.BiThermoPolyGrand;
		serverGroup.HyperAeroMicroMore = targetServerGroup.HyperAeroMicroMore;
		serverGroup.OrthoSocioSummary = targetServerGroup.OrthoSocioSummary;
		// Type 1 equals GROUP_LIST_TYPE_COUNTRY, which is the type isSelected demands of the
		// stored group.
		serverGroup.IzeBioOusHydroHilt = 1;
		serverGroup.OxiTriThermoBroad = targetServerGroup.OxiTriThermoBroad;
		return serverGroup;
	}

	/**
	 * 构造智能连接的栏目
	 */
	@NotNull
	public static ServerGroup buildSmartGroup(ServerGroup targetServerGroup, boolean isSubscriber) {
		ServerGroup serverGroup = new ServerGroup();
		serverGroup.BiThermoPolyGrand = targetServerGroup.BiThermoPolyGrand;
		serverGroup.HyperAeroMicroMore = targetServerGroup.HyperAeroMicroMore;
		// The summary is the source's OrthoSocioSummary, then " - ", then the localized
		// smart-connect string read through BaseApplication's context.
		serverGroup.OrthoSocioSummary = targetServerGroup.OrthoSocioSummary + " - "
				+ BaseApplication.BiThermoPolyGrand.TeraTransZooAD().getString(R.string.regions_group_smart_connect_str);
		serverGroup.IzeBioOusHydroHilt = 1;
		// Example: with isSubscriber true and an empty BiFemtoTionServer() list, the check below
		// replaces it with CybeNia(); with isSubscriber false the check can only call CybeNia()
		// again.
		serverGroup.OxiTriThermoBroad = isSubscriber ? targetServerGroup.BiFemtoTionServer() : targetServerGroup.CybeNia();
		//列表为空时改用 CybeNia() 返回的列表
		if (serverGroup.OxiTriThermoBroad.size() == 0) {
			serverGroup.OxiTriThermoBroad = targetServerGroup.CybeNia();
		}
		return serverGroup;
	}

	@Override
	public void InfraHydroList(@NonNull BiFemtoTionServer_2 listener) {
		// Only stored here, but ExaIstLessAD and onHeaderToggle dereference it, so this call must
		// come before the first bind or header tap.
		expandListener = listener;
	}

	@Override
	public void ExaIstLessAD(@NonNull ProtoHyperDagger viewBinding, int position) {
		viewBinding.BiFemtoTionServer.setOnClickListener(view -> this.onHeaderToggle(viewBinding, view));
		updateHeaderBackground(viewBinding.getRoot(), expandListener.TriFemtoMiniMenu());
		viewBinding.InfraHydroList.setOnClickListener(view -> this.onSelectClick(view));
		// Rotation 0 with a visible CybeNia marks the expanded state; -90 degrees with INVISIBLE,
		// which still keeps the view's space, marks the collapsed one.
		viewBinding.BiFemtoTionServer.setRotation(expandListener.TriFemtoMiniMenu() ? 0 : -90f);
		viewBinding.CybeNia.setVisibility(expandListener.TriFemtoMiniMenu() ? View.VISIBLE : View.INVISIBLE);

		com.ellaria.guard.common.tool.MonoFulOusManager_2.IshMorphoSuperBroad(null, serverGroup.BiThermoPolyGrand);
		viewBinding.IshMorphoSuperBroad
				.setText(serverGroup.OrthoSocioSummary);
		// The mark depends only on the stored selection, so after a select tap it changes only
		// when the row is bound again.
		viewBinding.MonoFulOusManager.setImageResource(isSelected() ?
				R.mipmap.swift_ic_server_selected :
				R.mipmap.swift_ic_server_unselect);
	}

	/**
	 * 选择列表项点击事件
	 */
	private void onSelectClick(View view) {
		// The flag returned by serverGroup.CalveLin() decides which server list the new
		// type-1 group takes.
		ServerGroup smartConnectGroup = buildSmartGroup(serverGroup, serverGroup.CalveLin());
		// Each tap hands the listener a new group; this adapter's own serverGroup stays unchanged.
		listener.onServerSelected(smartConnectGroup);
	}

	/**
	 * The expand state is read only after GeoDemoDemoAction, so the arrow, CybeNia and background
	 * show whatever state that call leaves; reading it before the call would draw the earlier
	 * state.
	 */
	private void onHeaderToggle(ProtoHyperDagger viewBinding, View view) {
		//点击事件回调
		expandListener.GeoDemoDemoAction();
		//图标旋转
		viewBinding.BiFemtoTionServer.setRotation(expandListener.TriFemtoMiniMenu() ? 0 : -90f);
		viewBinding.CybeNia.setVisibility(expandListener.TriFemtoMiniMenu() ? View.VISIBLE : View.INVISIBLE);
		//列表项背景的切换
		updateHeaderBackground(viewBinding.getRoot(), expandListener.TriFemtoMiniMenu());
	}

	/**
	 * 设置某一类别的背景
	 */
	private void updateHeaderBackground(View view, boolean expand) {
		if (expand) {
			view.setBackgroundResource(R.drawable.bg_server_country_head_expand);
		} else {
			view.setBackgroundResource(R.drawable.bg_server_country_head_unexpand);
		}
	}

	/**
	 * 判断当前的 header 是否已经被选中的
	 */
	private boolean isSelected() {
		ServerGroup lastSelectedServerGroup = SelectedServerGroupHelper.getLastSelectedOrDefault();
		// Only a stored type-1 group can match, so a type-0 single-server group or a type 2, 4 or
		// 5 group never marks this header, even when HyperAeroMicroMore is equal.
		if (lastSelectedServerGroup.IzeBioOusHydroHilt != GROUP_LIST_TYPE_COUNTRY) return false;
		// TextUtils.equals also counts two null values as equal, so two groups that both lack
		// HyperAeroMicroMore match.
		if (TextUtils.equals(lastSelectedServerGroup.HyperAeroMicroMore, serverGroup.HyperAeroMicroMore)) {
			return true;
		}
		return false;
	}
}
