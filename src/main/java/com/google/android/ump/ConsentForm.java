package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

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
      @NonNull Activity activity,
      @NonNull OnConsentFormDismissedListener onConsentFormDismissedListener);

  /** The listener invoked after the user closes the ConsentForm, or an error occurs. */
  public interface OnConsentFormDismissedListener {
    /** Invoked after the form has been dismissed or when an error occurs. */
    void onConsentFormDismissed(@Nullable FormError formError);
  }
}
