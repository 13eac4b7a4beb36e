/*
 * Binds the banner container layout, exposing a normal and a special LinearLayout child for
 * callers to fill. inflate loads the layout, optionally adds it to a parent, and passes the root
 * to bind. bind requires both children by ID. The first one missing is named in a thrown
 * NullPointerException; otherwise a binding with the ConstraintLayout root is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class HomeAdBannerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout normalContainer;

  @NonNull
  public final LinearLayout specialContainer;

  private HomeAdBannerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout normalContainer, @NonNull LinearLayout specialContainer) {
    this.rootView = rootView;
    this.normalContainer = normalContainer;
    this.specialContainer = specialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent.
    // The view is added by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_ad_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ad_banner_normal_container;
      LinearLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      // Reached only when the normal container was found; if this lookup fails, id now holds this
      // ID for the error message.
      id = R.id.fl_ad_banner_special_container;
      LinearLayout specialContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialContainer == null) {
        break missingId;
      }

      return new HomeAdBannerContainerBinding((ConstraintLayout) rootView, normalContainer,
          specialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
