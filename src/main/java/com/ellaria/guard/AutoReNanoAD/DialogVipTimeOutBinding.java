/*
 * Gives typed access to the dialog_vip_time_out layout: a ConstraintLayout root holding an
 * ImageView, a LinearLayout and two TextViews. Both inflate overloads end in bind, which resolves
 * every child once and stores it in a final field. Callers then use the fields without further
 * lookups, and no binding is ever built with a missing view.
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

public final class DialogVipTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final LinearLayout dialogResult;

  @NonNull
  public final TextView dialogVipTimeOutFreeServer;

  @NonNull
  public final TextView dialogVipTimeOutVipServer;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all four children are present.
   */
  private DialogVipTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseBtn, @NonNull LinearLayout dialogResult,
      @NonNull TextView dialogVipTimeOutFreeServer, @NonNull TextView dialogVipTimeOutVipServer) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogResult = dialogResult;
    this.dialogVipTimeOutFreeServer = dialogVipTimeOutFreeServer;
    this.dialogVipTimeOutVipServer = dialogVipTimeOutVipServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the dialog's own root rather than the
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_vip_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first one that fails sets id and breaks out of the
    // block. For example, if both dialog_close_btn and dialog_result are absent, only
    // dialog_close_btn is reported.
    missingId: {
      ImageView dialogCloseBtn = rootView.findViewById(R.id.dialog_close_btn);
      if (dialogCloseBtn == null) {
        id = R.id.dialog_close_btn;
        break missingId;
      }

      LinearLayout dialogResult = rootView.findViewById(R.id.dialog_result);
      if (dialogResult == null) {
        id = R.id.dialog_result;
        break missingId;
      }

      TextView dialogVipTimeOutFreeServer = rootView.findViewById(R.id.dialog_vip_time_out_free_server);
      if (dialogVipTimeOutFreeServer == null) {
        id = R.id.dialog_vip_time_out_free_server;
        break missingId;
      }

      TextView dialogVipTimeOutVipServer = rootView.findViewById(R.id.dialog_vip_time_out_vip_server);
      if (dialogVipTimeOutVipServer == null) {
        id = R.id.dialog_vip_time_out_vip_server;
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout.
      return new DialogVipTimeOutBinding((ConstraintLayout) rootView, dialogCloseBtn, dialogResult,
          dialogVipTimeOutFreeServer, dialogVipTimeOutVipServer);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
