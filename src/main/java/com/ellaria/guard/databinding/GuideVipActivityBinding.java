/*
 * Binds the guide_vip_activity layout. A FrameLayout root contains a FrameLayout child and a close
 * ImageView, both required. bind looks them up by id, and inflate creates the tree before binding
 * it.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;

public final class GuideVipActivityBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout; it is private otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private GuideVipActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_vip_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVipActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragment_layout;
      // fragmentLayout is found beneath the root and is a different view from the root, even
      // though both are FrameLayout.
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails at this cast.
      return new GuideVipActivityBinding((FrameLayout) rootView, fragmentLayout, ivClose);
    }
    // If iv_close is missing, fragment_layout resolves first, id is left at R.id.iv_close, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
