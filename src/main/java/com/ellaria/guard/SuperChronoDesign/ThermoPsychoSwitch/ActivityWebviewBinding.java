/*
 * Holds a typed reference to the single CustomWebView in the activity_webview layout, whose top
 * view is a LinearLayout. inflate builds the tree and hands its top view to bind, which looks up
 * the web view and builds the instance only if it is found.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.x.swift.guard.vpn.R;
import com.ellaria.guard.common.webview.CustomWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, since an attaching inflate would
    // return the parent; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id = R.id.wv_common_webview_webview;
    CustomWebView wvCommonWebviewWebview = rootView.findViewById(id);
    // With only one required child, the failure is reported here directly instead of through a
    // labeled block.
    if (wvCommonWebviewWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWebviewBinding((LinearLayout) rootView, wvCommonWebviewWebview);
  }
}
