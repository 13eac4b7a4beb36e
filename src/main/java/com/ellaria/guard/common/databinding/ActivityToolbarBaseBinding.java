/*
 * Binds the activity_toolbar_base layout: a FrameLayout root containing a content wrapper
 * FrameLayout and a Toolbar with a back image and a title text. inflate builds the root and passes
 * it to bind. bind requires all four children, checked in a fixed order, before creating the
 * binding, and throws with the first missing ID otherwise.
 */
package com.ellaria.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.common.R;

/**
 * 基础标题栏界面ViewBinding类
 * 用于绑定包含标题栏的基础界面布局，提供访问标题栏子视图的方法
 */
public final class ActivityToolbarBaseBinding implements ViewBinding {
  /** 根布局视图 */
  @NonNull
  private final FrameLayout rootView;

  /** 内容包装视图 */
  @NonNull
  public final FrameLayout contentWrapperView;

  /** 工具栏返回按钮 */
  @NonNull
  public final ImageView toolbarBackIv;

  /** 工具栏标题文本视图 */
  @NonNull
  public final TextView toolbarTitleTv;

  /** 工具栏视图 */
  @NonNull
  public final Toolbar toolbarView;

  /**
   * Only bind creates instances, so the four child fields are always views found under the root.
   */
  private ActivityToolbarBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentWrapperView,
      @NonNull ImageView toolbarBackIv, @NonNull TextView toolbarTitleTv, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.contentWrapperView = contentWrapperView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when requested. root is therefore
    // always the toolbar layout itself, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run content wrapper first, then back icon, title and toolbar. If several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.content_wrapper_view;
      FrameLayout contentWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapperView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a FrameLayout.
      return new ActivityToolbarBaseBinding((FrameLayout) rootView, contentWrapperView, toolbarBackIv, toolbarTitleTv,
          toolbarView);
    }
    // Example: if only toolbar_title_tv is missing, the first two lookups succeed, id is left at
    // R.id.toolbar_title_tv, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
