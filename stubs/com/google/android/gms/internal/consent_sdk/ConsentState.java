// Stand-in for the internals (com.google.android.gms.internal.consent_sdk) of Google UMP, which no registry
// here serves: the consent state of the device and the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

/**
 * Consent information kept in the app's preferences. The stand-in's "server" answers from the
 * debug geography of a test device's request: EEA needs consent (and privacy options), elsewhere
 * (and for any other device) it is not needed.
 * A consent form sets the status to OBTAINED.
 */
public final class ConsentState implements ConsentInformation {
    private static final String PREFS = "ump_stand_in";
    private final SharedPreferences prefs;

    ConsentState(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        if (activity == null || activity.isFinishing()) {
            onFailure.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.CODE_1, "Activity is not available."));
            return;
        }
        boolean eea = params != null && params.isTestDevice() && params.getDebugGeography() == ConsentRequestParameters.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        int status = getConsentStatus();
        if (!eea) {
            status = ConsentStatus.NOT_REQUIRED;
        } else if (status != ConsentStatus.OBTAINED) {
            status = ConsentStatus.REQUIRED;
        }
        prefs.edit().putInt("status", status).putBoolean("eea", eea).apply();
        // Success comes within this call, with no server request, unlike UMP's update over the
        // network.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    void setObtained() {
        prefs.edit().putInt("status", ConsentStatus.OBTAINED).apply();
    }

    @Override
    public int getConsentStatus() {
        return prefs.getInt("status", ConsentStatus.UNKNOWN);
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return prefs.getBoolean("eea", false);
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return prefs.getBoolean("eea", false) ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    @Override
    public void reset() {
        prefs.edit().clear().apply();
    }
}
