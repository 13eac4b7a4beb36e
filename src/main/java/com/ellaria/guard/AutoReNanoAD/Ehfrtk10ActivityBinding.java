/*
 * Holds typed references to the views of layout
 * swift_com_x_swift_guard_vpn_ehfrtk10_activity_pmpoai8: a LinearLayout root holding a TextView
 * with id tv_text. Both inflate overloads end in bind, which finds that TextView once and keeps
 * it. Callers then use tvText and getRoot rather than calling findViewById themselves.
 */
package com.ellaria.guard.AutoReNanoAD;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.x.swift.guard.vpn.R;

/**
 * View Binding for swift_com_x_swift_guard_vpn_ehfrtk10_activity_pmpoai8.xml.
 */
public final class Ehfrtk10ActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private Ehfrtk10ActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ehfrtk10ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ehfrtk10ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, not parent, and bind needs
    // that root. parent, when given, still supplies layout params, and attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_ehfrtk10_activity_pmpoai8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ehfrtk10ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new Ehfrtk10ActivityBinding((LinearLayout) rootView, tvText);
    }
    // Reached only when tv_text is absent; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
