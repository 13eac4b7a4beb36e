/*
 * Binds the home_connect_view layout. bind finds two required image views under a ConstraintLayout
 * root and stores them in final fields. inflate creates the tree, optionally attaches it, and
 * hands the root to bind.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;

public final class HomeConnectViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; not otherwise exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so a plain ImageView under iv_rocket would fail the lookup's
   * cast.
   */
  @NonNull
  public final AppCompatImageView ivRocket;

  @NonNull
  public final ImageView mainConnectLottieView;

  /**
   * Private; bind supplies both children only after each has been found.
   */
  private HomeConnectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRocket, @NonNull ImageView mainConnectLottieView) {
    this.rootView = rootView;
    this.ivRocket = ivRocket;
    this.mainConnectLottieView = mainConnectLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_connect_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConnectViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_rocket;
      AppCompatImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.main_connect_lottie_view;
      // Only ImageView is required here, so any ImageView subclass under this id is accepted.
      ImageView mainConnectLottieView = ViewBindings.findChildViewById(rootView, id);
      if (mainConnectLottieView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new HomeConnectViewBinding((ConstraintLayout) rootView, ivRocket,
          mainConnectLottieView);
    }
    // If main_connect_lottie_view is missing, iv_rocket has already resolved, and the message
    // names main_connect_lottie_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
