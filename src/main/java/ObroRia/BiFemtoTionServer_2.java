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

import com.x.swift.guard.vpn.R;

/**
 * Holds typed references to the accept and privacy text views in activity_welcome. The layout's
 * root must be a LinearLayout.
 */
public final class BiFemtoTionServer_2 implements ViewBinding {
  @NonNull
  private final LinearLayout TeraTransZooAD;

  @NonNull
  public final TextView InfraHydroList;

  @NonNull
  public final TextView IshMorphoSuperBroad;

  private BiFemtoTionServer_2(@NonNull LinearLayout rootView, @NonNull TextView weclomeAccept,
      @NonNull TextView privacy) {
    this.TeraTransZooAD = rootView;
    this.InfraHydroList = weclomeAccept;
    this.IshMorphoSuperBroad = privacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return TeraTransZooAD;
  }

  @NonNull
  public static BiFemtoTionServer_2 IshMorphoSuperBroad(@NonNull LayoutInflater inflater) {
    return CybeNia(inflater, null, false);
  }

  @NonNull
  public static BiFemtoTionServer_2 CybeNia(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the layout root comes back; the parent is
    // attached separately.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TeraTransZooAD(root);
  }

  @NonNull
  public static BiFemtoTionServer_2 TeraTransZooAD(@NonNull View rootView) {
    // Each lookup sets id before it runs. The first lookup that returns null breaks out, and that
    // id names the view in the exception.
    int id;
    missingId: {
      id = R.id.welcome_accept;
      TextView weclomeAccept = ViewBindings.findChildViewById(rootView, id);
      if (weclomeAccept == null) {
        break missingId;
      }

      id = R.id.welcome_privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root stops being a LinearLayout.
      return new BiFemtoTionServer_2((LinearLayout) rootView, weclomeAccept, privacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
