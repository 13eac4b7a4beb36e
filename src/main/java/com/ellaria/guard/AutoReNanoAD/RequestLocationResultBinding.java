/*
 * Binds the dialog_request_location_result layout, a LinearLayout root holding two TextViews, into
 * an immutable holder. inflate creates the tree and passes it to bind, which looks up each child
 * in turn, throws a NullPointerException naming the first missing id, and builds the holder only
 * when both are present.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.swift.guard.vpn.R;

public final class RequestLocationResultBinding implements ViewBinding {
 @NonNull
 private final LinearLayout root;

 @NonNull
 public final TextView requestNewLocationResultOkBtn;

 @NonNull
 public final TextView requestNewLocationResultRegionNameTv;

 private RequestLocationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestNewLocationResultOkBtn,
      @NonNull TextView requestNewLocationResultRegionNameTv) {
   this.root = rootView;
   this.requestNewLocationResultOkBtn = requestNewLocationResultOkBtn;
   this.requestNewLocationResultRegionNameTv = requestNewLocationResultRegionNameTv;
 }

  @Override
 @NonNull
 public LinearLayout getRoot() {
   return root;
 }

 @NonNull
 public static RequestLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
   // Without a parent the root gets no LayoutParams from its layout attributes and is returned
   // detached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static RequestLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // False keeps the inflater from attaching while still letting a parent resolve LayoutParams;
   // attachment follows only on request, so true with a null parent fails at addView.
   View view = inflater.inflate(R.layout.dialog_request_location_result, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static RequestLocationResultBinding bind(@NonNull View view) {
   // Checked first, so when both children are missing the error names this id.
   TextView requestNewLocationResultOkBtn = view.findViewById(R.id.request_new_location_result_ok_btn);
   if (requestNewLocationResultOkBtn == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.request_new_location_result_ok_btn));
   }

   // Reached only after the first child was found; the holder is never built with just one of the
   // two views.
   TextView requestNewLocationResultRegionNameTv = view.findViewById(R.id.request_new_location_result_region_name_tv);
   if (requestNewLocationResultRegionNameTv == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.request_new_location_result_region_name_tv));
   }

   // The root must be a LinearLayout, else this cast throws ClassCastException.
   return new RequestLocationResultBinding((LinearLayout) view, requestNewLocationResultOkBtn, requestNewLocationResultRegionNameTv);
 }
}
