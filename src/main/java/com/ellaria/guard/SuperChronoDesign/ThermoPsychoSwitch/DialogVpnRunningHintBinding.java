/*
 * Holds typed references to the two TextViews of the dialog_vpn_running_hint layout, whose top
 * view is a RelativeLayout. inflate builds that tree and passes its top view to bind, which checks
 * both ids in turn. It creates the instance only when both exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.x.swift.guard.vpn.R;

public final class DialogVpnRunningHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogVpnRunningStatusStartBtn;

  @NonNull
  public final TextView dialogVpnRunningStatusStartMsg;

  private DialogVpnRunningHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogVpnRunningStatusStartBtn,
      @NonNull TextView dialogVpnRunningStatusStartMsg) {
    this.rootView = rootView;
    this.dialogVpnRunningStatusStartBtn = dialogVpnRunningStatusStartBtn;
    this.dialogVpnRunningStatusStartMsg = dialogVpnRunningStatusStartMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view because inflate does not attach; passing the parent only
    // gives it layout params, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_vpn_running_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnRunningHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_vpn_running_status_start_btn;
      TextView dialogVpnRunningStatusStartBtn = rootView.findViewById(id);
      if (dialogVpnRunningStatusStartBtn == null) {
        break missingId;
      }

      id = R.id.dialog_vpn_running_status_start_msg;
      TextView dialogVpnRunningStatusStartMsg = rootView.findViewById(id);
      if (dialogVpnRunningStatusStartMsg == null) {
        break missingId;
      }

      // Reached only with both views found; a top view that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new DialogVpnRunningHintBinding((RelativeLayout) rootView,
          dialogVpnRunningStatusStartBtn, dialogVpnRunningStatusStartMsg);
    }
    // id still holds the id that failed; for example, it is the message id when only the button
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
