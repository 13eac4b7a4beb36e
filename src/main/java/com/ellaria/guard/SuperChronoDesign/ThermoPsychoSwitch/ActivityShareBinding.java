/*
 * Gives typed access to the share screen layout's progress bar and list. inflate builds the view
 * tree and always hands it to bind, which looks up each child by id once, so callers then read the
 * final fields instead of searching the tree again.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class ActivityShareBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar faqProgressbar;

  @NonNull
  public final RecyclerView recyclerShareList;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar faqProgressbar,
      @NonNull RecyclerView recyclerShareList) {
    this.rootView = rootView;
    this.faqProgressbar = faqProgressbar;
    this.recyclerShareList = recyclerShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is left to the next
    // step; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.x.swift.guard.vpn.R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and leave the block at the first null, so reaching the return
    // inside means both views were found.
    missingId: {
      id = com.x.swift.guard.vpn.R.id.faq_progressbar;
      ProgressBar faqProgressbar = rootView.findViewById(id);
      if (faqProgressbar == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.recycler_share_list;
      RecyclerView recyclerShareList = rootView.findViewById(id);
      if (recyclerShareList == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast with
      // a ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, faqProgressbar, recyclerShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
