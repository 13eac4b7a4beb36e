/*
 * Renders the smart-connect row with a fixed label and icon, and on tap passes the constructor's
 * group list to ThermoPsychoSwitch_2.InfraHydroList and forwards the result to the listener. Its
 * selected mark depends only on the current selection read from ThermoPsychoSwitch_2, not on the
 * stored groups.
 */
package com.ellaria.guard.regions.item;

import ObroRia.LayoutServerListSmartConnectItemBinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.x.swift.guard.vpn.R;
import com.xwray.groupie.viewbinding.TeraTransZooAD_2;
import com.bribeza.base.app.BaseApplication;

import java.util.List;

public class SmartConnectItem extends TeraTransZooAD_2<LayoutServerListSmartConnectItemBinding> {
    /**
     * Held by reference and read only on tap, so changes made to the list after construction
     * affect what InfraHydroList receives.
     */
    private List<ServerGroup> groups;
    private com.ellaria.guard.regions.TeraTransZooAD_2 listener;

    public SmartConnectItem(List<ServerGroup> groups, com.ellaria.guard.regions.TeraTransZooAD_2 listener) {
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public int PreSocioMultiServer() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    @NonNull
    @Override
    protected LayoutServerListSmartConnectItemBinding MacroDeciPhotoDesign(@NonNull View itemView) {
        return LayoutServerListSmartConnectItemBinding.bind(itemView);
    }

    @Override
    public void ExaIstLessAD(@NonNull LayoutServerListSmartConnectItemBinding viewBinding, int position) {
        viewBinding.serverSmartContainer.setOnClickListener(v -> onSmartClick(v));
        Context context = BaseApplication.OxiTriThermoBroad.TeraTransZooAD();
        viewBinding.serverSmartCountryName.setText(context.getString(R.string.regions_smart_connect_fastest_server_str));
        viewBinding.serverSmartFlag.setImageResource(R.mipmap.swift_ic_server_smart);
        // GONE rather than INVISIBLE, so the badge takes no layout space on this row.
        viewBinding.serverSmartNew.setVisibility(View.GONE);

        // set selected stage
        viewBinding.serverItemStatusView.setImageResource(isSmartSelected() ?
                R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
    }

    private void onSmartClick(View v) {
        listener.BiFemtoTionServer(com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.InfraHydroList(groups));
    }

    private boolean isSmartSelected() {
        // Selected when the current selection's EthnoTechnoHilt is 2, whereas a country header
        // needs 1 plus a matching SocioPhotoTouch.
        return com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad().EthnoTechnoHilt == 2;
    }
}
