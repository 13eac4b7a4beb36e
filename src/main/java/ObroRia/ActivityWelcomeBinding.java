/*
 * inflate builds the view tree from activity_welcome and hands its root to bind, which looks up
 * both children by id before it builds the instance, so every binding holds non-null views. A
 * failed lookup stops bind with a NullPointerException that names the id. The fields are final, so
 * a binding stays tied to the one tree it was built from.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

/**
 * Holds typed references to the accept and privacy text views in activity_welcome. The layout's
 * root must be a LinearLayout.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView welcomeAccept;

  @NonNull
  public final TextView welcomePrivacy;

  /**
   * Private, so bind is the only way to build one, and each instance has passed every lookup.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView welcomeAccept,
      @NonNull TextView welcomePrivacy) {
    this.rootView = rootView;
    this.welcomeAccept = welcomeAccept;
    this.welcomePrivacy = welcomePrivacy;
  }

  /**
   * Returns the LinearLayout type instead of the View that ViewBinding declares, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the layout root comes back; the parent is
    // attached separately.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it runs. The first lookup that returns null breaks out, and that
    // id names the view in the exception.
    int id;
    missingId: {
      id = R.id.welcome_accept;
      TextView welcomeAccept = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAccept == null) {
        break missingId;
      }

      id = R.id.welcome_privacy;
      TextView welcomePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (welcomePrivacy == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root stops being a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeAccept, welcomePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
