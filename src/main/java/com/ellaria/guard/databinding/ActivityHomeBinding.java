/*
 * Holds direct references to the views of the activity_home layout, whose root is a DrawerLayout
 * that is also exposed as dlDrawerMain. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id, wraps the included drawer view in a DrawerMainBinding, and only then
 * calls the private constructor. If any lookup returns null, bind throws a NullPointerException
 * that names the first missing id, so a returned binding has every field set.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlDrawerMain;

  @NonNull
  public final ImageView ivToolbarDrawer;

  @NonNull
  public final DrawerMainBinding llDrawerMain;

  @NonNull
  public final RelativeLayout mainToolBar;

  @NonNull
  public final ImageView regionsCurrentRegionsIcon;

  @NonNull
  public final LinearLayout rlCotInfo;

  @NonNull
  public final RelativeLayout rlRegionFlagInfo;

  @NonNull
  public final TextView tvMainDownload;

  @NonNull
  public final TextView tvMainUpload;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlDrawerMain,
      @NonNull ImageView ivToolbarDrawer, @NonNull DrawerMainBinding llDrawerMain,
      @NonNull RelativeLayout mainToolBar, @NonNull ImageView regionsCurrentRegionsIcon,
      @NonNull LinearLayout rlCotInfo, @NonNull RelativeLayout rlRegionFlagInfo,
      @NonNull TextView tvMainDownload, @NonNull TextView tvMainUpload) {
    this.rootView = rootView;
    this.dlDrawerMain = dlDrawerMain;
    this.ivToolbarDrawer = ivToolbarDrawer;
    this.llDrawerMain = llDrawerMain;
    this.mainToolBar = mainToolBar;
    this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
    this.rlCotInfo = rlCotInfo;
    this.rlRegionFlagInfo = rlRegionFlagInfo;
    this.tvMainDownload = tvMainDownload;
    this.tvMainUpload = tvMainUpload;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent, so
    // its layout_* attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the layout root itself. Passing
    // true would make it return parent, and bind would then search the wrong view. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-view error. The same object is later stored
      // both as rootView and as dlDrawerMain.
      DrawerLayout dlDrawerMain = (DrawerLayout) rootView;

      id = R.id.iv_toolbar_drawer;
      ImageView ivToolbarDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarDrawer == null) {
        break missingId;
      }

      id = R.id.ll_drawer_main;
      View llDrawerMain = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerMain == null) {
        break missingId;
      }
      // Any exception from DrawerMainBinding.bind propagates unchanged, because it is outside the
      // null checks that feed the missing-id message.
      DrawerMainBinding binding_llDrawerMain = DrawerMainBinding.bind(llDrawerMain);

      id = R.id.main_tool_bar;
      RelativeLayout mainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.regions_current_regions_icon;
      ImageView regionsCurrentRegionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionsCurrentRegionsIcon == null) {
        break missingId;
      }

      id = R.id.rl_cot_info;
      LinearLayout rlCotInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCotInfo == null) {
        break missingId;
      }

      id = R.id.rl_region_flag_info;
      RelativeLayout rlRegionFlagInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRegionFlagInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_download;
      TextView tvMainDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDownload == null) {
        break missingId;
      }

      id = R.id.tv_main_upload;
      TextView tvMainUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUpload == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded, so every field of the new
      // binding is non-null.
      return new ActivityHomeBinding((DrawerLayout) rootView, dlDrawerMain, ivToolbarDrawer,
          binding_llDrawerMain, mainToolBar, regionsCurrentRegionsIcon, rlCotInfo, rlRegionFlagInfo,
          tvMainDownload, tvMainUpload);
    }
    // For example: "Missing required view with ID: com.ellaria.guard:id/tv_main_upload". An id with
    // no resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order. When both tv_main_download and tv_main_upload are absent,
    // id still holds tv_main_download, and only that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
