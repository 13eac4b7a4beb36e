/*
 * Wraps a LinearLayout-rooted layout and its tv_text TextView so both are reachable as fields.
 * inflate produces the views and hands them to bind; bind checks for the child, raising a
 * NullPointerException naming the id if missing, then builds the holder.
 */
package com.ellaria.guard.AutoReNanoAD;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.x.swift.guard.vpn.R;

public final class PrePicoTextBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private PrePicoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static PrePicoTextBinding inflate(@NonNull LayoutInflater inflater) {
   // Supplies no parent, so the root receives no LayoutParams from its attributes and is not
   // attached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static PrePicoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // Attachment is kept out of the inflater call and done next only when requested; a true flag
   // then needs a non-null parent, while the parent still shapes LayoutParams.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_itjagr17_activity_tvtfvo14, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static PrePicoTextBinding bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // Requires the root view to be a LinearLayout, otherwise the cast throws.
   return new PrePicoTextBinding((LinearLayout) view, tvText);
 }
}
