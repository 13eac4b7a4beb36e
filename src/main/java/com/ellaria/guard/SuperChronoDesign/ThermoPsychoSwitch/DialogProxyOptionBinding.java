/*
 * Binds the proxy option dialog layout to typed fields: two icons, two labels and three containers
 * named for import, output and cancel. inflate creates the view tree from the layout and always
 * routes it through bind, which resolves all seven children by id in a fixed order and builds the
 * binding only when every one is present. A missing child stops the search at that id and raises a
 * NullPointerException carrying its resource name, so a layout that drops or renames a view fails
 * at bind time rather than leaving a null field for later.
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
import androidx.constraintlayout.widget.ConstraintLayout;


public final class DialogProxyOptionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, so the views a binding
   * points to never change after bind.
   */
  @NonNull
  public final ImageView importIcon;

  @NonNull
  public final TextView importText;

  @NonNull
  public final TextView output;

  @NonNull
  public final ImageView outputCon;

  @NonNull
  public final LinearLayout rlProxyOptionCancel;

  @NonNull
  public final ConstraintLayout rlProxyOptionImport;

  @NonNull
  public final ConstraintLayout rlProxyOptionOutput;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private DialogProxyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView importIcon, @NonNull TextView importText, @NonNull TextView output,
      @NonNull ImageView outputCon, @NonNull LinearLayout rlProxyOptionCancel,
      @NonNull ConstraintLayout rlProxyOptionImport, @NonNull ConstraintLayout rlProxyOptionOutput) {
    this.rootView = rootView;
    this.importIcon = importIcon;
    this.importText = importText;
    this.output = output;
    this.outputCon = outputCon;
    this.rlProxyOptionCancel = rlProxyOptionCancel;
    this.rlProxyOptionImport = rlProxyOptionImport;
    this.rlProxyOptionOutput = rlProxyOptionOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(com.x.swift.guard.vpn.R.layout.dialog_proxy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyOptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If the block runs to its end, every lookup succeeded and the return inside it runs; any
    // break skips to the error path after it.
    missingId: {
      id = com.x.swift.guard.vpn.R.id.import_icon;
      ImageView importIcon = rootView.findViewById(id);
      if (importIcon == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.import_text;
      TextView importText = rootView.findViewById(id);
      if (importText == null) {
        break missingId;
      }

      // Lookups search only the root's subtree; the first null among the seven ends the search, so
      // views after it are not checked.
      id = com.x.swift.guard.vpn.R.id.output;
      TextView output = rootView.findViewById(id);
      if (output == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.output_con;
      ImageView outputCon = rootView.findViewById(id);
      if (outputCon == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.rl_proxy_option_cancel;
      LinearLayout rlProxyOptionCancel = rootView.findViewById(id);
      if (rlProxyOptionCancel == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.rl_proxy_option_import;
      ConstraintLayout rlProxyOptionImport = rootView.findViewById(id);
      if (rlProxyOptionImport == null) {
        break missingId;
      }

      id = com.x.swift.guard.vpn.R.id.rl_proxy_option_output;
      ConstraintLayout rlProxyOptionOutput = rootView.findViewById(id);
      if (rlProxyOptionOutput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the type getRoot declares, so a layout with
      // another root type fails here.
      return new DialogProxyOptionBinding((ConstraintLayout) rootView, importIcon, importText,
          output, outputCon, rlProxyOptionCancel, rlProxyOptionImport, rlProxyOptionOutput);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws its own Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
