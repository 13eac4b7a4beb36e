/*
 * Provides typed fields for a LinearLayout-rooted layout and its tv_text TextView. inflate creates
 * the tree and calls bind, which verifies the child is present before building the holder, so
 * every instance carries non-null views.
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

public final class PhonoPageBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private PhonoPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static PhonoPageBinding inflate(@NonNull LayoutInflater inflater) {
   // Passes a null parent, so no LayoutParams come from the root's layout attributes and the view
   // stays detached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static PhonoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent, when given, only shapes LayoutParams here; attachment follows only if
   // attachToParent is true, and then the parent must not be null.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_vbbakf5_activity_hvtfhs18, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static PhonoPageBinding bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // A root that is not a LinearLayout makes this cast throw ClassCastException.
   return new PhonoPageBinding((LinearLayout) view, tvText);
 }
}
