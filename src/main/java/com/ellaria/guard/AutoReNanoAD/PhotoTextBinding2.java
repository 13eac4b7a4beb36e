/*
 * Binds a layout with a LinearLayout root and a tv_text TextView into a holder with final fields.
 * The inflate overloads build the hierarchy and defer to bind, which finds the child, throws with
 * the id's resource name when it is absent, and wraps both views.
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

public final class PhotoTextBinding2 implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private PhotoTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static PhotoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
   // Null parent, no attachment: the root's layout attributes are not turned into LayoutParams.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static PhotoTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // False lets the parent compute LayoutParams without adding the view; adding happens next only
   // on request, requiring a non-null parent.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_yylfml11_activity_yflnhm12, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static PhotoTextBinding2 bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // This cast expects the layout root to be a LinearLayout.
   return new PhotoTextBinding2((LinearLayout) view, tvText);
 }
}
