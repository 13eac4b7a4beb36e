/*
 * Callback pair for a dialog's positive and negative button clicks.
 */
package com.ellaria.guard.dialog;

public interface DialogOnClickListener {
    void onPositiveClickListener();

    void onNegativeClickListener();
}
