/*
 * Binds the dialog_proxy_option layout: a ConstraintLayout root with an import row (icon and text
 * in a ConstraintLayout), an export row (text and icon in a ConstraintLayout) and a cancel
 * LinearLayout. The inflate overloads create the root view and delegate to bind. bind fetches all
 * seven children in a fixed order and constructs the binding only if every one is present.
 * Otherwise it throws with the first absent ID, so a returned binding has every field set.
 */
package com.ellaria.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellaria.guard.common.R;

/**
 * 代理选项对话框的ViewBinding类
 * <p>
 * 该类提供对代理选项对话框布局的访问，实现了{@link ViewBinding}接口。
 * </p>
 * <p>
 * 该布局包含以下主要组件：
 * <ul>
 *   <li>导入选项</li>
 *   <li>导出选项</li>
 *   <li>取消按钮</li>
 * </ul>
 * </p>
 */
public final class DialogProxyOptionBinding implements ViewBinding {
  /** 对话框的根布局视图，即ConstraintLayout容器 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 导入选项的图标视图 */
  @NonNull
  public final ImageView importIcon;

  /** 导入选项的文本标签视图 */
  @NonNull
  public final TextView importText;

  /** 导出选项的文本标签视图 */
  @NonNull
  public final TextView output;

  /** 导出选项的图标视图 */
  @NonNull
  public final ImageView outputCon;

  /** 对话框的取消按钮布局容器 */
  @NonNull
  public final LinearLayout rlProxyOptionCancel;

  /** 导入选项的整体布局容器 */
  @NonNull
  public final ConstraintLayout rlProxyOptionImport;

  /** 导出选项的整体布局容器 */
  @NonNull
  public final ConstraintLayout rlProxyOptionOutput;

  /**
   * Private, so instances come only from bind with every argument already resolved.
   */
  private DialogProxyOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView importIcon,
      @NonNull TextView importText, @NonNull TextView output, @NonNull ImageView outputCon,
      @NonNull LinearLayout rlProxyOptionCancel, @NonNull ConstraintLayout rlProxyOptionImport,
      @NonNull ConstraintLayout rlProxyOptionOutput) {
    this.rootView = rootView;
    this.importIcon = importIcon;
    this.importText = importText;
    this.output = output;
    this.outputCon = outputCon;
    this.rlProxyOptionCancel = rlProxyOptionCancel;
    this.rlProxyOptionImport = rlProxyOptionImport;
    this.rlProxyOptionOutput = rlProxyOptionOutput;
  }

  /**
   * Returns the same view that was given to bind or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 加载布局并创建DialogProxyOptionBinding实例
   * <p>
   * 此方法不指定父容器，生成的视图不附加到父容器
   * </p>
   * 
   * @param inflater 用于加载布局的LayoutInflater实例
   * @return DialogProxyOptionBinding实例，提供对代理选项对话框布局中所有视图元素的访问
   */
  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 加载布局并创建DialogProxyOptionBinding实例
   * <p>
   * 允许指定父容器和是否将生成的视图附加到父容器
   * </p>
   * 
   * @param inflater 用于加载布局的LayoutInflater实例
   * @param parent 父容器，attachToParent为false时可以为null
   * @param attachToParent 是否将生成的视图附加到父容器
   * @return DialogProxyOptionBinding实例，提供对代理选项对话框布局中所有视图元素的访问
   */
  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens by hand below. The
    // returned root is always the dialog view rather than the parent, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_proxy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到DialogProxyOptionBinding实例
   * 
   * @param rootView 被绑定到此对象的根视图
   * @return DialogProxyOptionBinding实例，提供对代理选项对话框布局中所有视图元素的访问
   * @throws NullPointerException 当指定的视图ID在布局中不存在时抛出
   */
  @NonNull
  public static DialogProxyOptionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.import_icon;
      ImageView importIcon = ViewBindings.findChildViewById(rootView, id);
      if (importIcon == null) {
        break missingId;
      }

      id = R.id.import_text;
      TextView importText = ViewBindings.findChildViewById(rootView, id);
      if (importText == null) {
        break missingId;
      }

      id = R.id.output;
      TextView output = ViewBindings.findChildViewById(rootView, id);
      if (output == null) {
        break missingId;
      }

      id = R.id.output_con;
      ImageView outputCon = ViewBindings.findChildViewById(rootView, id);
      if (outputCon == null) {
        break missingId;
      }

      // The icon and text lookups come before the three row containers. A missing container is
      // reported only when all four icons and labels were found.
      id = R.id.rl_proxy_option_cancel;
      LinearLayout rlProxyOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlProxyOptionCancel == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_import;
      ConstraintLayout rlProxyOptionImport = ViewBindings.findChildViewById(rootView, id);
      if (rlProxyOptionImport == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_output;
      ConstraintLayout rlProxyOptionOutput = ViewBindings.findChildViewById(rootView, id);
      if (rlProxyOptionOutput == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogProxyOptionBinding((ConstraintLayout) rootView, importIcon, importText,
          output, outputCon, rlProxyOptionCancel, rlProxyOptionImport, rlProxyOptionOutput);
    }
    // Example: if output_con is missing, id was last set to R.id.output_con. getResourceName
    // yields its package:id/output_con style name, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
