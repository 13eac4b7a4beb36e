/*
 * Holds typed references to the views of the activity_splash_hot layout. The static inflate
 * methods build the view tree and pass its top view to bind, which looks up each required child by
 * id and only then calls the private constructor. Callers therefore get an instance with every
 * field set or none at all, since a missing child ends in a NullPointerException naming its id.
 * getRoot returns the top view, which bind casts to ConstraintLayout.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.x.swift.guard.vpn.R;

public final class ActivitySplashHotBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashBottomDescTv;

  @NonNull
  public final View splashBottomPlaceView;

  @NonNull
  public final Guideline splashGuidelineBottom;

  @NonNull
  public final Guideline splashGuidelineTop;

  @NonNull
  public final LottieAnimationView splashLottieView;

  @NonNull
  public final TextView tvSplashAppName;

  @NonNull
  public final TextView tvSplashLoading;

  private ActivitySplashHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView splashBottomDescTv, @NonNull View splashBottomPlaceView,
      @NonNull Guideline splashGuidelineBottom, @NonNull Guideline splashGuidelineTop,
      @NonNull LottieAnimationView splashLottieView, @NonNull TextView tvSplashAppName,
      @NonNull TextView tvSplashLoading) {
    this.rootView = rootView;
    this.splashBottomDescTv = splashBottomDescTv;
    this.splashBottomPlaceView = splashBottomPlaceView;
    this.splashGuidelineBottom = splashGuidelineBottom;
    this.splashGuidelineTop = splashGuidelineTop;
    this.splashLottieView = splashLottieView;
    this.tvSplashAppName = tvSplashAppName;
    this.tvSplashLoading = tvSplashLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the top view gets no layout params from a parent and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when attaching is wanted, because LayoutInflater.inflate
    // returns the parent when it attaches, while bind needs the layout's own top view; the parent
    // is still passed so that view gets layout params from it.
    View root = inflater.inflate(R.layout.activity_splash_hot, parent, false);
    // Attaching happens here instead, so attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.splash_bottom_desc_tv;
      TextView splashBottomDescTv = rootView.findViewById(id);
      if (splashBottomDescTv == null) {
        break missingId;
      }

      id = R.id.splash_bottom_place_view;
      View splashBottomPlaceView = rootView.findViewById(id);
      if (splashBottomPlaceView == null) {
        break missingId;
      }

      id = R.id.splash_guideline_bottom;
      Guideline splashGuidelineBottom = rootView.findViewById(id);
      if (splashGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.splash_guideline_top;
      Guideline splashGuidelineTop = rootView.findViewById(id);
      if (splashGuidelineTop == null) {
        break missingId;
      }

      id = R.id.splash_lottie_view;
      LottieAnimationView splashLottieView = rootView.findViewById(id);
      if (splashLottieView == null) {
        break missingId;
      }

      id = R.id.tv_splash_app_name;
      TextView tvSplashAppName = rootView.findViewById(id);
      if (tvSplashAppName == null) {
        break missingId;
      }

      id = R.id.tv_splash_loading;
      TextView tvSplashLoading = rootView.findViewById(id);
      if (tvSplashLoading == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new ActivitySplashHotBinding((ConstraintLayout) rootView, splashBottomDescTv,
          splashBottomPlaceView, splashGuidelineBottom, splashGuidelineTop, splashLottieView,
          tvSplashAppName, tvSplashLoading);
    }
    // Reached through break with id holding the first id that failed; for example, if
    // splash_guideline_top is absent, the message names it and not a later one such as
    // tv_splash_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
