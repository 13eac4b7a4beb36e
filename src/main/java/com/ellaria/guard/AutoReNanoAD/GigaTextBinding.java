/*
 * Pairs a LinearLayout root with its tv_text TextView so callers need no findViewById of their
 * own. The inflate overloads create the views and funnel into bind, which validates the child
 * before constructing the immutable holder.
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

public final class GigaTextBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private GigaTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static GigaTextBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static GigaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is given only so LayoutParams can be computed; attachment is left to the next
   // step, which runs only when attachToParent is true and then needs a non-null parent.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_idmteh7_activity_ddmacn13, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static GigaTextBinding bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // Reaching here means tv_text was found; the root itself must still be a LinearLayout, or the
   // cast fails.
   return new GigaTextBinding((LinearLayout) view, tvText);
 }
}
