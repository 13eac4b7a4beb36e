/*
 * A plain FrameLayout with the two standard view constructors, so it can be built in code or
 * inflated from XML. hide both hides the view and detaches it from its parent.
 */
package com.ellaria.guard.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Guide overlay laid over a screen to point at a control; hide() takes it off the screen.
 */
public class GuideView extends FrameLayout {

    public GuideView(@NonNull Context context) {
        super(context);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(View.GONE);
        // After the first hide there is no parent, so a second hide only sets GONE again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
