/*
 * Exposes the two LinearLayout children of home_ad_banner_container, flAdBannerNormalContainer and
 * flAdBannerSpecialContainer, under a ConstraintLayout root. Inflation and binding follow one
 * path: inflate creates the tree without attaching, adds it to the parent only if asked, then
 * hands the root to bind. bind either resolves both children or throws.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class HomeAdBannerContainerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flAdBannerNormalContainer;

  @NonNull
  public final LinearLayout flAdBannerSpecialContainer;

  private HomeAdBannerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flAdBannerNormalContainer,
      @NonNull LinearLayout flAdBannerSpecialContainer) {
    this.rootView = rootView;
    this.flAdBannerNormalContainer = flAdBannerNormalContainer;
    this.flAdBannerSpecialContainer = flAdBannerSpecialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout root, which bind casts to
    // ConstraintLayout; the parent only lends layout params.
    View root = inflater.inflate(R.layout.home_ad_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdBannerContainerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id looked up last.
    int id;
    // Both children are required. If the normal container is missing, the special one is never
    // looked up and the exception names the normal container's id.
    missingId: {
      id = R.id.fl_ad_banner_normal_container;
      LinearLayout flAdBannerNormalContainer = rootView.findViewById(id);
      if (flAdBannerNormalContainer == null) {
        break missingId;
      }
      id = R.id.fl_ad_banner_special_container;
      LinearLayout flAdBannerSpecialContainer = rootView.findViewById(id);
      if (flAdBannerSpecialContainer == null) {
        break missingId;
      }
      return new HomeAdBannerContainerBinding((ConstraintLayout) rootView, flAdBannerNormalContainer,
          flAdBannerSpecialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child means the layout and this class disagree; the unchecked NullPointerException
    // carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
