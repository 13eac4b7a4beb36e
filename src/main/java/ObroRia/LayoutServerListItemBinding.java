/*
 * inflate builds layout_server_list_item and hands its root to bind, which resolves six children
 * in a fixed order and wraps them with the root in a final, immutable binding. Any null lookup
 * stops the sequence and throws, so callers get either every view or an exception. Each field's
 * type decides the cast applied to its lookup, so changing a view's class in the layout means
 * changing the matching field here too.
 */
package ObroRia;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

/**
 * Holds typed references to the six child views in layout_server_list_item. The root must be a
 * LinearLayout, and every listed id must be present or binding throws.
 */
public final class LayoutServerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; the lookup must find that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout serverItemContainer;

  @NonNull
  public final TextView serverItemCountryName;

  @NonNull
  public final ImageView serverItemFlag;

  @NonNull
  public final ImageView serverItemSignalView;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final TextView serverItemVipInfo;

  /**
   * Private; bind calls it only after all six views are found.
   */
  private LayoutServerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout serverItemContainer, @NonNull TextView serverItemCountryName,
      @NonNull ImageView serverItemFlag, @NonNull ImageView serverItemSignalView,
      @NonNull ImageView serverItemStatusView, @NonNull TextView serverItemVipInfo) {
    this.rootView = rootView;
    this.serverItemContainer = serverItemContainer;
    this.serverItemCountryName = serverItemCountryName;
    this.serverItemFlag = serverItemFlag;
    this.serverItemSignalView = serverItemSignalView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverItemVipInfo = serverItemVipInfo;
  }

  /**
   * Covariant override: LinearLayout rather than the View type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root gets no parent LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the item's own root is returned. It is
    // added to parent separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListItemBinding bind(@NonNull View rootView) {
    // id holds the id most recently tried. When a lookup breaks out, it names the missing view, so
    // the exception message points straight at it.
    int id;
    missingId: {
      id = R.id.server_item_container;
      ConstraintLayout serverItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverItemContainer == null) {
        break missingId;
      }

      id = R.id.server_item_country_name;
      TextView serverItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_item_flag;
      // Cast to ImageView on assignment, as are the signal and status lookups; a view of a
      // mismatched class throws ClassCastException.
      ImageView serverItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverItemFlag == null) {
        break missingId;
      }

      id = R.id.server_item_signal_view;
      ImageView serverItemSignalView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemSignalView == null) {
        break missingId;
      }

      // The header and smart-connect bindings in this package use this same id. Each layout must
      // define it, or its binding throws.
      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_item_vip_info;
      // This is the last lookup, so a missing vip info view is reported only when all five earlier
      // views exist.
      TextView serverItemVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverItemVipInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the item layout's root is changed to anything other
      // than a LinearLayout.
      return new LayoutServerListItemBinding((LinearLayout) rootView, serverItemContainer,
          serverItemCountryName, serverItemFlag, serverItemSignalView, serverItemStatusView,
          serverItemVipInfo);
    }
    // Example: if server_item_flag is missing, container and country name are found, the flag
    // lookup breaks out, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException, whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
