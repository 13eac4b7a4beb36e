/*
 * Collects the views of the activity_summary layout, whose root is a FrameLayout, so callers read
 * them through fields instead of repeated lookups. inflate builds the layout and hands its root to
 * bind, and bind can also be called on a root obtained elsewhere. bind resolves nine required
 * child ids in a fixed order, stops at the first one that is absent, and throws a
 * NullPointerException carrying its resource name. Two of the fields are YoloTextView instances,
 * found the same way as the plain views.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;
import com.ellaria.guard.common.ui.YoloTextView;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clResultContent;

  @NonNull
  public final ImageView ivSummaryRegionsIcon;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llMainSpeed;

  @NonNull
  public final FrameLayout rlSummaryAdBannerContainer;

  @NonNull
  public final TextView tvSummaryConnectedTime;

  @NonNull
  public final TextView tvSummaryRegionsName;

  @NonNull
  public final YoloTextView tvSummaryTotalDownload;

  @NonNull
  public final YoloTextView tvSummaryTotalUpload;

  private ActivitySummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clResultContent, @NonNull ImageView ivSummaryRegionsIcon,
      @NonNull ImageView ivToolbarBack, @NonNull LinearLayout llMainSpeed,
      @NonNull FrameLayout rlSummaryAdBannerContainer, @NonNull TextView tvSummaryConnectedTime,
      @NonNull TextView tvSummaryRegionsName, @NonNull YoloTextView tvSummaryTotalDownload,
      @NonNull YoloTextView tvSummaryTotalUpload) {
    this.rootView = rootView;
    this.clResultContent = clResultContent;
    this.ivSummaryRegionsIcon = ivSummaryRegionsIcon;
    this.ivToolbarBack = ivToolbarBack;
    this.llMainSpeed = llMainSpeed;
    this.rlSummaryAdBannerContainer = rlSummaryAdBannerContainer;
    this.tvSummaryConnectedTime = tvSummaryConnectedTime;
    this.tvSummaryRegionsName = tvSummaryRegionsName;
    this.tvSummaryTotalDownload = tvSummaryTotalDownload;
    this.tvSummaryTotalUpload = tvSummaryTotalUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attach. The returned root is detached
    // and must be added to a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id identifies exactly the
      // view that was missing.
      id = R.id.cl_result_content;
      ConstraintLayout clResultContent = ViewBindings.findChildViewById(rootView, id);
      if (clResultContent == null) {
        break missingId;
      }

      id = R.id.iv_summary_regions_icon;
      ImageView ivSummaryRegionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryRegionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_main_speed;
      LinearLayout llMainSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMainSpeed == null) {
        break missingId;
      }

      id = R.id.rl_summary_ad_banner_container;
      FrameLayout rlSummaryAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSummaryAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_regions_name;
      TextView tvSummaryRegionsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_download;
      // The target type YoloTextView is taken from the assignment. A plain TextView under this id
      // would fail with ClassCastException rather than reach the null check.
      YoloTextView tvSummaryTotalDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_upload;
      YoloTextView tvSummaryTotalUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalUpload == null) {
        break missingId;
      }

      // This is reached only when all nine views were found. The root is cast to FrameLayout only
      // at this point, so a root of another type fails here with ClassCastException.
      return new ActivitySummaryBinding((FrameLayout) rootView, clResultContent,
          ivSummaryRegionsIcon, ivToolbarBack, llMainSpeed, rlSummaryAdBannerContainer,
          tvSummaryConnectedTime, tvSummaryRegionsName, tvSummaryTotalDownload,
          tvSummaryTotalUpload);
    }
    // For example: "Missing required view with ID: com.ellaria.guard:id/tv_summary_total_upload".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller that wants to recover from a layout
    // lacking one of these ids has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
