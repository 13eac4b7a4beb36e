/*
 * Gives typed access to a LinearLayout-rooted layout and its tv_text TextView. inflate builds the
 * view tree and hands it to bind, which does the lookup, so bind also works on a view inflated
 * elsewhere.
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

public final class ExaListBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private ExaListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static ExaListBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ExaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_yylfml11_activity_znrpyl11, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static ExaListBinding bind(@NonNull View view) {
   // findViewById searches the view and all its descendants; a missing child ends binding with a
   // NullPointerException naming the id.
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // The cast assumes the layout root is a LinearLayout; any other root type throws
   // ClassCastException here.
   return new ExaListBinding((LinearLayout) view, tvText);
 }
}
