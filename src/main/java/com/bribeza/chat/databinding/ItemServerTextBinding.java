/*
 * Binds the server-reply text row: the message text, a resend icon, and a voice area holding a
 * VoicePlayButton and a duration label. inflate resolves layout params against the given parent,
 * attaches only when asked, then hands the root to bind. bind checks five ids in order and throws
 * on the first one absent. The finished object keeps final references to all five views plus the
 * ConstraintLayout root.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;
import com.bribeza.chat.widget.VoicePlayButton;

/** View binding of layout item_server_text. */
public final class ItemServerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * This button's playing look comes from VoicePlayButton's shared playingMsgId, so a recycled
   * row's button shows playing only for the message held in that field.
   */
  @NonNull
  public final VoicePlayButton voicePlayView;

  @NonNull
  public final TextView tvDuration;

  private ItemServerTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull ImageView ivResend, @NonNull LinearLayout voiceLayout, @NonNull VoicePlayButton voicePlayView, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.ivResend = ivResend;
    this.voiceLayout = voiceLayout;
    this.voicePlayView = voicePlayView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_server_text, parent, false);
    // attachToParent true needs a non-null parent; the row is added here rather than by inflate so
    // that the row itself, not parent, goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_play_view;
      VoicePlayButton voicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemServerTextBinding((ConstraintLayout) rootView, tvMessage, ivResend, voiceLayout, voicePlayView, tvDuration);
    }
    // getResourceName turns the missing id into its full package:id/name form, so the message
    // names the view, for example ending in id/voice_play_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
