/*
 * Gives typed access to a LinearLayout root and its tv_text TextView. Both inflate overloads end
 * in bind, which locates the child among the view and its descendants and refuses to build the
 * holder when it is absent.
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

public final class PseudoNormalBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView tvText;

 private PseudoNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
   this.root = rootView;
   this.tvText = tvText;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static PseudoNormalBinding inflate(@NonNull LayoutInflater inflater) {
   // A null parent leaves the root without LayoutParams from its layout attributes, and the result
   // is detached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static PseudoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only informs LayoutParams here; the view is added next solely when attachToParent
   // is true, which fails on a null parent.
   View view = inflater.inflate(R.layout.swift_com_x_swift_guard_vpn_tmynjc2_activity_zbsnig6, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static PseudoNormalBinding bind(@NonNull View view) {
   TextView tvText = view.findViewById(R.id.tv_text);
   if (tvText == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.tv_text));
   }

   // The cast succeeds only when the root view is a LinearLayout.
   return new PseudoNormalBinding((LinearLayout) view, tvText);
 }
}
