/*
 * Two helpers over Android property animators. scaleAnimator builds an unstarted animator that the
 * caller must start, and doOnEnd adds an end listener that skips cancelled runs.
 */
package com.bribeza.base.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** Scales the view from (fromX, fromY) to (toX, toY) over duration ms. */
fun scaleAnimator(
    view: View,
    duration: Long,
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float
): Animator {
    // For example, fromX 0.8 and toX 1.0 grow the width from 80% to full size. Both axes share the
    // one duration.
    return ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, fromX, toX),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, fromY, toY)
    ).setDuration(duration)
}

/** Runs action once the animator ends (not when it is cancelled). */
fun doOnEnd(animator: Animator, action: (Animator) -> Unit) {
    animator.addListener(object : AnimatorListenerAdapter() {
        private var cancelled = false

        // Animator calls onAnimationEnd after onAnimationCancel, so this flag is what keeps action
        // from running on cancel.
        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                action(animation)
            }
        }
    })
}
