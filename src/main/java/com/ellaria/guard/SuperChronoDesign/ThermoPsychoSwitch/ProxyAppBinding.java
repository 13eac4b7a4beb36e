/*
 * Binds the per-app proxy screen, a LinearLayout root that contains a toolbar inside an
 * AppBarLayout, the app RecyclerView with its progress bar and container, the global and custom
 * mode status rows with their images, and an info text. inflate loads the layout and delegates to
 * bind, which resolves thirteen child views by id in declaration order and builds the binding from
 * them. The first missing view ends the search and causes a NullPointerException naming its
 * resource. All fields are final, so a binding cannot change once made.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Proxy app page
 */
public final class ProxyAppBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appProxyList;

  @NonNull
  public final ProgressBar appProxyProgressBar;

  @NonNull
  public final ImageView imgCustomModeStatus;

  @NonNull
  public final ImageView imgGlobalModeStatus;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llCustomModeStatus;

  @NonNull
  public final ImageView menuAppProxyMore;

  @NonNull
  public final ImageView menuAppProxySelectAll;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout's
   * proxy_toolbar_view must have this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar proxyToolbarView;

  @NonNull
  public final RelativeLayout rlAppProxyList;

  @NonNull
  public final RelativeLayout rlGlobalModeStatus;

  /**
   * A Material components AppBarLayout, found by id like the other children rather than taken as
   * the root.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView tvProxyInfo;

  /**
   * Private, so instances come only from bind, which ensures none of the thirteen views is null.
   */
  private ProxyAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appProxyList,
      @NonNull ProgressBar appProxyProgressBar,
      @NonNull ImageView imgCustomModeStatus,
      @NonNull ImageView imgGlobalModeStatus,
      @NonNull ImageView ivToolbarBack,
      @NonNull LinearLayout llCustomModeStatus,
      @NonNull ImageView menuAppProxyMore,
      @NonNull ImageView menuAppProxySelectAll,
      @NonNull Toolbar proxyToolbarView,
      @NonNull RelativeLayout rlAppProxyList,
      @NonNull RelativeLayout rlGlobalModeStatus,
      @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView tvProxyInfo) {
    this.rootView = rootView;
    this.appProxyList = appProxyList;
    this.appProxyProgressBar = appProxyProgressBar;
    this.imgCustomModeStatus = imgCustomModeStatus;
    this.imgGlobalModeStatus = imgGlobalModeStatus;
    this.ivToolbarBack = ivToolbarBack;
    this.llCustomModeStatus = llCustomModeStatus;
    this.menuAppProxyMore = menuAppProxyMore;
    this.menuAppProxySelectAll = menuAppProxySelectAll;
    this.proxyToolbarView = proxyToolbarView;
    this.rlAppProxyList = rlAppProxyList;
    this.rlGlobalModeStatus = rlGlobalModeStatus;
    this.toolbarContainer = toolbarContainer;
    this.tvProxyInfo = tvProxyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root and not the parent. Passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ProxyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.x.swift.guard.vpn.R.layout.activity_proxy_app,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so nested views such as the toolbar
   * inside toolbarContainer are found as well.
   */
  @NonNull
  public static ProxyAppBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. For example, if app_proxy_list and app_proxy_progress_bar
    // resolve but img_custom_mode_status returns null, id stays at img_custom_mode_status and the
    // exception reports that name.
    int id;
    missingId: {
      id = com.x.swift.guard.vpn.R.id.app_proxy_list;
      RecyclerView appProxyList = rootView.findViewById(id);
      if (appProxyList == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = rootView.findViewById(id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.img_custom_mode_status;
      ImageView imgCustomModeStatus = rootView.findViewById(id);
      if (imgCustomModeStatus == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.img_global_mode_status;
      ImageView imgGlobalModeStatus = rootView.findViewById(id);
      if (imgGlobalModeStatus == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.ll_custom_mode_status;
      LinearLayout llCustomModeStatus = rootView.findViewById(id);
      if (llCustomModeStatus == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.menu_app_proxy_more;
      ImageView menuAppProxyMore = rootView.findViewById(id);
      if (menuAppProxyMore == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.menu_app_proxy_select_all;
      ImageView menuAppProxySelectAll = rootView.findViewById(id);
      if (menuAppProxySelectAll == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.proxy_toolbar_view;
      Toolbar proxyToolbarView = rootView.findViewById(id);
      if (proxyToolbarView == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.rl_app_proxy_list;
      RelativeLayout rlAppProxyList = rootView.findViewById(id);
      if (rlAppProxyList == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.rl_global_mode_status;
      RelativeLayout rlGlobalModeStatus = rootView.findViewById(id);
      if (rlGlobalModeStatus == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.toolbar_container;
      AppBarLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.tv_proxy_info;
      TextView tvProxyInfo = rootView.findViewById(id);
      if (tvProxyInfo == null) {
        break missingId;
      }

      // The arguments must follow the private constructor's order. Several share a type, so
      // swapping two ImageViews such as imgCustomModeStatus and imgGlobalModeStatus would compile
      // but bind the wrong views.
      return new ProxyAppBinding((LinearLayout) rootView, appProxyList, appProxyProgressBar,
          imgCustomModeStatus, imgGlobalModeStatus, ivToolbarBack, llCustomModeStatus,
          menuAppProxyMore, menuAppProxySelectAll, proxyToolbarView, rlAppProxyList,
          rlGlobalModeStatus, toolbarContainer, tvProxyInfo);
    }
    // getResourceName returns the package:type/entry form, so the message names the id resource
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
