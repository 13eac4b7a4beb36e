/*
 * Holds typed references to the image, prompt text, ratio text and try button of one AI-art guide
 * row, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and fails fast on the first one that is absent. The
 * root is the layout's ConstraintLayout, and getRoot hands it back for use as the row's item view.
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

/** View binding of layout item_server_ai_art_guide. */
public final class ItemServerAiArtGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView btnTry;

  private ItemServerAiArtGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvPrompt, @NonNull TextView tvRatio, @NonNull TextView btnTry) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPrompt = tvPrompt;
    this.tvRatio = tvRatio;
    this.btnTry = btnTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout params come from
    // parent while the row itself is returned; with true, inflate would return parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_server_ai_art_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerAiArtGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break leaves the block with id still holding the missing view's id; for example,
    // a layout lacking tv_ratio passes two lookups and then breaks with id = R.id.tv_ratio.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      return new ItemServerAiArtGuideBinding((ConstraintLayout) rootView, ivImage, tvPrompt, tvRatio, btnTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
