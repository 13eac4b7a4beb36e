/*
 * Binds the activity_splash layout, whose ConstraintLayout root holds a bottom description text, a
 * bottom placeholder view, top and bottom guidelines, a Lottie animation view and a TextSwitcher
 * for loading text. The inflate overloads produce the root view and pass it to bind. bind resolves
 * the six children in a fixed order and constructs the binding only when all are found; otherwise
 * it throws naming the first absent ID. Callers then reach the views through the public final
 * fields and the root through getRoot.
 */
package com.ellaria.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaria.guard.common.R;

/**
 * 启动界面的ViewBinding类
 * <p>
 * 用于访问启动界面布局中的视图元素，无需手动调用findViewById。
 * 包含启动动画、底部描述文本和加载状态文本等视图。
 */
public final class ActivitySplashBinding implements ViewBinding {
  /** 根视图，即完整的启动界面布局 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 底部描述文本视图 */
  @NonNull
  public final TextView splashBottomDescTv;

  /** 底部占位视图 */
  @NonNull
  public final View splashBottomPlaceView;

  /** 底部引导线 */
  @NonNull
  public final Guideline splashGuidelineBottom;

  /** 顶部引导线 */
  @NonNull
  public final Guideline splashGuidelineTop;

  /** Lottie动画视图 */
  @NonNull
  public final LottieAnimationView splashLottieView;

  /** 加载文本切换视图 */
  @NonNull
  public final TextSwitcher tvSplashLoading;

  /**
   * Reachable only from bind, so each field is set from a view that was actually found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashBottomDescTv,
      @NonNull View splashBottomPlaceView, @NonNull Guideline splashGuidelineBottom,
      @NonNull Guideline splashGuidelineTop, @NonNull LottieAnimationView splashLottieView,
      @NonNull TextSwitcher tvSplashLoading) {
    this.rootView = rootView;
    this.splashBottomDescTv = splashBottomDescTv;
    this.splashBottomPlaceView = splashBottomPlaceView;
    this.splashGuidelineBottom = splashGuidelineBottom;
    this.splashGuidelineTop = splashGuidelineTop;
    this.splashLottieView = splashLottieView;
    this.tvSplashLoading = tvSplashLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's XML layout attributes are
    // not resolved against a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is given only so layout params can be built. Attaching is done by hand below so that
    // root remains the inflated view, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that failed. Reaching the return inside the block means all six children were
    // found.
    missingId: {
      id = R.id.splash_bottom_desc_tv;
      TextView splashBottomDescTv = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomDescTv == null) {
        break missingId;
      }

      id = R.id.splash_bottom_place_view;
      View splashBottomPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomPlaceView == null) {
        break missingId;
      }

      // Guidelines are ConstraintLayout helper views, yet they are looked up and required like any
      // other child, so removing one from the XML also makes bind throw.
      id = R.id.splash_guideline_bottom;
      Guideline splashGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.splash_guideline_top;
      Guideline splashGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (splashGuidelineTop == null) {
        break missingId;
      }

      id = R.id.splash_lottie_view;
      LottieAnimationView splashLottieView = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieView == null) {
        break missingId;
      }

      id = R.id.tv_splash_loading;
      TextSwitcher tvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashLoading == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashBottomDescTv, splashBottomPlaceView,
          splashGuidelineBottom, splashGuidelineTop, splashLottieView, tvSplashLoading);
    }
    // Example: if splash_lottie_view is absent, id holds R.id.splash_lottie_view. getResourceName
    // turns it into a package:id/splash_lottie_view style name, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
