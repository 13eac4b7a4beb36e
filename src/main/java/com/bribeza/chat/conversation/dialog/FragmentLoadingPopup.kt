/*
 * Shows a progress dialog on the fragment's context that the back key cannot cancel, and removes
 * it on dismiss.
 */
package com.bribeza.chat.conversation.dialog

import android.app.Dialog
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/** A spinner over the fragment's screen while a check runs. */
class FragmentLoadingPopup(private val fragment: Fragment) {
    private var dialog: Dialog? = null

    fun showPopupWindow() {
        // Does nothing when the fragment has no context, because the dialog cannot be built
        // without one.
        val context = fragment.context ?: return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
