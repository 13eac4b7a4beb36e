/*
 * Binds the dialog_time_cot layout to typed fields. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up eight required children by id and stores
 * them, with the root, in the final fields of a new instance. Callers then reach the children
 * through the public fields and the root through getRoot. bind also works on a tree inflated
 * elsewhere, but only if the root is a ConstraintLayout and every listed id resolves to a view of
 * the expected type.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;
import com.ellaria.guard.common.ui.YoloTextView;

public final class DialogTimeCotBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which gives it back typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCotTimeRemindClose;

  @NonNull
  public final ImageView ivCreditLimit;

  @NonNull
  public final LinearLayout llDialogMain;

  @NonNull
  public final YoloTextView llUpdateInfo;

  @NonNull
  public final LinearLayout rlGetTimeBtn;

  @NonNull
  public final YoloTextView tvCreditRemindTitle;

  @NonNull
  public final YoloTextView tvTimeGetIt;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field comes
   * from a lookup that returned non-null.
   */
  private DialogTimeCotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCotTimeRemindClose, @NonNull ImageView ivCreditLimit,
      @NonNull LinearLayout llDialogMain, @NonNull YoloTextView llUpdateInfo,
      @NonNull LinearLayout rlGetTimeBtn, @NonNull YoloTextView tvCreditRemindTitle,
      @NonNull YoloTextView tvTimeGetIt, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCotTimeRemindClose = imgCotTimeRemindClose;
    this.ivCreditLimit = ivCreditLimit;
    this.llDialogMain = llDialogMain;
    this.llUpdateInfo = llUpdateInfo;
    this.rlGetTimeBtn = rlGetTimeBtn;
    this.tvCreditRemindTitle = tvCreditRemindTitle;
    this.tvTimeGetIt = tvTimeGetIt;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeCotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the next step lets parent generate layout params
    // for the root's layout attributes without adding the root yet.
    View root = inflater.inflate(R.layout.dialog_time_cot, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeCotBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_cot_time_remind_close;
      // findChildViewById is generic, so assigning to ImageView adds a cast here. A view that
      // exists under this id but has another type fails with ClassCastException rather than taking
      // the null branch.
      ImageView imgCotTimeRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCotTimeRemindClose == null) {
        break missingId;
      }

      id = R.id.iv_credit_limit;
      ImageView ivCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLimit == null) {
        break missingId;
      }

      id = R.id.ll_dialog_main;
      LinearLayout llDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (llDialogMain == null) {
        break missingId;
      }

      id = R.id.ll_update_info;
      YoloTextView llUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateInfo == null) {
        break missingId;
      }

      id = R.id.rl_get_time_btn;
      LinearLayout rlGetTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlGetTimeBtn == null) {
        break missingId;
      }

      id = R.id.tv_credit_remind_title;
      YoloTextView tvCreditRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_get_it;
      YoloTextView tvTimeGetIt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGetIt == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type. Binding a root that is not a
      // ConstraintLayout throws ClassCastException here, after all eight lookups have succeeded.
      return new DialogTimeCotBinding((ConstraintLayout) rootView, imgCotTimeRemindClose,
          ivCreditLimit, llDialogMain, llUpdateInfo, rlGetTimeBtn, tvCreditRemindTitle,
          tvTimeGetIt, viewDivider);
    }
    // This line is reached only through a break, so id still holds the id of the first view not
    // found. For example, if tv_time_get_it is absent, the six lookups before it succeed and id
    // stays R.id.tv_time_get_it. The exception message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
