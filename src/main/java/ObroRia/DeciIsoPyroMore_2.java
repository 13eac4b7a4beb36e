package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;

/**
 * Holds typed references to the five views in layout_notification_remote_view. The root must be a
 * RelativeLayout, and every listed id must exist in that layout.
 */
public final class DeciIsoPyroMore_2 implements ViewBinding {
  @NonNull
  private final RelativeLayout TeraTransZooAD;

  @NonNull
  public final TextView InfraHydroList;

  @NonNull
  public final TextView IshMorphoSuperBroad;

  @NonNull
  public final TextView CybeNia;

  @NonNull
  public final ImageView BiFemtoTionServer;

  @NonNull
  public final TextView MonoFulOusManager;

  private DeciIsoPyroMore_2(@NonNull RelativeLayout rootView, @NonNull TextView addTimeHome,
      @NonNull TextView notificationRemoteViewContent,
      @NonNull TextView notificationRemoteViewCountDownTime,
      @NonNull ImageView notificationRemoteViewCountryFlag,
      @NonNull TextView notificationRemoteViewTitle) {
    this.TeraTransZooAD = rootView;
    this.InfraHydroList = addTimeHome;
    this.IshMorphoSuperBroad = notificationRemoteViewContent;
    this.CybeNia = notificationRemoteViewCountDownTime;
    this.BiFemtoTionServer = notificationRemoteViewCountryFlag;
    this.MonoFulOusManager = notificationRemoteViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return TeraTransZooAD;
  }

  @NonNull
  public static DeciIsoPyroMore_2 IshMorphoSuperBroad(@NonNull LayoutInflater inflater) {
    return CybeNia(inflater, null, false);
  }

  @NonNull
  public static DeciIsoPyroMore_2 CybeNia(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns the layout's root rather than the
    // parent. Attaching happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.layout_notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TeraTransZooAD(root);
  }

  @NonNull
  public static DeciIsoPyroMore_2 TeraTransZooAD(@NonNull View rootView) {
    // id is updated before every lookup. A break leaves it on the first missing view, and
    // getResourceName turns that id into a readable name for the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the earliest one is
      // reported.
      id = R.id.notification_remote_view_add_time_btn;
      TextView addTimeHome = ViewBindings.findChildViewById(rootView, id);
      if (addTimeHome == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_content;
      TextView notificationRemoteViewContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewContent == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_count_down_time;
      TextView notificationRemoteViewCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewCountDownTime == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_country_flag;
      ImageView notificationRemoteViewCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewCountryFlag == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_title;
      TextView notificationRemoteViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the notification layout's root is changed away from
      // RelativeLayout.
      return new DeciIsoPyroMore_2((RelativeLayout) rootView, addTimeHome,
          notificationRemoteViewContent, notificationRemoteViewCountDownTime,
          notificationRemoteViewCountryFlag, notificationRemoteViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
