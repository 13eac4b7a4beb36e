/*
 * Binds the loading dialog layout, holding a text view and an image view for the animation.
 * inflate loads the layout, optionally attaches it, and passes its root to bind. bind looks up the
 * text first, then the image, and throws a NullPointerException naming the first ID not found. A
 * successful bind casts the root to ConstraintLayout and stores all three views.
 */
package DorriLix;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellaria.guard.common.ui.YoloTextView;

import com.x.swift.guard.vpn.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView loadText;

  @NonNull
  public final AppCompatImageView loadingAnimation;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView loadText, @NonNull AppCompatImageView loadingAnimation) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labeled block can turn it into a resource
    // name for the exception.
    int id;
    missingId: {
      id = R.id.load_text;
      YoloTextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      AppCompatImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new LoadingDialogBinding((ConstraintLayout) rootView, loadText, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
