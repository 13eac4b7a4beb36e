/*
 * Wraps the three child views of the connect_state_view layout. Inflate loads the layout and
 * passes its root to bind. Bind finds each required view by id and either builds an immutable
 * binding that holds them or throws, naming the first id it could not find. Callers then read the
 * public fields and getRoot instead of searching the view tree themselves.
 */
package ObroRia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.x.swift.guard.vpn.R;

/**
 * Instances are made only through bind, so each field points to a view that was present in the
 * tree when binding ran.
 */
public final class ConnectStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectedView;

  @NonNull
  public final LottieAnimationView guideLottieView;

  @NonNull
  public final TextView tvConnecting;

  private ConnectStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectedView, @NonNull LottieAnimationView guideLottieView,
      @NonNull TextView tvConnecting) {
    this.rootView = rootView;
    this.connectedView = connectedView;
    this.guideLottieView = guideLottieView;
    this.tvConnecting = tvConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params and still
    // returns the inflated root rather than the parent, which is what bind must receive; attaching
    // is done separately on the next lines.
    View root = inflater.inflate(R.layout.connect_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectStateViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.connected_view;
      LinearLayout connectedView = ViewBindings.findChildViewById(rootView, id);
      if (connectedView == null) {
        break missingId;
      }

      id = R.id.guide_lottie_view;
      LottieAnimationView guideLottieView = ViewBindings.findChildViewById(rootView, id);
      if (guideLottieView == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding some other view that
      // happens to contain these ids fails here with ClassCastException.
      return new ConnectStateViewBinding((ConstraintLayout) rootView, connectedView,
          guideLottieView, tvConnecting);
    }
    // id still holds the last id tried, so the message names only the first missing view;
    // getResourceName converts that integer back into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
