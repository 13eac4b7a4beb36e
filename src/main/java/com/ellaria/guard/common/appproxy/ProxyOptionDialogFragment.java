/*
 * Shows a bottom sheet with three rows: cancel, import the proxy app setup from the clipboard, and
 * export it to the clipboard. Import reads the first clipboard item's text and hands it to
 * ProxyAppsConfig.importConfig. On either outcome it posts to the UI thread to notify the
 * listener, show a toast and dismiss. Export copies the text from ProxyAppsConfig.exportConfig as
 * a plain-text clip. The activity sets the listener before showing the dialog, which is how it
 * learns to reload after an import.
 */
package com.ellaria.guard.common.appproxy;

import com.ellaria.guard.common.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ellaria.guard.common.base.BaseDialogFragment;

public class ProxyOptionDialogFragment
    extends BaseDialogFragment implements View.OnClickListener {

  /**
   * Set by the activity before the dialog is shown. It may be null, so it is checked before each
   * use.
   */
  private ProxyAppsConfig.ImportCallback listener;
  /**
   * True from the import tap until importConfig calls back; further import taps are ignored in
   * that time.
   */
  private boolean importing;

  public void setListener(ProxyAppsConfig.ImportCallback cl) {
    this.listener = cl;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Make the background transparent
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    return inflater.inflate(R.layout.dialog_proxy_option,
        container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // Runs after the view exists, so getView() returns the inflated layout to bind, and the dialog
    // window can be resized.
    super.onActivityCreated(savedInstanceState);
    setBottomDialogLayout();
    bindClickListeners(getView());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments();
  }

  private void bindClickListeners(View rootView) {
    rootView.findViewById(R.id.rl_proxy_option_cancel)
        .setOnClickListener(this);

    rootView.findViewById(R.id.rl_proxy_option_import)
        .setOnClickListener(this);

    rootView.findViewById(R.id.rl_proxy_option_output)
        .setOnClickListener(this);
  }

  private void readArguments() {
    getArguments();
  }

  private void copyToClipboard(String str) {
    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("Proxy Config", str);
    clipboard.setPrimaryClip(clip);
  }

  /**
   * Anchors the window to the bottom of the screen at full width, with its height wrapping the
   * content.
   */
  private void setBottomDialogLayout() {
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.BOTTOM;
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.rl_proxy_option_cancel) {
      dismiss();
    } else if (id == R.id.rl_proxy_option_import) {
      if (importing) {
        return;
      }
      importing = true;
      // The clipboard text is read at tap time and is "" when the clipboard holds nothing usable.
      ProxyAppsConfig.importConfig(getContext(),
                                               getClipboardText(),
                                               new ProxyAppsConfig.ImportCallback() {
                                                 @Override
                                                 public void onSuccess() {
                                                   // The flag is cleared before posting, and the UI
                                                   // work is posted with runOnUiThread so it runs on
                                                   // the main thread.
                                                   importing = false;
                                                   getActivity()
                                                       .runOnUiThread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                           if (listener != null) {
                                                             listener.onSuccess();
                                                           }
                                                           Toast.makeText(getContext(), "Import Successful", Toast.LENGTH_SHORT).show();
                                                           dismiss();
                                                         }
                                                       });
                                                 }

                                                 @Override
                                                 public void onFailure() {
                                                   importing = false;
                                                   getActivity()
                                                       .runOnUiThread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                           // Failure also calls listener.onSuccess(), so
                                                           // the activity reloads exactly as it does on
                                                           // success. Only the toast text differs.
                                                           if (listener != null) {
                                                             listener.onSuccess();
                                                           }
                                                           Toast.makeText(getContext(), "Import Failed! Please Try Again.", Toast.LENGTH_SHORT)
                                                               .show();
                                                           dismiss();
                                                         }
                                                       });
                                                 }
                                               });

    } else if (id == R.id.rl_proxy_option_output) {
      // Exports the text from ProxyAppsConfig.remainingCount as a plain-text clip
      // labelled "Proxy Config".
      copyToClipboard(ProxyAppsConfig.exportConfig(getContext()));
      // Confirms the copy and closes the sheet right away. No callback is involved, so the
      // activity does not reload.
      Toast.makeText(getContext(), "copy success", Toast.LENGTH_SHORT).show();
      dismiss();
    }
  }

  /**
   * Reads only the first clip item. If that item has no text, String.valueOf turns the null into
   * the four-letter string "null", which is not empty and is passed on as is.
   */
  private String getClipboardText() {
    String pasteData = "";
    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
      pasteData = String.valueOf(cmb.getPrimaryClip().getItemAt(0).getText());
    }
    // Any non-empty text is returned unchanged; otherwise the result is "".
    if (!TextUtils.isEmpty(pasteData)) {
      return pasteData;
    }
    return "";
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
