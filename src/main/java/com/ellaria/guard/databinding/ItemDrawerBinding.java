/*
 * Wraps an inflated item_drawer tree, a LinearLayout root holding an ImageView and a YoloTextView,
 * so callers reach both children as final fields instead of searching for them. Either inflate
 * overload builds the tree and hands it to bind. bind finds each child by id, throws as soon as
 * one is absent, and otherwise builds the holder. bind can also be called directly on a tree that
 * already exists.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;
import com.ellaria.guard.common.ui.YoloTextView;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerItem;

  @NonNull
  public final YoloTextView tvDrawerItem;

  private ItemDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrawerItem,
      @NonNull YoloTextView tvDrawerItem) {
    this.rootView = rootView;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerItem = tvDrawerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while this method does the add itself;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_drawer_item;
      ImageView ivDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerItem == null) {
        break missingId;
      }

      id = R.id.tv_drawer_item;
      YoloTextView tvDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerItem == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemDrawerBinding((LinearLayout) rootView, ivDrawerItem, tvDrawerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
