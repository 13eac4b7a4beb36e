package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

/** Static helper methods for interacting with the User Messaging Platform. */
public final class ConsentFormHelper {
  /**
   * Loads a consent form and if it is required, shows the form.
   *
   * <p>If ads can already be requested, the consent form will not be displayed and the {@link
   * ConsentForm.OnConsentFormDismissedListener} will be invoked without an error.
   *
   * @param activity Current activity.
   * @param onConsentFormDismissedListener Listener invoked when the form has been dismissed.
   */
  public static void loadConsentFormIfRequired(
      @NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    // If consent already allows ad requests, no form is loaded or shown, and the listener is
    // called at once with a null error.
    if (zza.zza(activity).zzb().canRequestAds()) {
      onConsentFormDismissedListener.onConsentFormDismissed(null);
      return;
    }
    zzbn formManager = zza.zza(activity).zzc();
    zzcr.zza();
    // This call and the check above each go through zza.zza(activity), so the listener is reached
    // on only one of the two paths.
    formManager.zzb(
        new zzbl(activity, onConsentFormDismissedListener),
        error -> {
          // Load failures are sent to the dismissed listener, so the caller gets a single callback
          // that carries a non-null error instead of a separate failure listener.
          onConsentFormDismissedListener.onConsentFormDismissed(error);
        });
  }

  /**
   * Loads a consent form
   *
   * @param context Current {@link Context}.
   * @param onConsentFormLoadSuccessListener Listener invoked after the form has been loaded. The
   *     form is provided as a parameter of the callback.
   * @param onConsentFormLoadFailureListener Listener invoked when the form became unable to load
   *     for some reason.
   */
  public static void loadConsentForm(
      @NonNull Context context,
      @NonNull OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
      @NonNull OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
    // Both listeners are passed on unchanged, and there is no canRequestAds check here, unlike in
    // loadConsentFormIfRequired.
    zza.zza(context).zzc().zzb(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
  }

  /**
   * Provides access to {@link ConsentInformation} object.
   *
   * @param context Current {@link Context}.
   */
  @NonNull
  public static ConsentInformation getConsentInformation(@NonNull Context context) {
    return zza.zza(context).zzb();
  }

  /**
   * Show privacy options form.
   *
   * @param activity Current {@link Activity}.
   * @param onConsentFormDismissedListener Listener invoked when the form has been dismissed. An
   *     error is provided if there was a problem showing the form.
   */
  public static void showPrivacyOptionsForm(
      @NonNull Activity activity,
      @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    // Problems showing the form come back through the same dismissed listener rather than being
    // thrown.
    zza.zza(activity).zzc().zze(activity, onConsentFormDismissedListener);
  }

  /** Listener invoked after {@link ConsentForm} is successfully loaded. */
  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
  }

  /** Listener invoked when form has failed to load for some reason. */
  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(@NonNull FormError formError);
  }

  /**
   * This class has only static methods, so it is never instantiated.
   */
  private ConsentFormHelper() {}
}
