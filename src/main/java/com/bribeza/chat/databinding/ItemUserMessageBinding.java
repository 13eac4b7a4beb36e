/*
 * Binds a user message row: the text view tvServerMessage and a resend icon on a ConstraintLayout
 * root. The short inflate calls the long one with no parent and no attach. Both forms then pass
 * the root to bind, which looks up the two children and throws a NullPointerException naming the
 * first missing id.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout item_user_message. */
public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServerMessage;

  @NonNull
  public final ImageView ivResend;

  private ItemUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvServerMessage, @NonNull ImageView ivResend) {
    this.rootView = rootView;
    this.tvServerMessage = tvServerMessage;
    this.ivResend = ivResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // callers that need them use the three-argument form with the real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_server_message;
      TextView tvServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMessage == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      // This lookup runs after the text view's, so if both are missing the exception names
      // tv_server_message, the first one checked.
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      return new ItemUserMessageBinding((ConstraintLayout) rootView, tvServerMessage, ivResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
