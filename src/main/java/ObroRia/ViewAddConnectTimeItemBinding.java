/*
 * Binds the view_add_connect_time_item layout, with a LinearLayout root, to three child views, one
 * of them a VpnVideoAdRewardHomeView. inflate creates the views and bind checks the three IDs in
 * order. bind returns a binding only when all three are found and otherwise throws, naming the
 * first absent ID.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.ellaria.guard.time.widget.VpnVideoAdRewardHomeView;
import com.x.swift.guard.vpn.R;

public final class ViewAddConnectTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addConnectTimeNormalBtn;

  @NonNull
  public final VpnVideoAdRewardHomeView addConnectTimePremiumBtn;

  @NonNull
  public final LinearLayout llAddConnectTimeNormalBtn;

  private ViewAddConnectTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addConnectTimeNormalBtn,
      @NonNull VpnVideoAdRewardHomeView addConnectTimePremiumBtn,
      @NonNull LinearLayout llAddConnectTimeNormalBtn) {
    this.rootView = rootView;
    this.addConnectTimeNormalBtn = addConnectTimeNormalBtn;
    this.addConnectTimePremiumBtn = addConnectTimePremiumBtn;
    this.llAddConnectTimeNormalBtn = llAddConnectTimeNormalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root itself comes back, and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.view_add_connect_time_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddConnectTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // add_connect_time_normal_btn is checked first, then the premium view, then the layout. Any
    // null skips straight to the throw after this block.
    missingId: {
      id = R.id.add_connect_time_normal_btn;
      TextView addConnectTimeNormalBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimeNormalBtn == null) {
        break missingId;
      }

      id = R.id.add_connect_time_premium_btn;
      // A view with this ID that is not a VpnVideoAdRewardHomeView fails the cast with
      // ClassCastException instead of being reported as missing.
      VpnVideoAdRewardHomeView addConnectTimePremiumBtn = (VpnVideoAdRewardHomeView) ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimePremiumBtn == null) {
        break missingId;
      }

      id = R.id.ll_add_connect_time_normal_btn;
      LinearLayout llAddConnectTimeNormalBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddConnectTimeNormalBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ViewAddConnectTimeItemBinding((LinearLayout) rootView, addConnectTimeNormalBtn,
          addConnectTimePremiumBtn, llAddConnectTimeNormalBtn);
    }
    // Uses the ID left in id by the failed lookup to name the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
