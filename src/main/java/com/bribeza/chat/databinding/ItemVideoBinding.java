/*
 * Binds the video card row: a photo with play, destroy and reload icons, a Lottie loading
 * animation, a countdown strip of clock icon and CountDownTextView, and a tips label. Both inflate
 * forms funnel into bind, which resolves nine child ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The object holds only final references,
 * so it stays tied to the single root view given to bind.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;
import com.bribeza.chat.widget.CountDownTextView;

/** View binding of layout item_video. */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivDestroy;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A LottieAnimationView from the Lottie library; this binding only holds the reference and
   * starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final ImageView ivClock;

  /**
   * The countdown view keeps its own main-thread ticker and stops it in onDetachedFromWindow, so a
   * detached row's countdown stops posting ticks.
   */
  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final TextView tvTips;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull ImageView ivDestroy, @NonNull ImageView ivPlay, @NonNull LottieAnimationView lottieLoading, @NonNull ImageView ivReload, @NonNull LinearLayout countDownLayout, @NonNull ImageView ivClock, @NonNull CountDownTextView tvCountDown, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivDestroy = ivDestroy;
    this.ivPlay = ivPlay;
    this.lottieLoading = lottieLoading;
    this.ivReload = ivReload;
    this.countDownLayout = countDownLayout;
    this.ivClock = ivClock;
    this.tvCountDown = tvCountDown;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // Adding the view here, after inflating with attachToRoot false, keeps root as the view passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error: with both lottie_loading and iv_clock missing, id is
    // R.id.lottie_loading when the break runs, since it is checked fourth and iv_clock seventh.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_destroy;
      ImageView ivDestroy = ViewBindings.findChildViewById(rootView, id);
      if (ivDestroy == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all nine lookups
      // succeed.
      return new ItemVideoBinding((ConstraintLayout) rootView, ivPhoto, ivDestroy, ivPlay, lottieLoading, ivReload, countDownLayout, ivClock, tvCountDown, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
