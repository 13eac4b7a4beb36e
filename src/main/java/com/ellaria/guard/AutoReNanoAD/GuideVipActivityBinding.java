/*
 * Binds layout guide_vip_activity, whose FrameLayout root contains a FrameLayout fragment_layout
 * and an ImageView iv_close. inflate creates the view tree and hands it to bind. bind resolves
 * both children in order and returns a holder with final fields, and getRoot returns the root.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.swift.guard.vpn.R;

/**
 * View Binding for guide_vip_activity.xml.
 */
public final class GuideVipActivityBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; instances come only from bind, which guarantees none of the three references is null.
   */
  private GuideVipActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout's own root, which bind
    // requires. parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.guide_vip_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVipActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so the exception names only that
      // first missing id. For example, if both views are absent, fragment_layout is the one
      // reported.
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new GuideVipActivityBinding((FrameLayout) rootView, fragmentLayout, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
