/*
 * Callbacks for a credit dialog: a result carrying a double-credit flag, and a video result.
 */
package com.ellaria.guard.dialog.time;

import androidx.appcompat.app.AppCompatActivity;

public interface CreditDialogListener {
    void onResult(boolean canGetDoubleNow, AppCompatActivity activity, TimeDialogShowParams times);

    void onVideoResult(TimeDialogShowParams showParams, AppCompatActivity activity);
}
