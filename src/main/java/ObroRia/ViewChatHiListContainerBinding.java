/*
 * Binds a small container layout made of a RecyclerView and a covering mask view. Inflate creates
 * view_chat_hi_list_container and passes its root to bind. Bind resolves both ids, in order,
 * before building the holder. It throws naming the first absent id, so callers always get both
 * views or an exception.
 */
package ObroRia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.swift.guard.vpn.R;

public final class ViewChatHiListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeRecommend;

  /**
   * Typed as plain View, so any view class under view_chat_entrance_mask is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewChatEntranceMask;

  private ViewChatHiListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeRecommend, @NonNull View viewChatEntranceMask) {
    this.rootView = rootView;
    this.rvHomeRecommend = rvHomeRecommend;
    this.viewChatEntranceMask = viewChatEntranceMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatHiListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatHiListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, and bind
    // can look up the ids beneath it.
    View root = inflater.inflate(R.layout.view_chat_hi_list_container, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatHiListContainerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // rv_home_recommend is checked first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.rv_home_recommend;
      RecyclerView rvHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommend == null) {
        break missingId;
      }

      id = R.id.view_chat_entrance_mask;
      View viewChatEntranceMask = ViewBindings.findChildViewById(rootView, id);
      if (viewChatEntranceMask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewChatHiListContainerBinding((ConstraintLayout) rootView, rvHomeRecommend,
          viewChatEntranceMask);
    }
    // id holds whichever lookup broke out, and it is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
