/*
 * Binds the layout_server_list_item tree, a LinearLayout root with a ConstraintLayout container,
 * two TextViews and three ImageViews. inflate produces the tree and calls bind. bind checks six
 * ids in order and builds the holder only when every one resolves. The first absent id ends the
 * search and is named in the thrown exception.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;

public final class LayoutServerListItemBinding implements ViewBinding {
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
   * The three ImageView parameters, flag, signal and status, must stay in the order bind passes
   * them, since a swap still compiles.
   */
  private LayoutServerListItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without parent-derived layout params,
    // and parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the add is done below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides the reported id: if server_item_flag and server_item_vip_info are
      // both absent, two lookups succeed, the third breaks out, and the message names
      // server_item_flag.
      id = R.id.server_item_container;
      ConstraintLayout serverItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverItemContainer == null) {
        break missingId;
      }

      id = R.id.server_item_country_name;
      TextView serverItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_item_flag;
      ImageView serverItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverItemFlag == null) {
        break missingId;
      }

      id = R.id.server_item_signal_view;
      ImageView serverItemSignalView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemSignalView == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_item_vip_info;
      TextView serverItemVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverItemVipInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, after all six
      // lookups have passed.
      return new LayoutServerListItemBinding((LinearLayout) rootView, serverItemContainer,
          serverItemCountryName, serverItemFlag, serverItemSignalView, serverItemStatusView,
          serverItemVipInfo);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
