/*
 * Gives typed access to three named views of layout item_new_conversation, the plain Views bgTop
 * and bgBottom and the TextView tvTitle, under a ConstraintLayout top view. inflate creates the
 * tree unattached and passes it to bind. bind looks up bg_top, tv_title and bg_bottom in that
 * order and creates the holder only when all three exist; otherwise it throws NullPointerException
 * naming the first missing one.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout item_new_conversation. */
public final class ItemNewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgTop and bgBottom are held as plain View, so a view of any class under those ids passes the
   * lookup.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View bgBottom;

  private ItemNewConversationBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop, @NonNull TextView tvTitle, @NonNull View bgBottom) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.tvTitle = tvTitle;
    this.bgBottom = bgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_conversation, parent, false);
    // Added by hand after inflation, which keeps root as the layout's own view; this branch needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with id tv_title that is not a TextView throws ClassCastException here instead of
      // the missing-view error.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      return new ItemNewConversationBinding((ConstraintLayout) rootView, bgTop, tvTitle, bgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
