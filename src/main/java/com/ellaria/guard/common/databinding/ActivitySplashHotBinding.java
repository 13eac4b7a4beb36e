/*
 * Binds the activity_splash_hot layout: a ConstraintLayout root with the same description text,
 * placeholder, guidelines and Lottie view as the activity_splash binding, plus an app name
 * TextView and a loading TextView. inflate creates the root and hands it to bind. bind looks up
 * the seven children in order and builds the instance only if every one is present; otherwise it
 * throws with the first missing ID.
 */
package com.ellaria.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 热启动界面ViewBinding类
 * <p>
 * 用于访问热启动界面布局中的视图元素，无需手动调用findViewById。
 * 包含启动动画、应用名称文本和加载状态文本等视图。
 */
public final class ActivitySplashHotBinding implements ViewBinding {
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

  /** 应用名称文本视图 */
  @NonNull
  public final TextView tvSplashAppName;

  /** 加载文本视图 */
  @NonNull
  public final TextView tvSplashLoading;

  /**
   * Private constructor; only bind calls it, after all seven lookups succeed.
   */
  private ActivitySplashHotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashBottomDescTv,
      @NonNull View splashBottomPlaceView, @NonNull Guideline splashGuidelineBottom,
      @NonNull Guideline splashGuidelineTop, @NonNull LottieAnimationView splashLottieView,
      @NonNull TextView tvSplashAppName, @NonNull TextView tvSplashLoading) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so the returned root is this layout's
    // view and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashHotBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block sends any null lookup to the shared error path, where id names the view
    // that was not found.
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

      // This layout adds tv_splash_app_name, which the activity_splash binding does not look up,
      // so the two splash layouts cannot be bound through each other's class.
      id = R.id.tv_splash_app_name;
      TextView tvSplashAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashAppName == null) {
        break missingId;
      }

      // The lookup is generic with an unchecked cast. If the view with this ID is not a TextView
      // (ActivitySplashBinding binds the same ID as a TextSwitcher), the assignment throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.tv_splash_loading;
      TextView tvSplashLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivitySplashHotBinding((ConstraintLayout) rootView, splashBottomDescTv, splashBottomPlaceView,
          splashGuidelineBottom, splashGuidelineTop, splashLottieView, tvSplashAppName, tvSplashLoading);
    }
    // Example: with tv_splash_app_name missing but the first five views present, id equals
    // R.id.tv_splash_app_name here, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
