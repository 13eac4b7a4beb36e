/*
 * Binds the drawer_main layout. A LinearLayout root holds a RecyclerView and a TextView, which
 * bind finds by id and stores in final fields. inflate creates the tree, optionally attaches it to
 * a parent, and then binds it.
 */
package com.ellaria.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.R;

public final class DrawerMainBinding implements ViewBinding {
  /**
   * Given out by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlDrawerList;

  @NonNull
  public final TextView tvDrawerUid;

  /**
   * Called only after both lookups in bind return non-null.
   */
  private DrawerMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlDrawerList,
      @NonNull TextView tvDrawerUid) {
    this.rootView = rootView;
    this.rlDrawerList = rlDrawerList;
    this.tvDrawerUid = tvDrawerUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_drawer_list;
      // The generic lookup is cast to RecyclerView here, so a different view type under this id
      // throws ClassCastException.
      RecyclerView rlDrawerList = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerList == null) {
        break missingId;
      }

      id = R.id.tv_drawer_uid;
      TextView tvDrawerUid = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerUid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both children were found.
      return new DrawerMainBinding((LinearLayout) rootView, rlDrawerList, tvDrawerUid);
    }
    // If rl_drawer_list is missing, the second lookup never runs and the message names
    // rl_drawer_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
