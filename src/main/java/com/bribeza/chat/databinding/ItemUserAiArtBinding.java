/*
 * Binds the user's AI-art request row, exposing its prompt and ratio texts over a ConstraintLayout
 * root. bind runs the two lookups in order, leaves the labeled block on the first null and throws
 * naming that id. Otherwise it builds the binding, and getRoot returns its root as the row view.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout item_user_ai_art. */
public final class ItemUserAiArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRatio;

  private ItemUserAiArtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrompt, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.tvPrompt = tvPrompt;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAiArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.item_user_ai_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAiArtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were already found.
      return new ItemUserAiArtBinding((ConstraintLayout) rootView, tvPrompt, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
