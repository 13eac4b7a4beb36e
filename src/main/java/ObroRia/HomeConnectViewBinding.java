/*
 * inflate builds home_connect_view and passes its root to bind, which fetches the rocket image and
 * the connect image by id and wraps them with the root in one immutable instance. bind also works
 * on a tree inflated elsewhere, as long as that tree holds both ids. A lookup that returns null
 * ends in a NullPointerException carrying that id's resource name instead of a binding.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

/**
 * Holds typed references to the views in home_connect_view. The layout's root must be a
 * ConstraintLayout, and both child ids must be present.
 */
public final class HomeConnectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRocket;

  @NonNull
  public final ImageView mainConnectLottieView;

  /**
   * Private: only bind calls it, after both lookups succeed.
   */
  private HomeConnectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRocket, @NonNull ImageView mainConnectLottieView) {
    this.rootView = rootView;
    this.ivRocket = ivRocket;
    this.mainConnectLottieView = mainConnectLottieView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that inflate returns the layout's own
    // root rather than the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.home_connect_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConnectViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id that was tried, which is the view that was
    // missing. That lets the error message name it.
    int id;
    missingId: {
      id = R.id.iv_rocket;
      // The generic lookup is cast to AppCompatImageView on assignment, so a view of another class
      // with this id throws ClassCastException.
      AppCompatImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.main_connect_lottie_view;
      ImageView mainConnectLottieView = ViewBindings.findChildViewById(rootView, id);
      if (mainConnectLottieView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is changed to something other than
      // a ConstraintLayout.
      return new HomeConnectViewBinding((ConstraintLayout) rootView, ivRocket, mainConnectLottieView);
    }
    // Example: if iv_rocket is missing, main_connect_lottie_view is never looked up and the
    // message names iv_rocket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
