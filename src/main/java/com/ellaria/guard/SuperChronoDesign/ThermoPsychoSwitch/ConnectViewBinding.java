/*
 * Holds typed references to the connect_view layout: two image views and one text view under a
 * ConstraintLayout root. Callers either inflate a new tree through the inflate overloads or pass
 * an existing root to bind. Both paths end in bind, which checks every required child before
 * constructing the binding.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class ConnectViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnectStation;

  @NonNull
  public final TextView tvConnectStation;

  private ConnectViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConnectBtn,
      @NonNull ImageView ivConnectStation, @NonNull TextView tvConnectStation) {
    this.rootView = rootView;
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnectStation = ivConnectStation;
    this.tvConnectStation = tvConnectStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id looked up last.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break. A
    // successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_connect_btn;
      ImageView ivConnectBtn = rootView.findViewById(id);
      if (ivConnectBtn == null) {
        break missingId;
      }
      id = R.id.iv_connect_station;
      ImageView ivConnectStation = rootView.findViewById(id);
      if (ivConnectStation == null) {
        break missingId;
      }
      id = R.id.tv_connect_station;
      TextView tvConnectStation = rootView.findViewById(id);
      if (tvConnectStation == null) {
        break missingId;
      }
      // The root cast happens only after all three children are found, so a root of another type
      // still reports missing views first and otherwise fails here with ClassCastException.
      return new ConnectViewBinding((ConstraintLayout) rootView, ivConnectBtn, ivConnectStation,
          tvConnectStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
