/*
 * Blends two RGB colors channel by channel. Callers set fromColor, toColor and shade through the
 * chained setters and then call evaluate or reverseEvaluate. Fields that are never set stay 0.
 */
package com.ellaria.guard.tool;

import android.graphics.Color;

public class ColorBlender {
    private int fromColor;
    private int toColor;
    private float shade;

    public ColorBlender toColor(int color) {
        this.toColor = color;
        return this;
    }

    /**
     * Steps back from toColor by the same offset that evaluate adds to fromColor. For example,
     * with from red 0, to red 200 and shade 0.25, the offset is 50, so this gives red 150 while
     * evaluate gives 50.
     */
    public int reverseEvaluate() {
        final int fromR = Color.red(this.fromColor);
        final int fromG = Color.green(this.fromColor);
        final int fromB = Color.blue(this.fromColor);
        final int toR = Color.red(this.toColor);
        final int toG = Color.green(this.toColor);
        final int toB = Color.blue(this.toColor);
        // The cast truncates toward zero, so 0.3 × 5 = 1.5 becomes 1, and −1.5 becomes −1.
        int r = (int) (((ColorBlender.this.shade * (float) (toR - fromR))));
        int g = (int) (((ColorBlender.this.shade * (float) (toG - fromG))));
        int b = (int) (((ColorBlender.this.shade * (float) (toB - fromB))));
        return Color.rgb(toR - r, toG - g, toB - b);
    }

    public ColorBlender fromColor(int color) {
        this.fromColor = color;
        return this;
    }

    public int evaluate() {
        final int fromR = Color.red(this.fromColor);
        final int fromG = Color.green(this.fromColor);
        final int fromB = Color.blue(this.fromColor);
        final int toR = Color.red(this.toColor);
        final int toG = Color.green(this.toColor);
        final int toB = Color.blue(this.toColor);
        int r = (int) (((ColorBlender.this.shade * (float) (toR - fromR))));
        int g = (int) (((ColorBlender.this.shade * (float) (toG - fromG))));
        int b = (int) (((ColorBlender.this.shade * (float) (toB - fromB))));
        // Color.rgb sets alpha to 255, so any alpha in the inputs is dropped. With shade between 0
        // and 1, each channel stays within 0..255.
        return Color.rgb(fromR + r, fromG + g, fromB + b);
    }

    public ColorBlender shade(float shade) {
        this.shade = shade;
        return this;
    }
}
