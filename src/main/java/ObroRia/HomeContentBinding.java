/*
 * Binds the views of the layout_home_content layout to twelve typed fields. Eleven are children
 * found by ID and one is the ConstraintLayout root itself. The inflate overloads inflate the
 * layout and call bind, which checks the children in a fixed order. It throws with the resource
 * name of the first one missing, so an instance exists only when every field is non-null.
 * connectLayout and the value from getRoot are the same object.
 */
package ObroRia;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellaria.guard.time.AddConnectTimeItemView;
import com.ellaria.guard.widget.ConnectStateView;
import com.ellaria.guard.widget.ConnectView;
import com.x.swift.guard.vpn.R;

public final class HomeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddConnectTimeItemView addConnectTimeItemView;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final ConnectView connectButton;

  @NonNull
  public final ConstraintLayout connectInfoLayout;

  @NonNull
  public final ConnectStateView connectStateView;

  @NonNull
  public final FrameLayout flConnectRemainView;

  @NonNull
  public final View homeBgHead;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ImageView imgHomeToBg;

  @NonNull
  public final TextView tvConnectRemainTime;

  @NonNull
  public final TextView tvMainConnectBtn;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so an instance is only made by bind after all eleven lookups have succeeded.
   */
  private HomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddConnectTimeItemView addConnectTimeItemView,
      @NonNull ConstraintLayout connectLayout, @NonNull ConnectView connectButton,
      @NonNull ConstraintLayout connectInfoLayout, @NonNull ConnectStateView connectStateView,
      @NonNull FrameLayout flConnectRemainView, @NonNull View homeBgHead,
      @NonNull ImageView imgHomeTimeGuide, @NonNull ImageView imgHomeToBg,
      @NonNull TextView tvConnectRemainTime, @NonNull TextView tvMainConnectBtn,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.addConnectTimeItemView = addConnectTimeItemView;
    this.connectLayout = connectLayout;
    this.connectButton = connectButton;
    this.connectInfoLayout = connectInfoLayout;
    this.connectStateView = connectStateView;
    this.flConnectRemainView = flConnectRemainView;
    this.homeBgHead = homeBgHead;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.imgHomeToBg = imgHomeToBg;
    this.tvConnectRemainTime = tvConnectRemainTime;
    this.tvMainConnectBtn = tvMainConnectBtn;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout parameters from XML are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root in every case, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so that after a break it names the first view that was not
    // found; the message is built from it below.
    missingId: {
      id = R.id.add_connect_time_item_view;
      // findChildViewById searches only below the root and returns null when no descendant has the
      // ID. A descendant with the ID but the wrong type makes the cast throw ClassCastException
      // instead.
      AddConnectTimeItemView addConnectTimeItemView = (AddConnectTimeItemView) ViewBindings.findChildViewById(rootView, id);
      if (addConnectTimeItemView == null) {
        break missingId;
      }

      // connectLayout is not looked up but taken as the root itself, because findChildViewById
      // never returns the root. No null check is needed, and this cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout connectLayout = (ConstraintLayout) rootView;

      id = R.id.connect_button;
      // The cast requires the view under this ID to be a ConnectView.
      ConnectView connectButton = (ConnectView) ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_info_layout;
      ConstraintLayout connectInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (connectInfoLayout == null) {
        break missingId;
      }

      id = R.id.connect_state_view;
      ConnectStateView connectStateView = (ConnectStateView) ViewBindings.findChildViewById(rootView, id);
      if (connectStateView == null) {
        break missingId;
      }

      id = R.id.fl_connect_remain_view;
      FrameLayout flConnectRemainView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flConnectRemainView == null) {
        break missingId;
      }

      id = R.id.home_bg_head;
      // There is no cast here, so any view type is accepted under this ID.
      View homeBgHead = ViewBindings.findChildViewById(rootView, id);
      if (homeBgHead == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.img_home_to_bg;
      ImageView imgHomeToBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHomeToBg == null) {
        break missingId;
      }

      id = R.id.tv_connect_remain_time;
      TextView tvConnectRemainTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_main_connect_btn;
      TextView tvMainConnectBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectBtn == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is passed both as
      // rootView and as connectLayout.
      return new HomeContentBinding((ConstraintLayout) rootView, addConnectTimeItemView,
          connectLayout, connectButton, connectInfoLayout, connectStateView, flConnectRemainView,
          homeBgHead, imgHomeTimeGuide, imgHomeToBg, tvConnectRemainTime, tvMainConnectBtn,
          tvPrivacy);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
