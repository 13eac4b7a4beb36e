/*
 * Shows a centered popup built from the loading mask layout; back presses don't dismiss it,
 * outside taps do, and the keyboard is hidden when it closes.
 */
package com.telsavio.handler.view

import android.app.Activity
import android.view.Gravity

import com.telsavio.handler.R

import razerdp.basepopup.BasePopupWindow

class LoadingMaskView(val activity: Activity) : BasePopupWindow(activity) {

    init {
        setContentView(R.layout.view_loading_mask)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(true)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)
    }
}
