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
public final class DeHemiGigaMenu_2 implements ViewBinding {
  @NonNull
  private final FrameLayout TeraTransZooAD;

  @NonNull
  public final LinearLayout InfraHydroList;

  @NonNull
  public final TextView IshMorphoSuperBroad;

  @NonNull
  public final View CybeNia;

  @NonNull
  public final ImageView BiFemtoTionServer;

  @NonNull
  public final ImageView MonoFulOusManager;

  private DeHemiGigaMenu_2(@NonNull FrameLayout rootView,
      @NonNull LinearLayout serverItemContainer, @NonNull TextView serverItemCountryName,
      @NonNull View separatorView, @NonNull ImageView serverItemStatusView,
      @NonNull ImageView serverItemStatusView2) {
    this.TeraTransZooAD = rootView;
    this.InfraHydroList = serverItemContainer;
    this.IshMorphoSuperBroad = serverItemCountryName;
    this.CybeNia = separatorView;
    this.BiFemtoTionServer = serverItemStatusView;
    this.MonoFulOusManager = serverItemStatusView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return TeraTransZooAD;
  }

  @NonNull
  public static DeHemiGigaMenu_2 IshMorphoSuperBroad(@NonNull LayoutInflater inflater) {
    return CybeNia(inflater, null, false);
  }

  @NonNull
  public static DeHemiGigaMenu_2 CybeNia(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the inflated root itself. The root is added to
    // parent afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TeraTransZooAD(root);
  }

  @NonNull
  public static DeHemiGigaMenu_2 TeraTransZooAD(@NonNull View rootView) {
    // id always holds the id most recently tried. After a break it identifies the first view that
    // was missing, even if later views are missing too.
    int id;
    missingId: {
      id = R.id.server_header_container;
      LinearLayout serverItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverItemContainer == null) {
        break missingId;
      }

      id = R.id.server_header_country_name;
      TextView serverItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_header_divider;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.server_header_expand_btn;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one does not use the server_header_ prefix. The
      // header layout must still contain it, or binding throws.
      id = R.id.server_item_status_view;
      ImageView serverItemStatusView2 = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the header layout's root is not a FrameLayout.
      return new DeHemiGigaMenu_2((FrameLayout) rootView, serverItemContainer, serverItemCountryName,
          separatorView, serverItemStatusView, serverItemStatusView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
