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
public final class ExaIstLessAD_2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout TeraTransZooAD;

  @NonNull
  public final ImageView InfraHydroList;

  @NonNull
  public final LinearLayout IshMorphoSuperBroad;

  @NonNull
  public final TextView CybeNia;

  @NonNull
  public final ImageView BiFemtoTionServer;

  @NonNull
  public final ImageView MonoFulOusManager;

  private ExaIstLessAD_2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serverItemStatusView, @NonNull LinearLayout serverSmartContainer,
      @NonNull TextView serverSmartCountryName, @NonNull ImageView serverSmartFlag,
      @NonNull ImageView serverSmartNew) {
    this.TeraTransZooAD = rootView;
    this.InfraHydroList = serverItemStatusView;
    this.IshMorphoSuperBroad = serverSmartContainer;
    this.CybeNia = serverSmartCountryName;
    this.BiFemtoTionServer = serverSmartFlag;
    this.MonoFulOusManager = serverSmartNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return TeraTransZooAD;
  }

  @NonNull
  public static ExaIstLessAD_2 IshMorphoSuperBroad(@NonNull LayoutInflater inflater) {
    return CybeNia(inflater, null, false);
  }

  @NonNull
  public static ExaIstLessAD_2 CybeNia(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that inflate returns the item root. It is
    // added to parent by hand only on request.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TeraTransZooAD(root);
  }

  @NonNull
  public static ExaIstLessAD_2 TeraTransZooAD(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first missing view's id.
    // Views that come later are never checked.
    int id;
    missingId: {
      id = R.id.server_item_status_view;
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
      ImageView serverSmartNew = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartNew == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the smart-connect layout's root is no longer a
      // ConstraintLayout.
      return new ExaIstLessAD_2((ConstraintLayout) rootView, serverItemStatusView,
          serverSmartContainer, serverSmartCountryName, serverSmartFlag, serverSmartNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
