/*
 * Gives typed access to layout swift_com_x_swift_guard_vpn_iqcabd3_activity_btpgor17: a
 * LinearLayout root and its TextView tv_text. inflate builds the tree without attaching it,
 * optionally adds it to parent, and then calls bind. bind resolves tv_text and throws if it is
 * missing.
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
 * View Binding for swift_com_x_swift_guard_vpn_iqcabd3_activity_btpgor17.xml.
 */
public final class Iqcabd3ActivityBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind constructs instances, so tvText is never null once an instance exists.
   */
  private Iqcabd3ActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Iqcabd3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Iqcabd3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_iqcabd3_activity_btpgor17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Iqcabd3ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new Iqcabd3ActivityBinding((LinearLayout) rootView, tvText);
    }
    // Only reached when tv_text is missing; getResourceName gives a readable id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
