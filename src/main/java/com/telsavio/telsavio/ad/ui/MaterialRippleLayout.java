package com.telsavio.telsavio.ad.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose touch feedback is the theme's ripple (selectableItemBackground) drawn over its
 * child.
 */
public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            setForeground(a.getDrawable(0));
        }
        a.recycle();
        setClickable(true);
    }
}
