/*
 * Binds the activity_webview layout: a LinearLayout root holding one CustomWebView. inflate
 * creates the root and passes it to bind, which either returns a binding with the web view or
 * throws naming its missing ID.
 */
package com.ellaria.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.webview.CustomWebView;

/**
 * 网页浏览界面ViewBinding类
 * 用于绑定网页浏览界面布局，提供访问网页浏览组件的方法
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /** 根布局视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 网页浏览视图 */
  @NonNull
  public final CustomWebView wvCommonWebviewWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView wvCommonWebviewWebview) {
    this.rootView = rootView;
    this.wvCommonWebviewWebview = wvCommonWebviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // With only one required child, a single null check replaces the labeled block used in the
    // multi-view bindings; the thrown message has the same format.
    int id = R.id.wv_common_webview_webview;
    CustomWebView wvCommonWebviewWebview = ViewBindings.findChildViewById(rootView, id);
    if (wvCommonWebviewWebview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root has to be a LinearLayout for this cast to succeed.
    return new ActivityWebviewBinding((LinearLayout) rootView, wvCommonWebviewWebview);
  }
}
