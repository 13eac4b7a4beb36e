/*
 * Shows a short toast; Toast.makeText needs a Looper thread, so call it from the main thread.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.widget.Toast

/** Tells the user that an AI art task has finished. */
object ChatNotifier {
    fun onTaskFinished(context: Context) {
        Toast.makeText(context, "Your picture is ready.", Toast.LENGTH_SHORT).show()
    }
}
