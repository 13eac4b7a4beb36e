/*
 * Holds typed references to a list-item layout rooted in a ConstraintLayout. It binds five views:
 * a status ImageView, a LinearLayout container, a country-name TextView, a flag ImageView, and a
 * second ImageView under server_smart_new. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves all five views in a fixed order before it builds the holder. Each
 * lookup uses findViewById on the root, so a view may sit at any depth below it.
 */
package com.ellaria.guard.AutoReNanoAD;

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

import com.x.swift.guard.vpn.R;

public final class ServerListSmartConnectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final LinearLayout serverSmartContainer;

  @NonNull
  public final TextView serverSmartCountryName;

  @NonNull
  public final ImageView serverSmartFlag;

  @NonNull
  public final ImageView serverSmartNew;

  private ServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serverItemStatusView, @NonNull LinearLayout serverSmartContainer,
      @NonNull TextView serverSmartCountryName, @NonNull ImageView serverSmartFlag,
      @NonNull ImageView serverSmartNew) {
    this.rootView = rootView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverSmartContainer = serverSmartContainer;
    this.serverSmartCountryName = serverSmartCountryName;
    this.serverSmartFlag = serverSmartFlag;
    this.serverSmartNew = serverSmartNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. The view joins parent solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The five lookups run in declaration order, so when several views are absent the exception
    // names the first. For example, a layout lacking both server_smart_flag and server_smart_new
    // reports server_smart_flag.
    missingId: {
      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_smart_container;
      LinearLayout serverSmartContainer = rootView.findViewById(id);
      if (serverSmartContainer == null) {
        break missingId;
      }

      id = R.id.server_smart_country_name;
      TextView serverSmartCountryName = rootView.findViewById(id);
      if (serverSmartCountryName == null) {
        break missingId;
      }

      id = R.id.server_smart_flag;
      ImageView serverSmartFlag = rootView.findViewById(id);
      if (serverSmartFlag == null) {
        break missingId;
      }

      id = R.id.server_smart_new;
      ImageView serverSmartNew = rootView.findViewById(id);
      if (serverSmartNew == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ServerListSmartConnectItemBinding((ConstraintLayout) rootView, serverItemStatusView,
          serverSmartContainer, serverSmartCountryName, serverSmartFlag, serverSmartNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
