/*
 * Holds typed references to the YoloTextView and AppCompatImageView of the loading_dialog layout,
 * whose top view is a ConstraintLayout. inflate builds the tree and passes its top view to bind,
 * which looks up load_text and then loading_animation. It builds the instance only if both exist,
 * and otherwise a NullPointerException names the first missing id.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.x.swift.guard.vpn.R;
import com.ellaria.guard.common.ui.YoloTextView;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView loadText;

  @NonNull
  public final AppCompatImageView loadingAnimation;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull YoloTextView loadText,
      @NonNull AppCompatImageView loadingAnimation) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the top view no parent layout params, so the caller must place getRoot in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the ConstraintLayout itself because inflate does not attach; with attachToParent
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_text;
      YoloTextView loadText = rootView.findViewById(id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      AppCompatImageView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new LoadingDialogBinding((ConstraintLayout) rootView, loadText, loadingAnimation);
    }
    // Reached only through break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
