/*
 * Binds the about screen layout to typed fields. inflate loads the layout resource, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up four required child views by
 * ID in a fixed order. It either returns a binding holding the root and those children or throws a
 * NullPointerException naming the resource of the first ID it could not find. The fields are final
 * and set once in the private constructor, so callers get instances only through inflate or bind.
 */
package DorriLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final LinearLayout checkForUpdatesLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatTextView appVersion,
      @NonNull LinearLayout checkForUpdatesLayout, @NonNull LinearLayout privacyPolicyLayout) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
    this.checkForUpdatesLayout = checkForUpdatesLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the value
    // passed to bind is the inflated root rather than the parent. Passing true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out early, and id keeps the last ID tried, so the
    // message below names the first missing view.
    missingId: {
      id = R.id.about_app_name_tv;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.about_app_version_tv;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.about_check_for_updates_layout;
      LinearLayout checkForUpdatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdatesLayout == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appName, appVersion,
          checkForUpdatesLayout, privacyPolicyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
