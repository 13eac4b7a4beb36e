/*
 * Gives typed access to the ten named views of layout item_server_ai_art. These are the TextViews
 * tvPrompt, tvRatio, generatingProgress, createdIndicate and resendButton, the ImageViews ivImage,
 * download and zoom, a LottieAnimationView and a ProgressBar. inflate builds the tree unattached
 * and hands its ConstraintLayout top view to bind. bind looks up all ten ids in a fixed order and
 * calls the private constructor only when every one is found; the first missing id ends the lookup
 * with a NullPointerException naming it.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;

/** View binding of layout item_server_ai_art. */
public final class ItemServerAiArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as Lottie's LottieAnimationView, so animation calls need no cast.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView generatingProgress;

  /**
   * Held as the framework ProgressBar, so a ProgressBar of any style under this id passes.
   */
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView createdIndicate;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView zoom;

  /**
   * Typed as TextView, so a Button under this id also passes, since Button extends TextView.
   */
  @NonNull
  public final TextView resendButton;

  private ItemServerAiArtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrompt, @NonNull TextView tvRatio, @NonNull ImageView ivImage, @NonNull LottieAnimationView loadingLottie, @NonNull TextView generatingProgress, @NonNull ProgressBar progressHorizontal, @NonNull TextView createdIndicate, @NonNull ImageView download, @NonNull ImageView zoom, @NonNull TextView resendButton) {
    this.rootView = rootView;
    this.tvPrompt = tvPrompt;
    this.tvRatio = tvRatio;
    this.ivImage = ivImage;
    this.loadingLottie = loadingLottie;
    this.generatingProgress = generatingProgress;
    this.progressHorizontal = progressHorizontal;
    this.createdIndicate = createdIndicate;
    this.download = download;
    this.zoom = zoom;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerAiArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own top view rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_server_ai_art, parent, false);
    if (attachToParent) {
      // Attached by hand only when asked, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerAiArtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; when several ids are missing, the earliest here is the one
      // reported.
      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The local's declared type sets the cast, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.generating_progress;
      TextView generatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (generatingProgress == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.created_indicate;
      TextView createdIndicate = ViewBindings.findChildViewById(rootView, id);
      if (createdIndicate == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.zoom;
      ImageView zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the top view is a
      // ConstraintLayout.
      return new ItemServerAiArtBinding((ConstraintLayout) rootView, tvPrompt, tvRatio, ivImage, loadingLottie, generatingProgress, progressHorizontal, createdIndicate, download, zoom, resendButton);
    }
    // getResourceName maps the int id back to its full resource name for the message. The label
    // and this local share a name, which Java keeps apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
