/*
 * Binds one Profile row under its ServerGroup, showing the profile name, a PRO badge from isVip, a
 * selection mark and a signal icon based on latency. When the cached value for the formatted
 * address exceeds FAST_PING_THRESHOLD, the latency comes from that cache; otherwise an
 * asynchronous test runs, and its callbacks feed updateSignal and the cache class. The signal
 * view's tag holds the bound position, so a late result cannot paint a row that has since been
 * reused for another position. A tap hands the listener a type-0 group holding only this profile,
 * which is exactly the shape isSelected later looks for.
 */
package com.ellaria.guard.regions.BiFemtoTionServer;

import MonoFulOusManager.BiFemtoTionServer.TeraTransZooAD.InfraHydroList;
import MonoFulOusManager.MonoFulOusManager.TeraTransZooAD.RenroRa.TeraTransZooAD;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.ellaria.guard.AutoReNanoAD.ItyAbleBiPostAction;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.regions.OnServerSelectedListener;
import com.ellaria.guard.regions.SelectedServerGroupHelper;
import com.x.swift.guard.vpn.R;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 服务器 item 适配器
 */
public class ServerItemAdapter extends TeraTransZooAD<ItyAbleBiPostAction> {
	//单个服务器项类型
	private static final int GROUP_LIST_TYPE_SERVER_ITEM = 0;
	//列表数据引用
	private ServerGroup serverGroup;
	private Profile profile;
	private OnServerSelectedListener listener;
	//pro 标识
	private boolean subscribeVip;
	//延迟等级大于该时间值后，使用缓存的延迟，而不做检测，否则进行连通性测试
	private static final int FAST_PING_THRESHOLD = 500;
	/**
	 * Kept per adapter instance: while it is true, a rebind shows only the loading icon and relies
	 * on the pending callback, which paints only if the tag still matches.
	 */
	private boolean pingInProgress = false;	//ping 延迟测试是否正在进行

	//是否是末尾的列表项
	private boolean tailItem = false;

	public ServerItemAdapter(ServerGroup serverGroup, Profile server, OnServerSelectedListener listener, boolean subscribeVip) {
		this.serverGroup = serverGroup;
		this.profile = server;
		this.listener = listener;
		this.subscribeVip = subscribeVip;
	}

	public void setTailItem() {
		// Changes only the background to bg_server_item_tail; once set, it stays true for this
		// adapter.
		this.tailItem = true;
	}

	@Override
	@NonNull
	protected ItyAbleBiPostAction MacroDeciPhotoDesign(@NonNull View view) {
		return ItyAbleBiPostAction.TeraTransZooAD(view);
	}

	@Override
	public int PreSocioMultiServer() {
		return R.layout.layout_server_list_item;
	}

