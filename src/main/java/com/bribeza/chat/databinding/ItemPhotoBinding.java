/*
 * Gives typed access to ivPhoto, lottieLoading and ivReload in layout item_photo, under its
 * ConstraintLayout top view. inflate creates the tree without attaching it and hands it to bind.
 * bind requires iv_photo, lottie_loading and iv_reload in that order and throws
 * NullPointerException with the first missing id's resource name, so it never returns a partial
 * holder.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;

/** View binding of layout item_photo. */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as Lottie's LottieAnimationView, so animation calls need no cast.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ImageView ivReload;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull LottieAnimationView lottieLoading, @NonNull ImageView ivReload) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.lottieLoading = lottieLoading;
    this.ivReload = ivReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the top view gets no layout params from a parent until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // The declared type fixes the cast, so a view with this id of another class throws
      // ClassCastException.
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, ivPhoto, lottieLoading, ivReload);
    }
    // getResourceName turns the int id into its full resource name. The local shares the label's
    // name, which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
