/*
 * Binds the prompt input panel: close and done controls, the prompt EditText with a clear icon,
 * two RecyclerViews for inspirations and aspect ratios with a title, and a create block with an ad
 * icon and label. Unlike the row bindings, its root is a LinearLayout, and getRoot returns that
 * type. bind resolves ten ids in a fixed order and throws on the first absent one, so every field
 * is non-null once construction succeeds.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout prompt_input. */
public final class PromptInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView clear;

  /**
   * This binding sets no adapter or layout manager on the list; those come from the caller or the
   * layout XML.
   */
  @NonNull
  public final RecyclerView inspirationRecyclerview;

  @NonNull
  public final TextView aspectRatioTitle;

  @NonNull
  public final RecyclerView radioRecyclerview;

  /**
   * The field has LinearLayout type, and the assignment from findChildViewById assumes it, so a
   * different view type under id create would throw ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout create;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvCreate;

  private PromptInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView done, @NonNull EditText etPrompt, @NonNull ImageView clear, @NonNull RecyclerView inspirationRecyclerview, @NonNull TextView aspectRatioTitle, @NonNull RecyclerView radioRecyclerview, @NonNull LinearLayout create, @NonNull ImageView ivAd, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.etPrompt = etPrompt;
    this.clear = clear;
    this.inspirationRecyclerview = inspirationRecyclerview;
    this.aspectRatioTitle = aspectRatioTitle;
    this.radioRecyclerview = radioRecyclerview;
    this.create = create;
    this.ivAd = ivAd;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here; when attaching is asked for, it happens through parent.addView,
    // so the panel root is what bind receives.
    View root = inflater.inflate(R.layout.prompt_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from close to tv_create; if et_prompt and tv_create are both missing, id is
    // R.id.et_prompt at the break, since it is the third lookup.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.inspiration_recyclerview;
      RecyclerView inspirationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (inspirationRecyclerview == null) {
        break missingId;
      }

      id = R.id.aspect_ratio_title;
      TextView aspectRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioTitle == null) {
        break missingId;
      }

      id = R.id.radio_recyclerview;
      RecyclerView radioRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (radioRecyclerview == null) {
        break missingId;
      }

      id = R.id.create;
      LinearLayout create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the row bindings in this package cast to
      // ConstraintLayout instead.
      return new PromptInputBinding((LinearLayout) rootView, close, done, etPrompt, clear, inspirationRecyclerview, aspectRatioTitle, radioRecyclerview, create, ivAd, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
