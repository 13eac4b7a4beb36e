/*
 * Binds the activity_toolbar_base layout and keeps typed references to a Toolbar, its back
 * ImageView, its title TextView and a FrameLayout child (contentWrapperView), all under a
 * FrameLayout root. inflate builds the tree and delegates to bind. bind looks up the four children
 * in a fixed order and either constructs the binding or throws for the first one not found.
 * Callers can inflate fresh views or bind a tree that already exists.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.x.swift.guard.vpn.R;

public final class ActivityToolbarBaseBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrapperView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final Toolbar toolbarView;

  private ActivityToolbarBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrapperView, @NonNull ImageView toolbarBackIv,
      @NonNull TextView toolbarTitleTv, @NonNull Toolbar toolbarView) {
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
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line fails with NullPointerException,
      // so a parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id looked up last.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several views are absent
    // only the earliest is reported. For example, with toolbar_back_iv and toolbar_view both
    // missing, the message names toolbar_back_iv.
    missingId: {
      id = R.id.content_wrapper_view;
      FrameLayout contentWrapperView = rootView.findViewById(id);
      if (contentWrapperView == null) {
        break missingId;
      }
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = rootView.findViewById(id);
      if (toolbarBackIv == null) {
        break missingId;
      }
      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }
      id = R.id.toolbar_view;
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      return new ActivityToolbarBaseBinding((FrameLayout) rootView, contentWrapperView,
          toolbarBackIv, toolbarTitleTv, toolbarView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
