/*
 * Wraps the connect_state_view layout, rooted at a ConstraintLayout, and exposes a LinearLayout, a
 * LottieAnimationView and a TextView from it. inflate passes the inflated root to bind, which
 * resolves the three ids in order. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaria.guard.R;

public final class ConnectStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectedView;

  @NonNull
  public final LottieAnimationView guideLottieView;

  @NonNull
  public final TextView tvConnecting;

  private ConnectStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectedView, @NonNull LottieAnimationView guideLottieView,
      @NonNull TextView tvConnecting) {
    this.rootView = rootView;
    this.connectedView = connectedView;
    this.guideLottieView = guideLottieView;
    this.tvConnecting = tvConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching so the result is the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.connect_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectStateViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connected_view;
      LinearLayout connectedView = ViewBindings.findChildViewById(rootView, id);
      if (connectedView == null) {
        break missingId;
      }

      id = R.id.guide_lottie_view;
      // If the view under guide_lottie_view is not a LottieAnimationView, the assignment throws
      // ClassCastException before the null check.
      LottieAnimationView guideLottieView = ViewBindings.findChildViewById(rootView, id);
      if (guideLottieView == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      return new ConnectStateViewBinding((ConstraintLayout) rootView, connectedView, guideLottieView,
          tvConnecting);
    }
    // For example, with tv_connecting absent but the other two present, id holds tv_connecting
    // here. The message then ends with com.ellaria.guard:id/tv_connecting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
