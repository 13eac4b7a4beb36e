/*
 * Binds the activity_share layout, a LinearLayout root holding a progress bar and a RecyclerView.
 * Both inflate overloads end in bind, which looks up each child under the root. It either builds
 * an instance holding all three views or throws naming the first missing ID, so a returned object
 * never has a null public field.
 */
package com.ellaria.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.common.R;

/**
 * 分享界面ViewBinding类
 * 用于绑定分享界面布局，提供访问分享界面子视图的方法
 */
public final class ActivityShareBinding implements ViewBinding {
  /** 根布局视图 */
  @NonNull
  private final LinearLayout rootView;

  /** 分享列表进度条 */
  @NonNull
  public final ProgressBar faqProgressbar;

  /** 分享列表RecyclerView */
  @NonNull
  public final RecyclerView recyclerShareList;

  /**
   * Private so that bind is the only way to create one, which means every argument has already
   * been found in the layout.
   */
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

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false even when the caller asked to attach. The parent only supplies layout
    // params here, and the view is added below, so root stays the inflated view rather than the
    // parent that LayoutInflater returns when attaching. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.faq_progressbar;
      ProgressBar faqProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (faqProgressbar == null) {
        break missingId;
      }

      id = R.id.recycler_share_list;
      RecyclerView recyclerShareList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShareList == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, faqProgressbar, recyclerShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
