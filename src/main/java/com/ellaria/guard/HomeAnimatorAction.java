package com.ellaria.guard;

import android.animation.Animator;
import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function1;

/**
 * Function1 adapter that passes its argument and the stored set to activity.onPulseEnd.
 * It always returns null, and an argument that is not an Animator throws ClassCastException.
 */
public final class HomeAnimatorAction implements Function1 {

    public final HomeActivity activity;
    public final AnimatorSet animatorSet;


    public HomeAnimatorAction(HomeActivity activity, AnimatorSet set) {
        this.activity = activity;
        this.animatorSet = set;
    }

    public final Object invoke(Object animator) {
        this.activity.onPulseEnd(this.animatorSet, (Animator) animator);
        return null;
    }
}
