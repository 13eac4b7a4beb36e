package com.ellaria.guard.common.appproxy;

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

import androidx.annotation.NanoTelePseudoAD_2;

import com.bribeza.base.widget.BaseDialogFragment;

/**
 * Bottom dialog offering cancel, import from the clipboard, and export to the clipboard. After an
 * import attempt it reports to the listener, whatever the outcome.
 */
public class ProxyOptionDialogFragment
    extends BaseDialogFragment implements View.OnClickListener {

  private IshMorphoSuperBroad_2.CybeNia_2 listener;
  private boolean importing;

  public void setListener(IshMorphoSuperBroad_2.CybeNia_2 cl) {
    this.listener = cl;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Must run before the dialog's content is added, which is why it happens in onCreateView.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Make the background transparent
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    return inflater.inflate(SyvoVan.IshMorphoSuperBroad_2.UltraPreTransSwitch_2.dialog_proxy_option,
        container, false);
  }

  @Override
  public void onActivityCreated(@NanoTelePseudoAD_2 Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The layout is set here because the dialog window exists by this point. It becomes a
    // full-width strip anchored to the bottom.
    setBottomDialogLayout();
    bindClickListeners(getView());
  }

  @Override
  public void onCreate(@NanoTelePseudoAD_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments();
  }

  private void bindClickListeners(View rootView) {
    rootView.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_proxy_option_cancel)
        .setOnClickListener(this);

    rootView.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_proxy_option_import)
        .setOnClickListener(this);

    rootView.findViewById(SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_proxy_option_output)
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

  private void setBottomDialogLayout() {
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.BOTTOM;
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // WRAP_CONTENT sizes the dialog height to the inflated option rows.
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_proxy_option_cancel) {
      dismiss();
    } else if (id == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_proxy_option_import) {
      // Ignores repeated taps while an import is pending. Both the success and failure callbacks
      // reset the flag.
      if (importing) {
        return;
      }
      importing = true;
      // The clipboard text is never null, but it may be "". Whatever the text is, it is handed to
      // the import call.
      IshMorphoSuperBroad_2.MonoFulOusManager(getContext(),
                                               getClipboardText(),
                                               new IshMorphoSuperBroad_2.CybeNia_2() {
                                                 @Override
                                                 public void InfraHydroList() {
                                                   importing = false;
                                                   getActivity()
                                                       .runOnUiThread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                           if (listener != null) {
                                                             listener.InfraHydroList();
                                                           }
                                                           Toast.makeText(getContext(), "Import Successful", Toast.LENGTH_SHORT).show();
                                                           dismiss();
                                                         }
                                                       });
                                                 }

                                                 @Override
                                                 public void TeraTransZooAD() {
                                                   importing = false;
                                                   getActivity()
                                                       .runOnUiThread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                           // Failure also calls listener.InfraHydroList(), so
                                                           // the activity reloads exactly as it does on
                                                           // success. Only the toast text differs.
                                                           if (listener != null) {
                                                             listener.InfraHydroList();
                                                           }
                                                           Toast.makeText(getContext(), "Import Failed! Please Try Again.", Toast.LENGTH_SHORT)
                                                               .show();
                                                           dismiss();
                                                         }
                                                       });
                                                 }
                                               });

    } else if (id == SyvoVan.IshMorphoSuperBroad_2.TechnoZooThermoView_2.rl_proxy_option_output) {
      // Exports the text from IshMorphoSuperBroad_2.OrthoPsychoDesign as a plain-text clip
      // labelled "Proxy Config".
      copyToClipboard(IshMorphoSuperBroad_2.OrthoPsychoDesign(getContext()));
      Toast.makeText(getContext(), "copy success", Toast.LENGTH_SHORT).show();
      dismiss();
    }
  }

  /**
   * Reads only the first clip item. An empty clipboard, or a missing or empty primary clip, yields
   * "".
   */
  private String getClipboardText() {
    String pasteData = "";
    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
      pasteData = String.valueOf(cmb.getPrimaryClip().getItemAt(0).getText());
    }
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
