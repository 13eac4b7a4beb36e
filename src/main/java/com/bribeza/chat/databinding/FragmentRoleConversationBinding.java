/*
 * Keeps typed references to the nineteen named views of layout fragment_role_conversation, plus
 * its ConstraintLayout top view, so callers reach them without lookups. Both inflate forms build
 * the view tree unattached and pass its top view to bind. bind fetches every child by id in a
 * fixed order and calls the private constructor only if all nineteen are found. If any is absent,
 * bind throws a NullPointerException with the resource name of the first missing id, so a layout
 * edit that drops or renames one of these ids fails on the first bind.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribeza.chat.R;

/** View binding of layout fragment_role_conversation. */
public final class FragmentRoleConversationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, so a holder never points
   * at another view later. The NonNull marks hold because bind constructs only after every lookup
   * returned a view.
   */
  @NonNull
  public final LinearLayout conversationNavWrap;

  @NonNull
  public final ImageView conversationBack;

  @NonNull
  public final ImageView roleAvatar;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final ImageView roleListBtn;

  @NonNull
  public final LinearLayout vipStatusContainer;

  @NonNull
  public final LinearLayout taskSuccess;

  @NonNull
  public final TextView taskSuccessTip;

  @NonNull
  public final TextView taskTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout aiGuide;

  @NonNull
  public final TextView aiGuideClose;

  @NonNull
  public final TextView aiGuideConfirm;

  @NonNull
  public final ImageView aiBtn;

  @NonNull
  public final LinearLayout chatContainer;

  /**
   * This is a second RecyclerView under its own id, recommend_list, apart from recycler_view, and
   * each must be present on its own.
   */
  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final ImageView messageSend;

  /**
   * Private, so bind is the only way to get an instance, and the argument order must match the
   * order in which bind passes the found views.
   */
  private FragmentRoleConversationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout conversationNavWrap, @NonNull ImageView conversationBack, @NonNull ImageView roleAvatar, @NonNull TextView roleName, @NonNull ImageView roleListBtn, @NonNull LinearLayout vipStatusContainer, @NonNull LinearLayout taskSuccess, @NonNull TextView taskSuccessTip, @NonNull TextView taskTip, @NonNull RecyclerView recyclerView, @NonNull LinearLayout aiGuide, @NonNull TextView aiGuideClose, @NonNull TextView aiGuideConfirm, @NonNull ImageView aiBtn, @NonNull LinearLayout chatContainer, @NonNull RecyclerView recommendList, @NonNull EditText messageInput, @NonNull ImageView inputClear, @NonNull ImageView messageSend) {
    this.rootView = rootView;
    this.conversationNavWrap = conversationNavWrap;
    this.conversationBack = conversationBack;
    this.roleAvatar = roleAvatar;
    this.roleName = roleName;
    this.roleListBtn = roleListBtn;
    this.vipStatusContainer = vipStatusContainer;
    this.taskSuccess = taskSuccess;
    this.taskSuccessTip = taskSuccessTip;
    this.taskTip = taskTip;
    this.recyclerView = recyclerView;
    this.aiGuide = aiGuide;
    this.aiGuideClose = aiGuideClose;
    this.aiGuideConfirm = aiGuideConfirm;
    this.aiBtn = aiBtn;
    this.chatContainer = chatContainer;
    this.recommendList = recommendList;
    this.messageInput = messageInput;
    this.inputClear = inputClear;
    this.messageSend = messageSend;
  }

  /**
   * Returns the top view with its ConstraintLayout type, narrowing the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view; true
    // would return the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_role_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleConversationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // A labeled block: break leaves it and falls to the throw below, skipping the constructor
    // call.
    missingId: {
      // Lookups follow this order, so when several ids are missing the exception names the
      // earliest one in this sequence.
      id = R.id.conversation_nav_wrap;
      // findChildViewById searches the views under rootView. The declared local type fixes the
      // cast, so a view with this id but of another class fails with ClassCastException rather
      // than the missing-view error.
      LinearLayout conversationNavWrap = ViewBindings.findChildViewById(rootView, id);
      if (conversationNavWrap == null) {
        break missingId;
      }

      id = R.id.conversation_back;
      ImageView conversationBack = ViewBindings.findChildViewById(rootView, id);
      if (conversationBack == null) {
        break missingId;
      }

      id = R.id.role_avatar;
      ImageView roleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roleAvatar == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.role_list_btn;
      ImageView roleListBtn = ViewBindings.findChildViewById(rootView, id);
      if (roleListBtn == null) {
        break missingId;
      }

      id = R.id.vip_status_container;
      LinearLayout vipStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusContainer == null) {
        break missingId;
      }

      id = R.id.task_success;
      LinearLayout taskSuccess = ViewBindings.findChildViewById(rootView, id);
      if (taskSuccess == null) {
        break missingId;
      }

      id = R.id.task_success_tip;
      TextView taskSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (taskSuccessTip == null) {
        break missingId;
      }

      id = R.id.task_tip;
      TextView taskTip = ViewBindings.findChildViewById(rootView, id);
      if (taskTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ai_guide;
      LinearLayout aiGuide = ViewBindings.findChildViewById(rootView, id);
      if (aiGuide == null) {
        break missingId;
      }

      id = R.id.ai_guide_close;
      TextView aiGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (aiGuideClose == null) {
        break missingId;
      }

      id = R.id.ai_guide_confirm;
      TextView aiGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (aiGuideConfirm == null) {
        break missingId;
      }

      id = R.id.ai_btn;
      ImageView aiBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiBtn == null) {
        break missingId;
      }

      id = R.id.chat_container;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.message_send;
      ImageView messageSend = ViewBindings.findChildViewById(rootView, id);
      if (messageSend == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's top view
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRoleConversationBinding((ConstraintLayout) rootView, conversationNavWrap, conversationBack, roleAvatar, roleName, roleListBtn, vipStatusContainer, taskSuccess, taskSuccessTip, taskTip, recyclerView, aiGuide, aiGuideClose, aiGuideConfirm, aiBtn, chatContainer, recommendList, messageInput, inputClear, messageSend);
    }
    // The label and this local share a name, which Java allows because labels are kept apart from
    // variables. getResourceName turns the int id into its full resource name for the message, and
    // only one id is reported even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
