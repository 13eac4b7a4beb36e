/*
 * Binds layout_home_content, a ConstraintLayout root with twelve child views looked up by id,
 * among them custom connection widgets, an AddConnectTimeItemView and a ChatHiViewPager. The
 * inflate overloads build the tree and pass it to bind. bind resolves every child in a fixed order
 * and aborts at the first one missing. The resulting object exposes each view as a final public
 * field and returns the root from getRoot, which carries @Override for the interface the class
 * implements.
 */
package com.ellaria.guard.AutoReNanoAD;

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
import com.bribeza.chat.widget.ChatHiViewPager;

/**
 * View Binding for layout_home_content.xml.
 */
public final class HomeContentBinding implements BiFemtoTionServer.IzeInIzeMicroBroad.IshMorphoSuperBroad_2 {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddConnectTimeItemView addConnectTimeItemView;

  /**
   * Same object as the private rootView: bind fills it by casting the root rather than by a
   * lookup, which gives public access to the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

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
  public final ChatHiViewPager homeChatListView;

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
   * Private; only bind calls it, after confirming that all twelve looked-up views are present.
   */
  private HomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddConnectTimeItemView addConnectTimeItemView, @NonNull ConstraintLayout clRoot,
      @NonNull ConnectView connectButton, @NonNull ConstraintLayout connectInfoLayout,
      @NonNull ConnectStateView connectStateView, @NonNull FrameLayout flConnectRemainView,
      @NonNull View homeBgHead, @NonNull ChatHiViewPager homeChatListView,
      @NonNull ImageView imgHomeTimeGuide, @NonNull ImageView imgHomeToBg,
      @NonNull TextView tvConnectRemainTime, @NonNull TextView tvMainConnectBtn,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.addConnectTimeItemView = addConnectTimeItemView;
    this.clRoot = clRoot;
    this.connectButton = connectButton;
    this.connectInfoLayout = connectInfoLayout;
    this.connectStateView = connectStateView;
    this.flConnectRemainView = flConnectRemainView;
    this.homeBgHead = homeBgHead;
    this.homeChatListView = homeChatListView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is this layout's ConstraintLayout root
    // rather than parent, as bind requires. parent, when non-null, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break, id holds the id that failed. Only
      // the first missing view in this order is reported: if both connect_button and tv_privacy
      // are absent, only connect_button appears in the message.
      id = R.id.add_connect_time_item_view;
      AddConnectTimeItemView addConnectTimeItemView = rootView.findViewById(id);
      if (addConnectTimeItemView == null) {
        break missingId;
      }

      // clRoot is not looked up; the root itself is taken. This cast throws ClassCastException if
      // the layout root is not a ConstraintLayout, and it does so before the later lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.connect_button;
      ConnectView connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_info_layout;
      ConstraintLayout connectInfoLayout = rootView.findViewById(id);
      if (connectInfoLayout == null) {
        break missingId;
      }

      id = R.id.connect_state_view;
      ConnectStateView connectStateView = rootView.findViewById(id);
      if (connectStateView == null) {
        break missingId;
      }

      id = R.id.fl_connect_remain_view;
      FrameLayout flConnectRemainView = rootView.findViewById(id);
      if (flConnectRemainView == null) {
        break missingId;
      }

      id = R.id.home_bg_head;
      View homeBgHead = rootView.findViewById(id);
      if (homeBgHead == null) {
        break missingId;
      }

      id = R.id.home_chat_list_view;
      ChatHiViewPager homeChatListView = rootView.findViewById(id);
      if (homeChatListView == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = rootView.findViewById(id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.img_home_to_bg;
      ImageView imgHomeToBg = rootView.findViewById(id);
      if (imgHomeToBg == null) {
        break missingId;
      }

      id = R.id.tv_connect_remain_time;
      TextView tvConnectRemainTime = rootView.findViewById(id);
      if (tvConnectRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_main_connect_btn;
      TextView tvMainConnectBtn = rootView.findViewById(id);
      if (tvMainConnectBtn == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot.
      return new HomeContentBinding((ConstraintLayout) rootView, addConnectTimeItemView, clRoot,
          connectButton, connectInfoLayout, connectStateView, flConnectRemainView, homeBgHead,
          homeChatListView, imgHomeTimeGuide, imgHomeToBg, tvConnectRemainTime, tvMainConnectBtn,
          tvPrivacy);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message, and the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
