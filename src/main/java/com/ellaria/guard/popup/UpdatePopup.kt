/*
 * Shows a centered popup with a title, a subtitle and one button. By default back presses and
 * outside taps are ignored, so only the button dismisses it. Each showWithText overload sets the
 * texts and then shows the popup. The five-argument overload also changes closability and the
 * click handler, and both stay in effect for later calls.
 */
package com.ellaria.guard.popup

import ObroRia.UpdateVersionPopBinding

import android.app.Activity
import android.view.Gravity
import android.view.animation.Animation

import razerdp.basepopup.BasePopupWindow

/**
 * @Description:  升级弹窗
 */
class UpdatePopup(activity: Activity) : BasePopupWindow(activity.applicationContext) {

    /**
     * Inflated once, so a button label set by an earlier call persists unless a later call
     * overwrites it.
     */
    private val binding = UpdateVersionPopBinding.inflate(activity.layoutInflater)

    init {
        contentView = binding.root
        bindEvent()
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    private fun bindEvent() {
        with(binding) {
            singleOk.setOnClickListener {
                dismiss()
            }
        }
    }

    fun showWithText(title: String, subTitle: String) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String, buttonText: String) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String, buttonText: String, closable: Boolean, function: (() -> Unit)?) {

        if (closable) {
            setBackPressEnable(true)
            setOutSideDismiss(true)
        } else {
            setBackPressEnable(false)
            setOutSideDismiss(false)
        }

        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText

        // Replaces the dismiss-only handler from bindEvent; with closable false, the button just
        // runs function and the popup stays open.
        binding.singleOk.setOnClickListener {
            if (closable) dismiss()
            function?.invoke()
        }

        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }
}
