/*
 * Binds the home_connect_view layout, a ConstraintLayout root with an AppCompatImageView and an
 * ImageView child, into one immutable holder. inflate builds the view tree and delegates to bind,
 * which looks up both children in turn and constructs the holder only once both exist.
 */
package com.ellaria.guard.AutoReNanoAD;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.x.swift.guard.vpn.R;

public final class HomeConnectBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout root;

 @NonNull
 public final AppCompatImageView ivRocket;

 @NonNull
 public final ImageView mainConnectLottieView;

 private HomeConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRocket, @NonNull ImageView mainConnectLottieView) {
   this.root = rootView;
   this.ivRocket = ivRocket;
   this.mainConnectLottieView = mainConnectLottieView;
 }

  @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return root;
 }

 @NonNull
 public static HomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
   // Without a parent the root gets no LayoutParams from its layout attributes and stays detached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static HomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // False keeps the inflater from attaching; addView below does it only on request, so true with
   // a null parent fails there.
   View view = inflater.inflate(R.layout.home_connect_view, parent, false);
   if (attachToParent) {
     parent.addView(view);
   }
   return bind(view);
 }

 @NonNull
 public static HomeConnectBinding bind(@NonNull View view) {
   // Lookups run in order, so when both children are missing only the iv_rocket error is reported.
   AppCompatImageView ivRocket = view.findViewById(R.id.iv_rocket);
   if (ivRocket == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.iv_rocket));
   }

   // The view under this id must be an ImageView or subclass, or the assignment fails with
   // ClassCastException.
   ImageView mainConnectLottieView = view.findViewById(R.id.main_connect_lottie_view);
   if (mainConnectLottieView == null) {
     throw new NullPointerException("Missing required view with ID: "
         + view.getResources().getResourceName(R.id.main_connect_lottie_view));
   }

   // The root must be a ConstraintLayout for this cast to succeed.
   return new HomeConnectBinding((ConstraintLayout) view, ivRocket, mainConnectLottieView);
 }
}
