package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NanoTelePseudoAD_2;
import androidx.annotation.RecentlyNonNull;

/** Represents a consent form that may be shown to a user. */
public interface ConsentForm {
  /**
   * Show the form.
   *
   * @param activity Activity to launch the form from.
   * @param onConsentFormDismissedListener Listener invoked when the form has been dismissed or when
   *     an error occurs while displaying the form.
   */
  void show(
      @RecentlyNonNull Activity activity,
      @RecentlyNonNull OnConsentFormDismissedListener onConsentFormDismissedListener);

  /** The listener invoked after the user closes the ConsentForm, or an error occurs. */
  public interface OnConsentFormDismissedListener {
    /** Invoked after the form has been dismissed or when an error occurs. */
    void onConsentFormDismissed(@NanoTelePseudoAD_2 FormError formError);
  }
}
