/*
 * Binds the layout_home_content tree and gives non-null, typed access to its connect controls,
 * remaining-time views, guide images, review view and privacy text. Both inflate overloads build
 * the tree and pass it to bind. bind looks up thirteen children by id one after another, stops at
 * the first that is absent and throws an exception naming it, and otherwise hands every view to
 * the private constructor. The instance then holds only final references and does no further
 * lookups.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;
import com.ellaria.guard.ReviewView;
import com.ellaria.guard.time.AddConnectTimeItemView;
import com.ellaria.guard.widget.ConnectStateView;
import com.ellaria.guard.widget.ConnectView;

public final class LayoutHomeContentBinding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddConnectTimeItemView addConnectTimeItemView;

  /**
   * Not found by id: bind assigns the root view itself here, so clRoot and getRoot() are the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConnectView connectButton;

  @NonNull
  public final ConstraintLayout connectInfoLayout;

  @NonNull
  public final ConnectStateView connectStateView;

  @NonNull
  public final FrameLayout flConnectRemainView;

  /**
   * Declared as a plain View, so any view class carrying home_bg_head satisfies bind.
   */
  @NonNull
  public final View homeBgHead;

  @NonNull
  public final ReviewView homeLayoutReview;

  @NonNull
  public final ImageView imgHomeCotGuide;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ImageView imgHomeToBg;

  @NonNull
  public final TextView tvConnectRemainTime;

  @NonNull
  public final TextView tvMainConnectBtn;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Arguments arrive in bind's lookup order, with clRoot second; swapping two of the same type,
   * such as the three ImageViews or the three TextViews, would still compile but attach each field
   * to the wrong view.
   */
  private LayoutHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddConnectTimeItemView addConnectTimeItemView, @NonNull ConstraintLayout clRoot,
      @NonNull ConnectView connectButton, @NonNull ConstraintLayout connectInfoLayout,
      @NonNull ConnectStateView connectStateView, @NonNull FrameLayout flConnectRemainView,
      @NonNull View homeBgHead, @NonNull ReviewView homeLayoutReview,
      @NonNull ImageView imgHomeCotGuide, @NonNull ImageView imgHomeTimeGuide,
      @NonNull ImageView imgHomeToBg, @NonNull TextView tvConnectRemainTime,
      @NonNull TextView tvMainConnectBtn, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.addConnectTimeItemView = addConnectTimeItemView;
    this.clRoot = clRoot;
    this.connectButton = connectButton;
    this.connectInfoLayout = connectInfoLayout;
    this.connectStateView = connectStateView;
    this.flConnectRemainView = flConnectRemainView;
    this.homeBgHead = homeBgHead;
    this.homeLayoutReview = homeLayoutReview;
    this.imgHomeCotGuide = imgHomeCotGuide;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.imgHomeToBg = imgHomeToBg;
    this.tvConnectRemainTime = tvConnectRemainTime;
    this.tvMainConnectBtn = tvMainConnectBtn;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the add is done below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both
      // connect_button and tv_privacy absent, the message names connect_button.
      id = R.id.add_connect_time_item_view;
      AddConnectTimeItemView addConnectTimeItemView = ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimeItemView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and id is left unchanged, so this step never
      // reaches the missing-id report; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.connect_button;
      ConnectView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_info_layout;
      ConstraintLayout connectInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectInfoLayout == null) {
        break missingId;
      }

      id = R.id.connect_state_view;
      ConnectStateView connectStateView = ViewBindings.findChildViewById(rootView, id);
      if (connectStateView == null) {
        break missingId;
      }

      id = R.id.fl_connect_remain_view;
      FrameLayout flConnectRemainView = ViewBindings.findChildViewById(rootView, id);
      if (flConnectRemainView == null) {
        break missingId;
      }

      id = R.id.home_bg_head;
      View homeBgHead = ViewBindings.findChildViewById(rootView, id);
      if (homeBgHead == null) {
        break missingId;
      }

      id = R.id.home_layout_review;
      ReviewView homeLayoutReview = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutReview == null) {
        break missingId;
      }

      id = R.id.img_home_cot_guide;
      ImageView imgHomeCotGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCotGuide == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.img_home_to_bg;
      ImageView imgHomeToBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeToBg == null) {
        break missingId;
      }

      id = R.id.tv_connect_remain_time;
      TextView tvConnectRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_main_connect_btn;
      TextView tvMainConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectBtn == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new LayoutHomeContentBinding((ConstraintLayout) rootView, addConnectTimeItemView,
          clRoot, connectButton, connectInfoLayout, connectStateView, flConnectRemainView,
          homeBgHead, homeLayoutReview, imgHomeCotGuide, imgHomeTimeGuide, imgHomeToBg,
          tvConnectRemainTime, tvMainConnectBtn, tvPrivacy);
    }
    // Reached only through a break, so id holds the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
