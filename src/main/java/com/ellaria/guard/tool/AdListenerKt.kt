/*
 * Builds AdShowListener objects from lambdas: adListener wraps three callbacks in a
 * CallbackAdListener, and each single-event helper supplies one callback while the other two stay
 * no-ops that ignore their three string arguments.
 */
@file:JvmName("AdListenerKt")

package com.ellaria.guard.tool

import LannoTo.AdShowListener

fun adListener(
    onShow: (String, String, String) -> Unit = { _, _, _ -> },
    onDismiss: (String, String, String) -> Unit = { _, _, _ -> },
    onClick: (String, String, String) -> Unit = { _, _, _ -> }
): AdShowListener {
    return CallbackAdListener(onShow, onDismiss, onClick)
}

fun onAdDismissListener(action: (String, String, String) -> Unit): AdShowListener {
    return adListener(onDismiss = action)
}

fun onAdShowListener(action: (String, String, String) -> Unit): AdShowListener {
    return adListener(onShow = action)
}

fun onAdClickListener(action: (String, String, String) -> Unit): AdShowListener {
    return adListener(onClick = action)
}
