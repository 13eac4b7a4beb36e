/*
 * Wraps the wait row, a ConstraintLayout with no referenced children, so bind does no id lookups
 * and cannot raise the missing-view error that the other bindings throw.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bribeza.chat.R;

/** View binding of layout item_wait. */
public final class ItemWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWaitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that root, not parent, is returned.
    View root = inflater.inflate(R.layout.item_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root of any other view type throws ClassCastException,
    // whatever its children are.
    return new ItemWaitBinding((ConstraintLayout) rootView);
  }
}
