/*
 * Binds the dialog_vip_time_out layout. bind resolves four children under a ConstraintLayout root
 * and stores them in final fields. inflate is a thin front that creates the tree and optionally
 * attaches it before binding.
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

public final class DialogVipTimeOutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the field itself is not public.
   */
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
   * Only bind calls this, so an instance always has all four child views set.
   */
  private DialogVipTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseBtn, @NonNull LinearLayout dialogResult,
      @NonNull TextView dialogVipTimeOutFreeServer,
      @NonNull TextView dialogVipTimeOutVipServer) {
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
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_time_out, parent, false);
    // With attachToParent true, a null parent throws at addView, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTimeOutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_close_btn;
      ImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_result;
      // The assignment casts to LinearLayout. R.id.dialog_result is shared by other layouts, and
      // DialogVipVideoUnFinishBinding reads it as a RelativeLayout, so the expected type depends
      // on the layout being bound.
      LinearLayout dialogResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_vip_time_out_free_server;
      TextView dialogVipTimeOutFreeServer = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipTimeOutFreeServer == null) {
        break missingId;
      }

      id = R.id.dialog_vip_time_out_vip_server;
      TextView dialogVipTimeOutVipServer = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipTimeOutVipServer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose top view is not a
      // ConstraintLayout.
      return new DialogVipTimeOutBinding((ConstraintLayout) rootView, dialogCloseBtn, dialogResult,
          dialogVipTimeOutFreeServer, dialogVipTimeOutVipServer);
    }
    // id is left at the step that broke out. If dialog_vip_time_out_free_server is missing, the
    // close button and result lookups pass, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
