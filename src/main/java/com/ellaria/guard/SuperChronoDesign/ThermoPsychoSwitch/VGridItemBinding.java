/*
 * Binds v_grid_item, whose root is a MaterialRippleLayout holding an ImageView and a TextView.
 * itemContainer is not looked up by id: bind uses the root itself, so rootView and itemContainer
 * refer to the same object. inflate creates the tree and delegates to bind.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.x.swift.guard.vpn.R;
import com.telsavio.telsavio.ad.ui.MaterialRippleLayout;

public final class VGridItemBinding implements ViewBinding {

  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Same instance as rootView, set from the root in bind, so callers can reach the root through
   * this public field.
   */
  @NonNull
  public final MaterialRippleLayout itemContainer;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  private VGridItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout itemContainer, @NonNull ImageView ivContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGridItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when both children exist.
    MaterialRippleLayout itemContainer = (MaterialRippleLayout) rootView;
    // When a view is missing, id still holds the id looked up last.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VGridItemBinding((MaterialRippleLayout) rootView, itemContainer, ivContent, tvTitle);
    }
    // Only ivContent and tvTitle can reach this path; the container never triggers a missing-id
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
