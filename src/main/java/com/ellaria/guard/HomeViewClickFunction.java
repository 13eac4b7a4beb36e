package com.ellaria.guard;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Forwards a clicked view to the home activity's click handler. */
public final
 class HomeViewClickFunction implements Function1 {
    public final HomeActivity activity;

    public HomeViewClickFunction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    final
    public Object invoke(Object o) {
        // The argument is cast to View, so passing anything else throws ClassCastException.
        activity.onPrivacyClick((View) o);
        return null;
    }
}
