/*
 * Builds animator sets, without starting them, that scale a view on both axes together over the
 * given duration in milliseconds. animateScale takes explicit start values, while zoomTo always
 * starts from 1, so zoomTo(300, 1.2f, 1.2f) grows a view from normal size to 120%.
 */
package com.ellaria.guard.common.tool

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.animateScale(duration: Long, startX: Float, endX: Float, startY: Float, endY: Float): AnimatorSet {
    return AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@animateScale, "scaleX", startX, endX),
            ObjectAnimator.ofFloat(this@animateScale, "scaleY", startY, endY)
        )
        this.duration = duration
    }
}

fun View.zoomTo(duration: Long, scaleX: Float, scaleY: Float): AnimatorSet {
    return AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@zoomTo, "scaleX", 1f, scaleX),
            ObjectAnimator.ofFloat(this@zoomTo, "scaleY", 1f, scaleY)
        )
        this.duration = duration
    }
}
