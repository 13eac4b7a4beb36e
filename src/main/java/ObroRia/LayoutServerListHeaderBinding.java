/*
 * bind takes a root View, resolves five children by id and returns a binding that holds each of
 * them beside the root. inflate first builds layout_server_list_header and then defers to bind.
 * Lookups stop at the first null and throw, so a binding is never returned with some views unset.
 * The binding is immutable once built.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

/**
 * Holds typed references to the views in layout_server_list_header. All five child ids must be
 * present, and the root must be a FrameLayout.
 */
public final class LayoutServerListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout serverHeaderContainer;

  @NonNull
  public final TextView serverHeaderCountryName;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final ImageView serverHeaderExpandBtn;

  /**
   * Filled from server_item_status_view, the same id the list item binding reads.
   */
  @NonNull
  public final ImageView serverItemStatusView;

  /**
   * Private: only bind creates instances, after all five lookups succeed.
   */
  private LayoutServerListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout serverHeaderContainer, @NonNull TextView serverHeaderCountryName,
      @NonNull View serverHeaderDivider, @NonNull ImageView serverHeaderExpandBtn,
      @NonNull ImageView serverItemStatusView) {
    this.rootView = rootView;
    this.serverHeaderContainer = serverHeaderContainer;
    this.serverHeaderCountryName = serverHeaderCountryName;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverHeaderExpandBtn = serverHeaderExpandBtn;
    this.serverItemStatusView = serverItemStatusView;
  }

  /**
   * Returns FrameLayout instead of View, a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the header comes back standalone, with no LayoutParams built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the inflated root itself. The root is added to
    // parent afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried. After a break it identifies the first view that
    // was missing, even if later views are missing too.
    int id;
    missingId: {
      id = R.id.server_header_container;
      // The lookup result is cast to LinearLayout on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      LinearLayout serverHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderContainer == null) {
        break missingId;
      }

      id = R.id.server_header_country_name;
      TextView serverHeaderCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderCountryName == null) {
        break missingId;
      }

      id = R.id.server_header_divider;
      View serverHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_header_expand_btn;
      ImageView serverHeaderExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderExpandBtn == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one does not use the server_header_ prefix. The
      // header layout must still contain it, or binding throws.
      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the header layout's root is not a FrameLayout.
      return new LayoutServerListHeaderBinding((FrameLayout) rootView, serverHeaderContainer,
          serverHeaderCountryName, serverHeaderDivider, serverHeaderExpandBtn, serverItemStatusView);
    }
    // Example: with only server_header_divider missing, the first two lookups succeed, the third
    // breaks out, and the message names server_header_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, not as a resource or cast error, and that is what callers
    // must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
