/*
 * Holds typed references to llContainer, tvRetry and tvEdit in layout item_retry_response, with
 * the layout's ConstraintLayout as root. Both inflate forms produce an unattached tree and go
 * through bind. bind builds the holder only after all three ids resolve, and otherwise throws
 * NullPointerException with the resource name of the first absent id.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout item_retry_response. */
public final class ItemRetryResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so only bind constructs it, and only with every view found.
   */
  private ItemRetryResponseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer, @NonNull TextView tvRetry, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvRetry = tvRetry;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetryResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetryResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a non-null parent the inflater still applies that parent's layout params. attachToRoot
    // is false, so root is the layout's own view.
    View root = inflater.inflate(R.layout.item_retry_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetryResponseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the top of the layout.
      return new ItemRetryResponseBinding((ConstraintLayout) rootView, llContainer, tvRetry, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
