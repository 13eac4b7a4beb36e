/*
 * Holds a LinearLayout root and its tv_text TextView for direct access. inflate produces the view
 * hierarchy and passes it to bind, which checks that the child exists, throwing with the id's
 * resource name if not, before wrapping both.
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

public final class InterstitialBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private InterstitialBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static InterstitialBinding inflate(@NonNull LayoutInflater inflater) {
   // Delegates with a null parent and no attachment, so the root's layout attributes yield no
   // LayoutParams.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static InterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // With false the parent only supplies LayoutParams; the view is added next, and only when
   // asked, which needs a non-null parent.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_hzuiro14_activity_perwmp15, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static InterstitialBinding bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // Cast requires a LinearLayout root; another root type throws ClassCastException.
   return new InterstitialBinding((LinearLayout) view, tvText);
 }
}
