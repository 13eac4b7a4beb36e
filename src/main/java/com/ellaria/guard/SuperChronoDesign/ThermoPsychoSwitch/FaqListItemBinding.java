/*
 * Binds one row of the FAQ list layout: question and answer texts, a number image, a forward icon
 * and a divider view. Callers inflate a row and read the five views from the final fields; bind
 * checks them in a fixed order and fails with the resource name of the first one absent.
 */
package com.ellaria.guard.SuperChronoDesign.ThermoPsychoSwitch;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


public final class FaqListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so no widget-specific methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivFaqForward;

  /**
   * Assigned from findViewById in bind, so the view in the layout must be an AppCompatImageView or
   * a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFaqNum;

  @NonNull
  public final TextView tvFaqAnswer;

  @NonNull
  public final TextView tvFaqQuestion;

  private FaqListItemBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull ImageView ivFaqForward, @NonNull AppCompatImageView ivFaqNum,
      @NonNull TextView tvFaqAnswer, @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivFaqForward = ivFaqForward;
    this.ivFaqNum = ivFaqNum;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must give a non-null parent; the root is inflated detached
   * and then added, and the returned binding is the same either way.
   */
  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.x.swift.guard.vpn.R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookup order is divider, forward icon, number image, answer, then question; the first null
    // ends the search.
    missingId: {
      id = com.x.swift.guard.vpn.R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.iv_faq_forward;
      ImageView ivFaqForward = rootView.findViewById(id);
      if (ivFaqForward == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.iv_faq_num;
      AppCompatImageView ivFaqNum = rootView.findViewById(id);
      if (ivFaqNum == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.tv_faq_answer;
      TextView tvFaqAnswer = rootView.findViewById(id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.tv_faq_question;
      TextView tvFaqQuestion = rootView.findViewById(id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root itself must be a LinearLayout
      // for this cast.
      return new FaqListItemBinding((LinearLayout) rootView, divideLine, ivFaqForward, ivFaqNum,
          tvFaqAnswer, tvFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
