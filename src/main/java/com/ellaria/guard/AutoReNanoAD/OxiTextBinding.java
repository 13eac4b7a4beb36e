/*
 * Exposes a LinearLayout root and its tv_text TextView through one immutable object. Both inflate
 * overloads route to bind, which performs the single required lookup and fails with a
 * NullPointerException if the child is missing.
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

public final class OxiTextBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private OxiTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static OxiTextBinding inflate(@NonNull LayoutInflater inflater) {
   // No parent means no LayoutParams for the root and no attachment.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static OxiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflating with false and adding manually keeps the parent's LayoutParams while attaching only
   // when requested; a true flag with a null parent fails at addView.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_tjukle4_activity_iycjca0, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static OxiTextBinding bind(@NonNull View view) {
   // The search covers the view and its descendants, so tv_text may sit at any depth.
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // The root must be a LinearLayout or this cast throws.
   return new OxiTextBinding((LinearLayout) view, tvText);
 }
}
