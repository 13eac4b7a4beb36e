/*
 * Shows an alert with only an OK button that lists the rejected words; newInstance puts the words
 * in the fragment arguments, so they are still there when the dialog is recreated.
 */
package com.bribeza.chat.conversation.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Tells which words of the prompt cannot be used. */
class SensitiveCheckFailureDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("These words cannot be used: " + arguments?.getString("words").orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        fun newInstance(words: String): SensitiveCheckFailureDialog = SensitiveCheckFailureDialog().apply {
            arguments = Bundle().apply { putString("words", words) }
        }
    }
}
