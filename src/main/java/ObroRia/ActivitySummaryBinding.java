/*
 * Binds the nine child views of the activity_summary layout, plus its FrameLayout root, to final
 * fields. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * then delegates to bind. bind finds each child by ID in declaration order, casts it to its
 * declared type and builds the binding only if every child is present. The fields are assigned
 * once in the constructor, so a binding stays tied to the view tree it was built from.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellaria.guard.common.ui.YoloTextView;
import com.x.swift.guard.vpn.R;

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
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs, while the
    // parent still shapes its layout params. A null parent is allowed only while attachToParent is
    // false, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the code after this block. With nine lookups, a
    // layout lacking both ll_main_speed and tv_summary_total_upload reports only ll_main_speed,
    // because that one is checked first.
    missingId: {
      id = R.id.cl_result_content;
      ConstraintLayout clResultContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResultContent == null) {
        break missingId;
      }

      id = R.id.iv_summary_regions_icon;
      ImageView ivSummaryRegionsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryRegionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_main_speed;
      LinearLayout llMainSpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainSpeed == null) {
        break missingId;
      }

      id = R.id.rl_summary_ad_banner_container;
      FrameLayout rlSummaryAdBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSummaryAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_summary_connected_time;
      TextView tvSummaryConnectedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryConnectedTime == null) {
        break missingId;
      }

      id = R.id.tv_summary_regions_name;
      TextView tvSummaryRegionsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryRegionsName == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_download;
      // The found view must really be a YoloTextView; a plain TextView with this ID would fail the
      // cast with ClassCastException rather than take the missing-view path.
      YoloTextView tvSummaryTotalDownload = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_summary_total_upload;
      YoloTextView tvSummaryTotalUpload = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTotalUpload == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a FrameLayout, or a ClassCastException
      // is thrown.
      return new ActivitySummaryBinding((FrameLayout) rootView, clResultContent,
          ivSummaryRegionsIcon, ivToolbarBack, llMainSpeed, rlSummaryAdBannerContainer,
          tvSummaryConnectedTime, tvSummaryRegionsName, tvSummaryTotalDownload,
          tvSummaryTotalUpload);
    }
    // Reached only through a break, so id is the ID that was just looked up and came back null;
    // its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
