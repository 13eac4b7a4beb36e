/*
 * Wraps a layout whose root is a LinearLayout holding a TextView with id tv_text, exposing both as
 * final fields. Either inflate overload ends in bind, which finds the child, throws if it is
 * absent, and only then builds the holder.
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

public final class BannerBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private BannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent, the root's layout attributes produce no LayoutParams, and the view is
   // returned detached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing false lets the parent resolve LayoutParams without attaching the view; attaching
   // happens next only on request, so a true flag needs a non-null parent.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_yylfml11_activity_urwvxh7, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static BannerBinding bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   return new BannerBinding((LinearLayout) view, tvText);
 }
}
