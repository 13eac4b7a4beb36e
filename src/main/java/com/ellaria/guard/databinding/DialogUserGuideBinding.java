/*
 * Binds the dialog_user_guide layout. Inflation hands the root to bind, which resolves seven
 * required children and wraps them, with a RelativeLayout root, in an immutable instance. A
 * missing child stops construction with an exception that names that child's resource.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;

public final class DialogUserGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialogUserGuideBg;

  @NonNull
  public final ImageView triangleDown;

  @NonNull
  public final ImageView triangleUp;

  @NonNull
  public final RelativeLayout userGuide1Message;

  @NonNull
  public final RelativeLayout userGuide2Message;

  @NonNull
  public final RelativeLayout userGuideAds;

  @NonNull
  public final LinearLayout userGuideRegions;

  /**
   * The constructor is reachable only from bind, so all seven child fields hold views found under
   * the bound root.
   */
  private DialogUserGuideBinding(@NonNull RelativeLayout rootView, @NonNull View dialogUserGuideBg,
      @NonNull ImageView triangleDown, @NonNull ImageView triangleUp,
      @NonNull RelativeLayout userGuide1Message, @NonNull RelativeLayout userGuide2Message,
      @NonNull RelativeLayout userGuideAds, @NonNull LinearLayout userGuideRegions) {
    this.rootView = rootView;
    this.dialogUserGuideBg = dialogUserGuideBg;
    this.triangleDown = triangleDown;
    this.triangleUp = triangleUp;
    this.userGuide1Message = userGuide1Message;
    this.userGuide2Message = userGuide2Message;
    this.userGuideAds = userGuideAds;
    this.userGuideRegions = userGuideRegions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so bind runs on the root itself; the parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_user_guide_bg;
      // dialogUserGuideBg is held as a plain View, so any view type under this id satisfies the
      // lookup.
      View dialogUserGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserGuideBg == null) {
        break missingId;
      }

      id = R.id.triangle_down;
      ImageView triangleDown = ViewBindings.findChildViewById(rootView, id);
      if (triangleDown == null) {
        break missingId;
      }

      id = R.id.triangle_up;
      ImageView triangleUp = ViewBindings.findChildViewById(rootView, id);
      if (triangleUp == null) {
        break missingId;
      }

      id = R.id.user_guide1_message;
      // The generic return is cast to RelativeLayout at this assignment, so a non-RelativeLayout
      // view under user_guide1_message throws ClassCastException.
      RelativeLayout userGuide1Message = ViewBindings.findChildViewById(rootView, id);
      if (userGuide1Message == null) {
        break missingId;
      }

      id = R.id.user_guide2_message;
      RelativeLayout userGuide2Message = ViewBindings.findChildViewById(rootView, id);
      if (userGuide2Message == null) {
        break missingId;
      }

      id = R.id.user_guide_ads;
      RelativeLayout userGuideAds = ViewBindings.findChildViewById(rootView, id);
      if (userGuideAds == null) {
        break missingId;
      }

      id = R.id.user_guide_regions;
      LinearLayout userGuideRegions = ViewBindings.findChildViewById(rootView, id);
      if (userGuideRegions == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast only after every child lookup has
      // passed.
      return new DialogUserGuideBinding((RelativeLayout) rootView, dialogUserGuideBg, triangleDown,
          triangleUp, userGuide1Message, userGuide2Message, userGuideAds, userGuideRegions);
    }
    // id still holds the id from the failed step. For example, if user_guide_ads is missing, the
    // five earlier lookups succeed and the message names user_guide_ads. An id unknown to the
    // resources would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
