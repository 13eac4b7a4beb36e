/*
 * bind resolves five children of layout_server_list_smart_connect_item by id and builds an
 * immutable binding around them and the root; inflate creates that tree first and then calls bind.
 * The status view is looked up first, under the same id that the list item and header bindings
 * read. A null lookup ends bind with a NullPointerException, so no half-filled binding escapes.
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
 * Holds typed references to the five child views in layout_server_list_smart_connect_item. The
 * root must be a ConstraintLayout, and every id must be present.
 */
public final class LayoutServerListSmartConnectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView serverItemStatusView;

  /**
   * The lookup must find a LinearLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout serverSmartContainer;

  @NonNull
  public final TextView serverSmartCountryName;

  @NonNull
  public final ImageView serverSmartFlag;

  @NonNull
  public final ImageView serverSmartNew;

  /**
   * Private; its sole caller is bind, after all five lookups return views.
   */
  private LayoutServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serverItemStatusView, @NonNull LinearLayout serverSmartContainer,
      @NonNull TextView serverSmartCountryName, @NonNull ImageView serverSmartFlag,
      @NonNull ImageView serverSmartNew) {
    this.rootView = rootView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverSmartContainer = serverSmartContainer;
    this.serverSmartCountryName = serverSmartCountryName;
    this.serverSmartFlag = serverSmartFlag;
    this.serverSmartNew = serverSmartNew;
  }

  /**
   * Returns ConstraintLayout in place of ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing can be attached, and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that inflate returns the item root. It is
    // added to parent by hand only on request.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first missing view's id.
    // Views that come later are never checked.
    int id;
    missingId: {
      id = R.id.server_item_status_view;
      // Because this id comes first, a layout missing both it and server_smart_new reports
      // server_item_status_view.
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_smart_container;
      LinearLayout serverSmartContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartContainer == null) {
        break missingId;
      }

      id = R.id.server_smart_country_name;
      // Cast to TextView on assignment; a view of another class here throws ClassCastException.
      TextView serverSmartCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartCountryName == null) {
        break missingId;
      }

      id = R.id.server_smart_flag;
      ImageView serverSmartFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartFlag == null) {
        break missingId;
      }

      id = R.id.server_smart_new;
      // This is the last lookup, so a missing server_smart_new surfaces only when the four ids
      // before it resolve.
      ImageView serverSmartNew = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartNew == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the smart-connect layout's root is no longer a
      // ConstraintLayout.
      return new LayoutServerListSmartConnectItemBinding((ConstraintLayout) rootView, serverItemStatusView,
          serverSmartContainer, serverSmartCountryName, serverSmartFlag, serverSmartNew);
    }
    // getResourceName turns the int id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, the same type every binding in this package
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
