/*
 * Binds the FAQ screen layout, which is a RelativeLayout root holding a BaseRecyclerView list and
 * a ContentLoadingProgressBar. Both inflate overloads inflate the layout and hand the result to
 * bind. bind looks up each child by id and either returns a binding that holds them or throws an
 * exception naming the first id it could not find.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

/**
 * FAQ 列表.
 */
public final class FaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRecyclerView recyclerFaqList;

  @NonNull
  public final ContentLoadingProgressBar wlLoading;

  private FaqBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerView recyclerFaqList,
      @NonNull ContentLoadingProgressBar wlLoading) {
    this.rootView = rootView;
    this.recyclerFaqList = recyclerFaqList;
    this.wlLoading = wlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, then adds that root by hand. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.x.swift.guard.vpn.R.layout.activity_faq,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout's root RelativeLayout; any other type makes the cast at
   * construction throw ClassCastException.
   */
  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = com.x.swift.guard.vpn.R.id.recycler_faq_list;
      BaseRecyclerView recyclerFaqList = rootView.findViewById(id);
      if (recyclerFaqList == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.wl_loading;
      ContentLoadingProgressBar wlLoading = rootView.findViewById(id);
      if (wlLoading == null) {
        break missingId;
      }

      return new FaqBinding((RelativeLayout) rootView, recyclerFaqList, wlLoading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
