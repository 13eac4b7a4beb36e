/*
 * Binds layout_notification_remote_view, a RelativeLayout root with four TextViews and one
 * ImageView, whose ids name a title, content, a countdown time, an add-time button and a country
 * flag. inflate produces the tree, and bind resolves the five children in declaration order. The
 * holder it returns exposes them as public final fields, and its getRoot returns the root.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.swift.guard.vpn.R;

/**
 * View Binding for layout_notification_remote_view.xml.
 */
public final class NotificationRemoteViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationRemoteViewAddTimeBtn;

  @NonNull
  public final TextView notificationRemoteViewContent;

  @NonNull
  public final TextView notificationRemoteViewCountDownTime;

  @NonNull
  public final ImageView notificationRemoteViewCountryFlag;

  @NonNull
  public final TextView notificationRemoteViewTitle;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private NotificationRemoteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationRemoteViewAddTimeBtn,
      @NonNull TextView notificationRemoteViewContent,
      @NonNull TextView notificationRemoteViewCountDownTime,
      @NonNull ImageView notificationRemoteViewCountryFlag,
      @NonNull TextView notificationRemoteViewTitle) {
    this.rootView = rootView;
    this.notificationRemoteViewAddTimeBtn = notificationRemoteViewAddTimeBtn;
    this.notificationRemoteViewContent = notificationRemoteViewContent;
    this.notificationRemoteViewCountDownTime = notificationRemoteViewCountDownTime;
    this.notificationRemoteViewCountryFlag = notificationRemoteViewCountryFlag;
    this.notificationRemoteViewTitle = notificationRemoteViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the result is the layout's RelativeLayout root, which bind
    // casts. Attaching, if requested, follows via addView.
    View root = inflater.inflate(R.layout.layout_notification_remote_view, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemoteViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is reassigned before each search, so a break leaves it naming the view that failed. For
      // example, if notification_remote_view_content and notification_remote_view_title are both
      // missing, only content is reported, since it is checked first.
      id = R.id.notification_remote_view_add_time_btn;
      TextView notificationRemoteViewAddTimeBtn = rootView.findViewById(id);
      if (notificationRemoteViewAddTimeBtn == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_content;
      TextView notificationRemoteViewContent = rootView.findViewById(id);
      if (notificationRemoteViewContent == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_count_down_time;
      TextView notificationRemoteViewCountDownTime = rootView.findViewById(id);
      if (notificationRemoteViewCountDownTime == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_country_flag;
      ImageView notificationRemoteViewCountryFlag = rootView.findViewById(id);
      if (notificationRemoteViewCountryFlag == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_title;
      TextView notificationRemoteViewTitle = rootView.findViewById(id);
      if (notificationRemoteViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // RelativeLayout. It is checked only after all five lookups succeed.
      return new NotificationRemoteViewBinding((RelativeLayout) rootView,
          notificationRemoteViewAddTimeBtn, notificationRemoteViewContent,
          notificationRemoteViewCountDownTime, notificationRemoteViewCountryFlag,
          notificationRemoteViewTitle);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
