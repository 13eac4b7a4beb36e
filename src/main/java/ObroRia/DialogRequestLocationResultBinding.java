/*
 * Binds the dialog_request_location_result layout, whose root is a LinearLayout, to its two text
 * views. Inflating goes through bind, which finds both children by ID and throws with the resource
 * name of the first one absent, so a returned instance always holds both views.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.swift.guard.vpn.R;

public final class DialogRequestLocationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView requestNewLocationResultOkBtn;

  @NonNull
  public final TextView requestNewLocationResultRegionNameTv;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private DialogRequestLocationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestNewLocationResultOkBtn,
      @NonNull TextView requestNewLocationResultRegionNameTv) {
    this.rootView = rootView;
    this.requestNewLocationResultOkBtn = requestNewLocationResultOkBtn;
    this.requestNewLocationResultRegionNameTv = requestNewLocationResultRegionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and attaching to parent happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_request_location_result, parent, false);
    // attachToParent set to true with a null parent fails here, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationResultBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the exception below names exactly the view whose lookup
    // returned null.
    missingId: {
      id = R.id.request_new_location_result_ok_btn;
      TextView requestNewLocationResultOkBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestNewLocationResultOkBtn == null) {
        break missingId;
      }

      id = R.id.request_new_location_result_region_name_tv;
      TextView requestNewLocationResultRegionNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestNewLocationResultRegionNameTv == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogRequestLocationResultBinding((LinearLayout) rootView,
          requestNewLocationResultOkBtn, requestNewLocationResultRegionNameTv);
    }
    // The numeric ID is turned into its resource name so the message is readable; an ID unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
