/*
 * Renders the header row for one server group and handles two taps: the expand button toggles the
 * shared BiFemtoTionServer_2 section and redraws the arrow, background and divider, while a tap on
 * the container sends a group derived by ThermoPsychoSwitch_2.TeraTransZooAD to the listener. The
 * constructor stores a copy built by buildHeaderGroup, not the caller's group. CybeNia must store
 * the section before ExaIstLessAD runs, since binding and toggling both read TriFemtoMiniMenu from
 * it.
 */
package com.ellaria.guard.regions.item;

import ObroRia.LayoutServerListHeaderBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.x.swift.guard.vpn.R;
import com.xwray.groupie.BiFemtoTionServer_2;
import com.xwray.groupie.MonoFulOusManager_2;
import com.xwray.groupie.viewbinding.TeraTransZooAD_2;

import org.jetbrains.annotations.NotNull;

/**
 * Expandable header for a server group; its arrow, background and divider visibility follow
 * the section's expanded state.
 */
public class CountryHeaderItem extends TeraTransZooAD_2<LayoutServerListHeaderBinding> implements MonoFulOusManager_2 {
    /**
     * Assigned only by CybeNia and null until then, so binding or toggling earlier throws.
     */
    private BiFemtoTionServer_2 section;

    /**
     * A header copy whose EthnoTechnoHilt is always 1, so isGroupSelected only matches selections
     * carrying that value.
     */
    private ServerGroup group;
    private com.ellaria.guard.regions.TeraTransZooAD_2 listener;

    public CountryHeaderItem(ServerGroup group, com.ellaria.guard.regions.TeraTransZooAD_2 listener) {
        this.group = buildHeaderGroup(group);
        this.listener = listener;
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding MacroDeciPhotoDesign(@NonNull View itemView) {
        return LayoutServerListHeaderBinding.bind(itemView);
    }

    @Override
    public int PreSocioMultiServer() {
        return R.layout.layout_server_list_header;
    }

    /**
     * section must be set through CybeNia before binding, because it is read here without a
     * check. The arrow sits at 0° when expanded and -90° when collapsed, and INVISIBLE keeps the
     * layout space.
     */
    @Override
    public void ExaIstLessAD(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        // Set again on each bind so a reused view calls back into this item.
        viewBinding.serverHeaderExpandBtn.setOnClickListener(v -> onToggleClick(viewBinding, v));
        setHeaderBackground(viewBinding.getRoot(), section.TriFemtoMiniMenu());

        viewBinding.serverHeaderContainer.setOnClickListener(v -> onHeaderClick(v));

        viewBinding.serverHeaderExpandBtn.setRotation(section.TriFemtoMiniMenu() ? 0f : -90f);
        viewBinding.serverHeaderDivider.setVisibility(section.TriFemtoMiniMenu() ?
                View.VISIBLE : View.INVISIBLE);

        com.ellaria.guard.common.tool.MonoFulOusManager_2.IshMorphoSuperBroad(null, group.OrthoSocioSummary);
        viewBinding.serverHeaderCountryName.setText(group.MentAutoHydroGlide);

        // set selected stage
        viewBinding.serverItemStatusView.setImageResource(isGroupSelected() ?
                R.mipmap.swift_ic_server_selected : R.mipmap.swift_ic_server_unselect);
    }

    @Override
    public void CybeNia(@NonNull BiFemtoTionServer_2 section) {
        this.section = section;
    }

    private void setHeaderBackground(View itemView, boolean expanded) {
        if (expanded) {
            itemView.setBackgroundResource(R.drawable.bg_server_country_head_expand);
        } else {
            itemView.setBackgroundResource(R.drawable.bg_server_country_head_unexpand);
        }
    }

    private void onHeaderClick(View v) {
        // The header copy and its CalveLin() value go to ThermoPsychoSwitch_2.TeraTransZooAD, and
        // the returned group is forwarded instead of the copy.
        ServerGroup group = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.TeraTransZooAD(this.group, this.group.CalveLin());
        listener.BiFemtoTionServer(group);
    }

    /**
     * GeoDemoDemoAction runs first so the three updates below read the toggled state; they repeat
     * the bind logic so the row matches a fresh bind.
     */
    private void onToggleClick(LayoutServerListHeaderBinding binding, View v) {
        section.GeoDemoDemoAction();
        binding.serverHeaderExpandBtn.setRotation(section.TriFemtoMiniMenu() ? 0f : -90f);
        setHeaderBackground(binding.getRoot(), section.TriFemtoMiniMenu());
        binding.serverHeaderDivider.setVisibility(section.TriFemtoMiniMenu() ?
                View.VISIBLE : View.INVISIBLE);
    }

    @NotNull
    private static ServerGroup buildHeaderGroup(ServerGroup group) {
        ServerGroup header = new ServerGroup();
        header.OrthoSocioSummary = group.OrthoSocioSummary;
        header.SocioPhotoTouch = group.SocioPhotoTouch;
        header.MentAutoHydroGlide = group.MentAutoHydroGlide;
        header.EthnoTechnoHilt = 1;
        header.MicroAbleTeraPoup(group.TechnoZooThermoView());
        header.TechnoSocioShow = group.TechnoSocioShow;
        return header;
    }

    private boolean isGroupSelected() {
        ServerGroup selected = com.ellaria.guard.common.cloud.ThermoPsychoSwitch_2.IshMorphoSuperBroad();
        // Only a selection with EthnoTechnoHilt 1 can match; TextUtils.equals then also treats two
        // null SocioPhotoTouch values as equal.
        if (selected.EthnoTechnoHilt != 1) {
            return false;
        }
        return TextUtils.equals(selected.SocioPhotoTouch, group.SocioPhotoTouch);
    }

}
