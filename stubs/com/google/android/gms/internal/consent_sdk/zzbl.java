// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentFormHelper;

/** Shows a form as soon as it has loaded. */
public final class zzbl implements ConsentFormHelper.OnConsentFormLoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbl(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, listener);
    }
}
