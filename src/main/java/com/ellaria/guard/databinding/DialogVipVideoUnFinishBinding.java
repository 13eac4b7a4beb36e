/*
 * Binds the dialog_vip_video_un_finish layout. bind finds six required children under a
 * ConstraintLayout root, including two YoloTextView fields. It then builds an instance whose
 * fields are fixed for its lifetime. Construction stops at the first child that cannot be found,
 * with an exception naming it.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;
import com.ellaria.guard.common.ui.YoloTextView;

public final class DialogVipVideoUnFinishBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogConnectAgainDesc;

  @NonNull
  public final RelativeLayout dialogResult;

  @NonNull
  public final ImageView dialogResultCloseBtn;

  @NonNull
  public final ImageView imgVipUnfinishTop;

  @NonNull
  public final YoloTextView title;

  @NonNull
  public final YoloTextView tvVipUnfinishInfo;

  /**
   * Private, so no instance can exist with a missing child; bind checks each one before calling
   * this.
   */
  private DialogVipVideoUnFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogConnectAgainDesc, @NonNull RelativeLayout dialogResult,
      @NonNull ImageView dialogResultCloseBtn, @NonNull ImageView imgVipUnfinishTop,
      @NonNull YoloTextView title, @NonNull YoloTextView tvVipUnfinishInfo) {
    this.rootView = rootView;
    this.dialogConnectAgainDesc = dialogConnectAgainDesc;
    this.dialogResult = dialogResult;
    this.dialogResultCloseBtn = dialogResultCloseBtn;
    this.imgVipUnfinishTop = imgVipUnfinishTop;
    this.title = title;
    this.tvVipUnfinishInfo = tvVipUnfinishInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; adding happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_vip_video_un_finish, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipVideoUnFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_connect_again_desc;
      LinearLayout dialogConnectAgainDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogConnectAgainDesc == null) {
        break missingId;
      }

      id = R.id.dialog_result;
      // Cast to RelativeLayout on assignment; a view of another type under dialog_result throws
      // ClassCastException instead of counting as missing.
      RelativeLayout dialogResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_result_close_btn;
      ImageView dialogResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_vip_unfinish_top;
      ImageView imgVipUnfinishTop = ViewBindings.findChildViewById(rootView, id);
      if (imgVipUnfinishTop == null) {
        break missingId;
      }

      // R.id.title is searched for only beneath rootView, so a view with this id elsewhere in the
      // window is not picked up.
      id = R.id.title;
      YoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_vip_unfinish_info;
      YoloTextView tvVipUnfinishInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnfinishInfo == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast fails after all six lookups have
      // succeeded.
      return new DialogVipVideoUnFinishBinding((ConstraintLayout) rootView, dialogConnectAgainDesc,
          dialogResult, dialogResultCloseBtn, imgVipUnfinishTop, title, tvVipUnfinishInfo);
    }
    // For example, if title is absent, the first four lookups pass, id stays R.id.title, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
