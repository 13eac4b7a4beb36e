/*
 * Binds the rate-us dialog layout, whose root is a RelativeLayout. The layout holds five star
 * images, a star container, a close button, a title and a subtitle. Inflate creates the tree and
 * passes the root to bind. Bind checks the nine ids one at a time and returns a binding only if
 * every one resolves. Otherwise it throws, naming the first absent id. The resulting object holds
 * no logic; it just gives the dialog code direct typed references to these views.
 */
package ObroRia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.swift.guard.vpn.R;

/**
 * All nine view fields and the root are final and set once from bind, so a binding cannot be
 * partly filled.
 */
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiveCallResultImageView;

  @NonNull
  public final ImageView fourCallResultImageView;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root; it must have exactly this class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llStars;

  @NonNull
  public final ImageView oneCallResultImageView;

  /**
   * Declared as AppCompatImageView, not ImageView, so the view under star_close_btn must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView starCloseBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView threeCallResultImageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView twoCallResultImageView;

  private DialogRateUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fiveCallResultImageView, @NonNull ImageView fourCallResultImageView,
      @NonNull ConstraintLayout llStars, @NonNull ImageView oneCallResultImageView,
      @NonNull AppCompatImageView starCloseBtn, @NonNull TextView subTitle,
      @NonNull ImageView threeCallResultImageView, @NonNull TextView title,
      @NonNull ImageView twoCallResultImageView) {
    this.rootView = rootView;
    this.fiveCallResultImageView = fiveCallResultImageView;
    this.fourCallResultImageView = fourCallResultImageView;
    this.llStars = llStars;
    this.oneCallResultImageView = oneCallResultImageView;
    this.starCloseBtn = starCloseBtn;
    this.subTitle = subTitle;
    this.threeCallResultImageView = threeCallResultImageView;
    this.title = title;
    this.twoCallResultImageView = twoCallResultImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type, narrower than the View that the interface declares, so
    // dialog code can use it as a RelativeLayout directly.
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below, so the
    // returned view is always the dialog root.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Checks run in field-name order, not screen order: five, four, ll_stars, one, star_close_btn,
    // sub_title, three, title, two. For example, if ll_stars and title are both missing, the two
    // image checks pass, ll_stars breaks out, and title is never checked.
    missingId: {
      id = R.id.five_call_result_imageView;
      ImageView fiveCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveCallResultImageView == null) {
        break missingId;
      }

      id = R.id.four_call_result_imageView;
      ImageView fourCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourCallResultImageView == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      ConstraintLayout llStars = ViewBindings.findChildViewById(rootView, id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.one_call_result_imageView;
      ImageView oneCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneCallResultImageView == null) {
        break missingId;
      }

      id = R.id.star_close_btn;
      AppCompatImageView starCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (starCloseBtn == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.three_call_result_imageView;
      ImageView threeCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeCallResultImageView == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is a short, common id; the lookup returns the first matching descendant, so a
      // nested view with the same id could be picked instead of the intended one.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_call_result_imageView;
      ImageView twoCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoCallResultImageView == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied view to be a RelativeLayout; any
      // other root throws ClassCastException here.
      return new DialogRateUsBinding((RelativeLayout) rootView, fiveCallResultImageView,
          fourCallResultImageView, llStars, oneCallResultImageView, starCloseBtn, subTitle,
          threeCallResultImageView, title, twoCallResultImageView);
    }
    // The NullPointerException carries the resource name of the first id that failed, which id
    // still holds at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
