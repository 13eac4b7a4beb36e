// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentFormHelper;
import com.google.android.ump.FormError;

/** The form manager: loads the consent form (a dialog whose agree button gives consent). */
public final class zzbn {
    private final ConsentState state;

    zzbn(ConsentState state) {
        this.state = state;
    }

    /** Loads the form; it is there only where consent is asked (EEA). */
    public void zzb(ConsentFormHelper.OnConsentFormLoadSuccessListener onSuccess,
                    ConsentFormHelper.OnConsentFormLoadFailureListener onFailure) {
        zzcr.zza();
        if (!state.isConsentFormAvailable()) {
            onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.CODE_3, "No available form can be built."));
            return;
        }
        // The form arrives within this call, not after a network load as in UMP.
        onSuccess.onConsentFormLoadSuccess(this::showForm);
    }

    /** The privacy options form: the same form, shown when privacy options are required. */
    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (!state.isConsentFormAvailable()) {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.CODE_3, "Privacy options form is not required."));
            return;
        }
        showForm(activity, listener);
    }

    private void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Only agreeing sets OBTAINED; declining keeps the status as it was, while UMP records
        // either choice as OBTAINED.
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app asks for your consent to use your data to show you ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> {
                    state.setObtained();
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (d, w) -> listener.onConsentFormDismissed(null))
                .show();
    }
}
