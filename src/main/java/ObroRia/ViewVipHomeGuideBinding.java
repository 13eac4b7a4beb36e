/*
 * Binds the six required child views of the view_vip_home_guide layout. These are a YoloTextView,
 * a divider image, two LinearLayouts and two plain Views, under a ConstraintLayout root. Inflate
 * builds the tree and hands the root to bind. Bind resolves each id in order and returns a holder
 * with final fields, or throws naming the first id that is absent. Callers use the fields and
 * getRoot instead of their own findViewById calls.
 */
package ObroRia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.common.ui.YoloTextView;
import com.x.swift.guard.vpn.R;

/**
 * 首页引导
 */
public final class ViewVipHomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView guideBugVipText;

  /**
   * Found under R.id.line; the lookup takes the first matching descendant, so this common name
   * must be unique within this layout.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llViewHomeGuide;

  /**
   * This field and viewEmptyGetTimeVideo are typed as View, so any class of view under those ids
   * binds without a class check.
   */
  @NonNull
  public final View viewEmptyGetTimeNormal;

  @NonNull
  public final View viewEmptyGetTimeVideo;

  @NonNull
  public final LinearLayout viewHomeVipEmpty;

  private ViewVipHomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView guideBugVipText, @NonNull ImageView line,
      @NonNull LinearLayout llViewHomeGuide, @NonNull View viewEmptyGetTimeNormal,
      @NonNull View viewEmptyGetTimeVideo, @NonNull LinearLayout viewHomeVipEmpty) {
    this.rootView = rootView;
    this.guideBugVipText = guideBugVipText;
    this.line = line;
    this.llViewHomeGuide = llViewHomeGuide;
    this.viewEmptyGetTimeNormal = viewEmptyGetTimeNormal;
    this.viewEmptyGetTimeVideo = viewEmptyGetTimeVideo;
    this.viewHomeVipEmpty = viewHomeVipEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no layout params from a
    // container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below does the attaching, so
    // the value passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.view_vip_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipHomeGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The six lookups run in field-name order; if view_empty_get_time_video and
    // view_home_vip_empty are both missing, the first four pass, and only
    // view_empty_get_time_video is reported.
    missingId: {
      id = R.id.guide_bug_vip_text;
      YoloTextView guideBugVipText = ViewBindings.findChildViewById(rootView, id);
      if (guideBugVipText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_view_home_guide;
      LinearLayout llViewHomeGuide = ViewBindings.findChildViewById(rootView, id);
      if (llViewHomeGuide == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_normal;
      View viewEmptyGetTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyGetTimeNormal == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_video;
      View viewEmptyGetTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyGetTimeVideo == null) {
        break missingId;
      }

      id = R.id.view_home_vip_empty;
      LinearLayout viewHomeVipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeVipEmpty == null) {
        break missingId;
      }

      // Casting requires the supplied root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException even when all six children exist.
      return new ViewVipHomeGuideBinding((ConstraintLayout) rootView, guideBugVipText, line,
          llViewHomeGuide, viewEmptyGetTimeNormal, viewEmptyGetTimeVideo, viewHomeVipEmpty);
    }
    // getResourceName maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
