/*
 * Gives typed access to the views of the activity_summary_connected layout, rooted at a
 * ConstraintLayout. Among them are a nested ConstraintLayout, an AddConnectTimeItemView, and the
 * views held as summaryX and summaryY. The inflate overloads create the layout and pass its root
 * to bind, which checks nine required ids one after another and builds the binding only when every
 * one resolves. The first absent id ends the checks and is reported by resource name in a
 * NullPointerException, so a partially filled binding is never returned.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;
import com.ellaria.guard.time.AddConnectTimeItemView;

public final class ActivitySummaryConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConnectRegionFlag;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ConstraintLayout layoutConnectInfo;

  @NonNull
  public final AddConnectTimeItemView summaryAddTimeViewContainer;

  /**
   * summaryX is kept as a plain View, so a view of any class under its id satisfies the lookup.
   */
  @NonNull
  public final View summaryX;

  @NonNull
  public final TextView summaryY;

  @NonNull
  public final TextView tvSummaryConnectedTime;

  @NonNull
  public final TextView tvSummaryTotalDownload;

  @NonNull
  public final TextView tvSummaryTotalUpload;

  private ActivitySummaryConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConnectRegionFlag, @NonNull ImageView imgHomeTimeGuide,
      @NonNull ConstraintLayout layoutConnectInfo,
      @NonNull AddConnectTimeItemView summaryAddTimeViewContainer, @NonNull View summaryX,
      @NonNull TextView summaryY, @NonNull TextView tvSummaryConnectedTime,
      @NonNull TextView tvSummaryTotalDownload, @NonNull TextView tvSummaryTotalUpload) {
    this.rootView = rootView;
    this.imgConnectRegionFlag = imgConnectRegionFlag;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.layoutConnectInfo = layoutConnectInfo;
    this.summaryAddTimeViewContainer = summaryAddTimeViewContainer;
    this.summaryX = summaryX;
    this.summaryY = summaryY;
    this.tvSummaryConnectedTime = tvSummaryConnectedTime;
    this.tvSummaryTotalDownload = tvSummaryTotalDownload;
    this.tvSummaryTotalUpload = tvSummaryTotalUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate because passing true would make it return parent, while
    // bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_summary_connected, parent, false);
    if (attachToParent) {
      // parent is required here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryConnectedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // A null result means no descendant of rootView carries this id, because the root itself is
      // not checked. If rootView is not a ViewGroup at all, every lookup returns null, and bind
      // fails at this first id.
      id = R.id.img_connect_region_flag;
      ImageView imgConnectRegionFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectRegionFlag == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.layout_connect_info;
      ConstraintLayout layoutConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectInfo == null) {
        break missingId;
      }

      id = R.id.summary_add_time_view_container;
      // The lookup is typed by the assignment. A view under summary_add_time_view_container that
      // is not an AddConnectTimeItemView therefore causes a ClassCastException here.
      AddConnectTimeItemView summaryAddTimeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddTimeViewContainer == null) {
        break missingId;
      }

      id = R.id.summary_x;
      View summaryX = ViewBindings.findChildViewById(rootView, id);
      if (summaryX == null) {
        break missingId;
      }

      id = R.id.summary_y;
      TextView summaryY = ViewBindings.findChildViewById(rootView, id);
      if (summaryY == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_download;
      TextView tvSummaryTotalDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_upload;
      TextView tvSummaryTotalUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalUpload == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last. A root of another ViewGroup type passes all nine
      // lookups and then throws ClassCastException.
      return new ActivitySummaryConnectedBinding((ConstraintLayout) rootView, imgConnectRegionFlag,
          imgHomeTimeGuide, layoutConnectInfo, summaryAddTimeViewContainer, summaryX, summaryY,
          tvSummaryConnectedTime, tvSummaryTotalDownload, tvSummaryTotalUpload);
    }
    // The message carries the full resource name, for example "com.ellaria.guard:id/summary_y". An
    // unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Every layout variant bound through this class must contain all nine ids, since any absent
    // one ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