	@Override
	public void ExaIstLessAD(@NonNull ItyAbleBiPostAction viewBinding, int position) {
		//是否显示 PRO 标志
		if (profile.isVip()) {
			viewBinding.ThermoPsychoSwitch.setVisibility(View.VISIBLE);
		} else {
			viewBinding.ThermoPsychoSwitch.setVisibility(View.GONE);
		}
		com.ellaria.guard.common.tool.MonoFulOusManager_2.IshMorphoSuperBroad(viewBinding.CybeNia, serverGroup.BiThermoPolyGrand);
		viewBinding.MonoFulOusManager
				.setImageResource(isSelected() ? R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
		//不同的 item 背景切换
		if (tailItem) {
			viewBinding.InfraHydroList.setBackgroundResource(R.drawable.bg_server_item_tail);
		} else {
			viewBinding.InfraHydroList.setBackgroundResource(R.drawable.bg_server_item);
		}

		viewBinding.IshMorphoSuperBroad.setText(profile.getName());
		viewBinding.InfraHydroList.setOnClickListener(view -> onItemClick(view));


		// The loading icon is shown and the tag set first, because updateSignal drops any result
		// whose position no longer matches this tag.
		viewBinding.BiFemtoTionServer.setImageResource(R.drawable.ic_signal_loading);
		viewBinding.BiFemtoTionServer.setTag(position);
		String address = profile.getFormattedAddress();
		//缓存ping
		long cacheResult = com.github.shadowsocks.CalveLin.CybeNia_2.BiFemtoTionServer(address);
		// Example: a cached 1200 is drawn at once as signal_3 with no test; a cached 300 or 0 goes
		// to the live branch.
		if (cacheResult > FAST_PING_THRESHOLD) {
			updateSignal(viewBinding.BiFemtoTionServer, position, cacheResult);
		} else {
			//实时延迟检测
			if (com.ellaria.guard.SuperChronoDesign.MonoFulOusManager.TeraTransZooAD.TeraTransZooAD()) {
				// When that check is true, no test runs and 0 is drawn, which updateSignal maps to
				// signal_1.
				updateSignal(viewBinding.BiFemtoTionServer, position, 0);
			} else {
				if (!pingInProgress) {
					pingInProgress = true;
					// The Callable measures this profile using the application context; the second
					// argument receives either the error or the measured Long.
					com.github.shadowsocks.BiFemtoTionServer_2.InfraHydroList().TeraTransZooAD(new Callable<Long>() {
						@Override
						public Long call() throws Exception {
							return com.github.shadowsocks.CalveLin.MonoFulOusManager.InfraHydroList.BiFemtoTionServer(
									BaseApplication.BiThermoPolyGrand.TeraTransZooAD(), profile);
						}
					}, new InfraHydroList<Long>() {
						@Override
						public void IshMorphoSuperBroad(Throwable t) {
							// Both callbacks clear the flag so a later bind can start a new test;
							// a failure is drawn as 0, which gives signal_1.
							pingInProgress = false;
							updateSignal(viewBinding.BiFemtoTionServer, position, 0);
						}

						@Override
						public void onSuccess(Long t) {
							pingInProgress = false;
							updateSignal(viewBinding.BiFemtoTionServer, position, t);
							// The result goes to CybeNia_2.OrthoPsychoDesign under the same
							// address that was used for the lookup above.
							com.github.shadowsocks.CalveLin.CybeNia_2.OrthoPsychoDesign(address, t);
						}
					});
				}
			}
		}
	}

	/**
	 * Item 点击事件处理
	 */
	private void onItemClick(View view) {
		ServerGroup serverGroup = new ServerGroup();
		serverGroup.BiThermoPolyGrand = this.serverGroup.BiThermoPolyGrand;
		serverGroup.HyperAeroMicroMore = this.serverGroup.HyperAeroMicroMore;
		// Example: group summary "X" and profile name "Y" give "X - Y".
		serverGroup.OrthoSocioSummary = this.serverGroup.OrthoSocioSummary + " - " + profile.getName();
		// Type 0 with a one-element list is exactly what isSelected accepts for this profile.
		serverGroup.IzeBioOusHydroHilt = 0;
		ArrayList<Profile> servers = new ArrayList<>();
		servers.add(profile);
		serverGroup.OxiTriThermoBroad = servers;
		listener.onServerSelected(serverGroup);
	}

	/**
	 * 更新信号强度值
	 */
	public void updateSignal(@NonNull ImageView serverItemSignalView, int position, long signal) {
		// The tag must be the Integer set during binding; a different position means the view now
		// shows another row, so nothing is drawn.
		if (((Integer) serverItemSignalView.getTag()).intValue() != position) return;
		// Bands: 0–500 gives signal_1, 501–1000 gives signal_2, 1001–3000 gives signal_3, and any
		// larger or negative value gives signal_4; for example, 750 gives signal_2.
		if (signal >= 0 && signal <= FAST_PING_THRESHOLD) {
			serverItemSignalView.setImageResource(R.mipmap.swift_ic_signal_1);
		} else if (signal > FAST_PING_THRESHOLD && signal <= FAST_PING_THRESHOLD * 2) {
			serverItemSignalView.setImageResource(R.mipmap.swift_ic_signal_2);
		} else if (signal > FAST_PING_THRESHOLD * 2 && signal <= FAST_PING_THRESHOLD * 6) {
			serverItemSignalView.setImageResource(R.mipmap.swift_ic_signal_3);
		} else {
			serverItemSignalView.setImageResource(R.mipmap.swift_ic_signal_4);
		}
	}

	/**
	 * 判断当前服务器是否被选中
	 */
	private boolean isSelected() {
		ServerGroup serverGroup = SelectedServerGroupHelper.getLastSelectedOrDefault();
		if (serverGroup.IzeBioOusHydroHilt != GROUP_LIST_TYPE_SERVER_ITEM) return false;
		if (serverGroup.OxiTriThermoBroad != null
				&& serverGroup.OxiTriThermoBroad.size() == 1
				&& serverGroup.OxiTriThermoBroad.get(0).equals(profile)) {
			return true;
		}
		return false;
	}
}
