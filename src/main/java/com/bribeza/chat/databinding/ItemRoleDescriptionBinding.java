/*
 * Holds typed references to blurView, a FrameLayout, and tvIntro, a TextView, in layout
 * item_role_description, under a ConstraintLayout root. inflate builds the tree unattached and
 * passes its top view to bind. bind finds blur_view and then tv_intro, and builds the holder only
 * if both exist; otherwise it throws NullPointerException naming the first missing id.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout item_role_description. */
public final class ItemRoleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blurView;

  @NonNull
  public final TextView tvIntro;

  private ItemRoleDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout blurView, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvIntro = tvIntro;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.blur_view;
      FrameLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a top view that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemRoleDescriptionBinding((ConstraintLayout) rootView, blurView, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
