/*
 * Binds one proxy_app_item layout: a LinearLayout root holding an icon ImageView, a name TextView
 * and a plain View field appProxySwitchDot. inflate builds the row and passes its root to bind.
 * bind resolves each child by id and returns a binding whose final fields stay tied to that row's
 * views.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

public final class ProxyAppItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appProxyAppIconIv;

  @NonNull
  public final TextView appProxyAppNameTv;

  /**
   * Typed only as View, so any view class placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View appProxySwitchDot;

  private ProxyAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appProxyAppIconIv,
      @NonNull TextView appProxyAppNameTv, @NonNull View appProxySwitchDot) {
    this.rootView = rootView;
    this.appProxyAppIconIv = appProxyAppIconIv;
    this.appProxyAppNameTv = appProxyAppNameTv;
    this.appProxySwitchDot = appProxySwitchDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the LinearLayout root comes back even when a parent is
    // given; parent.addView runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.proxy_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAppItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id looked up last.
    int id;
    missingId: {
      id = R.id.app_proxy_app_icon_iv;
      ImageView appProxyAppIconIv = rootView.findViewById(id);
      if (appProxyAppIconIv == null) {
        break missingId;
      }
      id = R.id.app_proxy_app_name_tv;
      TextView appProxyAppNameTv = rootView.findViewById(id);
      if (appProxyAppNameTv == null) {
        break missingId;
      }
      id = R.id.app_proxy_switch_dot;
      View appProxySwitchDot = rootView.findViewById(id);
      if (appProxySwitchDot == null) {
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type, but only once all three children have been found.
      return new ProxyAppItemBinding((LinearLayout) rootView, appProxyAppIconIv, appProxyAppNameTv,
          appProxySwitchDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
