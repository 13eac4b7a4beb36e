/*
 * Binds the connect view layout, exposing a button image, a station image and a station label as
 * final fields. inflate loads the layout and optionally adds it to a parent, then bind looks up
 * the three children in order. The first absent ID stops the search and is reported by resource
 * name in a NullPointerException.
 */
package DorriLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class ConnectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectBtn;

  @NonNull
  public final ImageView connectStation;

  @NonNull
  public final TextView connectStationText;

  private ConnectViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView connectBtn,
      @NonNull ImageView connectStation, @NonNull TextView connectStationText) {
    this.rootView = rootView;
    this.connectBtn = connectBtn;
    this.connectStation = connectStation;
    this.connectStationText = connectStationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: if both images were missing, the error names the button's ID,
      // because that check comes first.
      id = R.id.iv_connect_btn;
      ImageView connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.iv_connect_station;
      ImageView connectStation = ViewBindings.findChildViewById(rootView, id);
      if (connectStation == null) {
        break missingId;
      }

      id = R.id.tv_connect_station;
      TextView connectStationText = ViewBindings.findChildViewById(rootView, id);
      if (connectStationText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ConnectViewBinding((ConstraintLayout) rootView, connectBtn, connectStation,
          connectStationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
