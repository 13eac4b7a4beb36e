/*
 * Binds the five required child views of the dialog_pre_connect_vip_video layout into public final
 * fields. Inflate creates the view tree and hands its root to bind. Bind looks up each id in a
 * fixed order and stops at the first id that is absent. A successful bind gives a binding whose
 * getRoot and fields never change afterwards. A failed bind throws NullPointerException with that
 * id's resource name, so no partly filled binding ever exists.
 */
package ObroRia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.common.ui.YoloTextView;
import com.x.swift.guard.vpn.R;

/**
 * 看视频
 */
public final class DialogPreConnectVipVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dialogResult;

  @NonNull
  public final ImageView dialogResultCloseBtn;

  @NonNull
  public final LinearLayout dialogWatchVideoNowAgainDesc;

  @NonNull
  public final ImageView imgVipPreConnectTop;

  /**
   * YoloTextView comes from another package; the lookup is generic, so a view with this id but a
   * different class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final YoloTextView tvVipPreConnectInfo;

  private DialogPreConnectVipVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dialogResult, @NonNull ImageView dialogResultCloseBtn,
      @NonNull LinearLayout dialogWatchVideoNowAgainDesc, @NonNull ImageView imgVipPreConnectTop,
      @NonNull YoloTextView tvVipPreConnectInfo) {
    this.rootView = rootView;
    this.dialogResult = dialogResult;
    this.dialogResultCloseBtn = dialogResultCloseBtn;
    this.dialogWatchVideoNowAgainDesc = dialogWatchVideoNowAgainDesc;
    this.imgVipPreConnectTop = imgVipPreConnectTop;
    this.tvVipPreConnectInfo = tvVipPreConnectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returning ConstraintLayout rather than plain View lets callers use the root's layout API
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its own layout_ attributes are not turned
    // into layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because a true value would make inflate return the parent, not
    // the dialog root that bind expects.
    View root = inflater.inflate(R.layout.dialog_pre_connect_vip_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreConnectVipVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The lookups run top to bottom; if dialog_result and img_vip_pre_connect_top are both absent,
    // the first check breaks out, and only dialog_result is reported.
    missingId: {
      id = R.id.dialog_result;
      RelativeLayout dialogResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_result_close_btn;
      ImageView dialogResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_watch_video_now_again_desc;
      LinearLayout dialogWatchVideoNowAgainDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogWatchVideoNowAgainDesc == null) {
        break missingId;
      }

      id = R.id.img_vip_pre_connect_top;
      ImageView imgVipPreConnectTop = ViewBindings.findChildViewById(rootView, id);
      if (imgVipPreConnectTop == null) {
        break missingId;
      }

      id = R.id.tv_vip_pre_connect_info;
      YoloTextView tvVipPreConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPreConnectInfo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new DialogPreConnectVipVideoBinding((ConstraintLayout) rootView, dialogResult,
          dialogResultCloseBtn, dialogWatchVideoNowAgainDesc, imgVipPreConnectTop,
          tvVipPreConnectInfo);
    }
    // Reached only through a break, and id holds the id that failed at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
