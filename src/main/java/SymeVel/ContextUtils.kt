/*
 * Context helpers: findActivity unwraps ContextWrapper layers until it reaches an Activity,
 * returning null if there is none; showToast shows a short toast from a string resource.
 */
package SymeVel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    return context as? Activity
}

fun Context.showToast(messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}
