/*
 * Binds a server list item whose LinearLayout root holds a ConstraintLayout container, country
 * name and VIP info TextViews, and flag, signal and status ImageViews. bind resolves all six
 * children once, in a fixed order, and the first missing one aborts construction with an
 * exception. The inflate overloads build the tree, attach it to a parent only on request, and then
 * hand the root to bind.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class ItyAbleBiPostAction implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout serverItemContainer;

  @NonNull
  public final TextView serverItemCountryName;

  @NonNull
  public final ImageView serverItemFlag;

  @NonNull
  public final ImageView serverItemSignalView;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final TextView serverItemVipInfo;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored views is ever null.
   */
  private ItyAbleBiPostAction(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout serverItemContainer, @NonNull TextView serverItemCountryName,
      @NonNull ImageView serverItemFlag, @NonNull ImageView serverItemSignalView,
      @NonNull ImageView serverItemStatusView, @NonNull TextView serverItemVipInfo) {
    this.rootView = rootView;
    this.serverItemContainer = serverItemContainer;
    this.serverItemCountryName = serverItemCountryName;
    this.serverItemFlag = serverItemFlag;
    this.serverItemSignalView = serverItemSignalView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverItemVipInfo = serverItemVipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItyAbleBiPostAction inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItyAbleBiPostAction inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the false argument defers attaching to the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItyAbleBiPostAction bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null records its id and breaks out to the throw,
    // so only the earliest missing view is reported. For example, if both the flag and the status
    // view are absent, the message names server_item_flag.
    missingId: {
      ConstraintLayout serverItemContainer = rootView.findViewById(R.id.server_item_container);
      if (serverItemContainer == null) {
        id = R.id.server_item_container;
        break missingId;
      }

      TextView serverItemCountryName = rootView.findViewById(R.id.server_item_country_name);
      if (serverItemCountryName == null) {
        id = R.id.server_item_country_name;
        break missingId;
      }

      ImageView serverItemFlag = rootView.findViewById(R.id.server_item_flag);
      if (serverItemFlag == null) {
        id = R.id.server_item_flag;
        break missingId;
      }

      ImageView serverItemSignalView = rootView.findViewById(R.id.server_item_signal_view);
      if (serverItemSignalView == null) {
        id = R.id.server_item_signal_view;
        break missingId;
      }

      ImageView serverItemStatusView = rootView.findViewById(R.id.server_item_status_view);
      if (serverItemStatusView == null) {
        id = R.id.server_item_status_view;
        break missingId;
      }

      TextView serverItemVipInfo = rootView.findViewById(R.id.server_item_vip_info);
      if (serverItemVipInfo == null) {
        id = R.id.server_item_vip_info;
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type fails here
      // with a ClassCastException even when all six children were found.
      return new ItyAbleBiPostAction((LinearLayout) rootView, serverItemContainer,
          serverItemCountryName, serverItemFlag, serverItemSignalView, serverItemStatusView,
          serverItemVipInfo);
    }
    // getResourceName converts the stored int id into its readable resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
