/*
 * Binds the splash screen layout, a ConstraintLayout root with a single LottieAnimationView.
 * inflate loads the layout, and bind checks for that one view, then either returns the binding or
 * throws an exception with the view's resource name.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the splash page layout.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view from the Lottie library and the only child view this binding exposes.
   */
  @NonNull
  public final LottieAnimationView splashLottieView;

  private SplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView splashLottieView) {
    this.rootView = rootView;
    this.splashLottieView = splashLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to the parent only when asked, so bind always gets the
   * ConstraintLayout root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.x.swift.guard.vpn.R.layout.activity_splash,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // With only one lookup, a break always leaves id at splash_lottie_view, so that is the only
    // name the exception can report.
    int id;
    missingId: {
      id = com.x.swift.guard.vpn.R.id.splash_lottie_view;
      LottieAnimationView splashLottieView = rootView.findViewById(id);
      if (splashLottieView == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of activity_splash, or this cast throws
      // ClassCastException.
      return new SplashBinding((ConstraintLayout) rootView, splashLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
