/*
 * Wraps the inflated activity_about layout and holds typed references to its two text views and
 * two linear layouts, so callers reach them without repeated lookups. Both inflate methods create
 * the view tree and hand its root to bind. bind finds each required child by id and builds the
 * instance, or throws naming the first missing id. All fields are final and set once in the
 * private constructor, so an instance stays tied to the tree it was bound to.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class ActivityAboutBinding implements ViewBinding {

  /**
   * Root of the bound tree; it is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutAppNameTv;

  @NonNull
  public final AppCompatTextView aboutAppVersionTv;

  @NonNull
  public final LinearLayout aboutCheckForUpdatesLayout;

  @NonNull
  public final LinearLayout aboutPrivacyPolicyLayout;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutAppNameTv, @NonNull AppCompatTextView aboutAppVersionTv,
      @NonNull LinearLayout aboutCheckForUpdatesLayout,
      @NonNull LinearLayout aboutPrivacyPolicyLayout) {
    this.rootView = rootView;
    this.aboutAppNameTv = aboutAppNameTv;
    this.aboutAppVersionTv = aboutAppVersionTv;
    this.aboutCheckForUpdatesLayout = aboutCheckForUpdatesLayout;
    this.aboutPrivacyPolicyLayout = aboutPrivacyPolicyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the root. A given parent still supplies layout params, and
    // attaching is done just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id looked up last.
    int id;
    missingId: {
      id = R.id.about_app_name_tv;
      AppCompatTextView aboutAppNameTv = rootView.findViewById(id);
      if (aboutAppNameTv == null) {
        break missingId;
      }
      id = R.id.about_app_version_tv;
      AppCompatTextView aboutAppVersionTv = rootView.findViewById(id);
      if (aboutAppVersionTv == null) {
        break missingId;
      }
      id = R.id.about_check_for_updates_layout;
      LinearLayout aboutCheckForUpdatesLayout = rootView.findViewById(id);
      if (aboutCheckForUpdatesLayout == null) {
        break missingId;
      }
      id = R.id.about_privacy_policy_layout;
      LinearLayout aboutPrivacyPolicyLayout = rootView.findViewById(id);
      if (aboutPrivacyPolicyLayout == null) {
        break missingId;
      }
      // The cast runs only after all four children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAppNameTv,
          aboutAppVersionTv, aboutCheckForUpdatesLayout, aboutPrivacyPolicyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
