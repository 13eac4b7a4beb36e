/*
 * Binds the connect_view layout, a ConstraintLayout root holding a button image, a station image
 * and a station text. inflate produces the root view and bind resolves the three children in
 * order. A binding is constructed only when all of them exist; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.ellaria.guard.common.databinding;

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

import com.ellaria.guard.common.R;

public final class ConnectViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the child views are reached through the public
   * fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnectStation;

  @NonNull
  public final TextView tvConnectStation;

  /**
   * Called only from bind after every lookup succeeded, so no field is null.
   */
  private ConnectViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConnectBtn,
      @NonNull ImageView ivConnectStation, @NonNull TextView tvConnectStation) {
    this.rootView = rootView;
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnectStation = ivConnectStation;
    this.tvConnectStation = tvConnectStation;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to the parent manually, which keeps root as this
    // layout's view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.connect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the error path with id set to that view's ID; falling through to
    // the return means all three were found.
    missingId: {
      id = R.id.iv_connect_btn;
      ImageView ivConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectBtn == null) {
        break missingId;
      }

      id = R.id.iv_connect_station;
      ImageView ivConnectStation = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStation == null) {
        break missingId;
      }

      id = R.id.tv_connect_station;
      TextView tvConnectStation = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ConnectViewBinding((ConstraintLayout) rootView, ivConnectBtn, ivConnectStation,
          tvConnectStation);
    }
    // Example: if iv_connect_station is missing, the button lookup passes, id becomes
    // R.id.iv_connect_station, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
