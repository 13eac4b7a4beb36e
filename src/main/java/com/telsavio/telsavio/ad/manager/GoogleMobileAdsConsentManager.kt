/*
 * Wraps the ad consent information in a process-wide singleton that getInstance builds once, from
 * whichever context reaches it first. requestConsent asks for a consent info update. On success it
 * hands off to the form helper, which may load a form, and on failure it reports straight away;
 * both paths end in the caller's listener with whatever error that step reported. The two
 * properties query the consent object on every read, so they reflect the latest completed update.
 */
package com.telsavio.telsavio.ad.manager

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentFormHelper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError

class GoogleMobileAdsConsentManager private constructor(context: Context) {
    // Consent information obtained from the messaging platform
    private val consentInformation: ConsentInformation =
        ConsentFormHelper.getConsentInformation(context)

    /**
     * Read live on each access rather than cached, so the value can change once requestConsent has
     * run.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun requestConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: ConsentGatheringCompleteListener,
        testDeviceId: String? = "",
    ) {
        // Request parameters without debug settings
        var paramsBuilder =
            ConsentRequestParameters.Builder(activity).setForceTestDevice(false)

        // A null or blank id keeps the plain builder; otherwise the builder is replaced entirely,
        // so the earlier setForceTestDevice(false) call does not carry over.
        if (!testDeviceId.isNullOrBlank()) {
            // Debug settings with geography 1 and the given test device
            val debugSettings =
                ConsentRequestParameters.Builder(activity).setDebugGeography(1).addTestDeviceId(testDeviceId)
            paramsBuilder = debugSettings
        }

        // The success lambda does not call the listener itself but passes that job to the form
        // helper's callback, so the listener only fires after the form step reports back.
        consentInformation.requestConsentInfoUpdate(
            activity, paramsBuilder.build(),
            {
                // Loads and shows the consent form if it is required
                ConsentFormHelper.loadConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    onConsentGatheringCompleteListener.onConsentGatheringComplete(
                        loadAndShowError
                    )
                }
            },
            { requestConsentError ->
                onConsentGatheringCompleteListener.onConsentGatheringComplete(
                    requestConsentError
                )
            })
    }

    fun showPrivacyOptionsForm(
        activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        ConsentFormHelper.showPrivacyOptionsForm(
            activity, onConsentFormDismissedListener
        )
    }

    /**
     * Reference comparison works here because enum constants are single instances; any status
     * other than REQUIRED reads as false.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus === ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun interface ConsentGatheringCompleteListener {
        fun onConsentGatheringComplete(error: FormError?)
    }

    companion object {
        @Volatile
        private var sharedInstance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two racing threads from each creating one. Only
         * the first caller's context is used; contexts passed later are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: GoogleMobileAdsConsentManager(context).also {
                    sharedInstance = it
                }
            }
        }
    }
}
