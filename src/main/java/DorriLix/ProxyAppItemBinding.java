/*
 * Binds a proxy app list item layout: an icon, a name label and a plain view used as a switch dot.
 * inflate loads the layout, optionally adds it to a parent, and calls bind. bind finds the three
 * children by ID in order and either returns the binding with the LinearLayout root or throws a
 * NullPointerException naming the first missing ID.
 */
package DorriLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

public final class ProxyAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View switchDot;

  private ProxyAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull View switchDot) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.switchDot = switchDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the returned binding wraps the item root, not the
    // parent. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.proxy_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAppItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_proxy_app_icon_iv;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_proxy_app_name_tv;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_proxy_switch_dot;
      View switchDot = ViewBindings.findChildViewById(rootView, id);
      if (switchDot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ProxyAppItemBinding((LinearLayout) rootView, appIcon, appName, switchDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
