@file:JvmName("AdListenerKt")

package com.ellaria.guard.tool

import LannoTo.IshMorphoSuperBroad_2

/**
 * Unset callbacks default to no-ops, so each helper below reacts to one event and ignores the
 * rest.
 */
fun adListener(
    onShow: (String, String, String) -> Unit = { _, _, _ -> },
    onDismiss: (String, String, String) -> Unit = { _, _, _ -> },
    onClick: (String, String, String) -> Unit = { _, _, _ -> }
): IshMorphoSuperBroad_2 {
    return CallbackAdListener(onShow, onDismiss, onClick)
}

fun onAdDismissListener(action: (String, String, String) -> Unit): IshMorphoSuperBroad_2 {
    return adListener(onDismiss = action)
}

fun onAdShowListener(action: (String, String, String) -> Unit): IshMorphoSuperBroad_2 {
    return adListener(onShow = action)
}

fun onAdClickListener(action: (String, String, String) -> Unit): IshMorphoSuperBroad_2 {
    return adListener(onClick = action)
}
