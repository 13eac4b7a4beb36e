/*
 * Draws eight dots spaced evenly round a ring, each dot's radius pulsing as a triangle wave offset
 * from its neighbour's. Setup waits for the first onDraw, which measures the centre, derives the
 * ring radius and starts the animator. startAnimation re-posts itself each second so the 0 to
 * period sweep repeats. While the animator runs, each frame copies its value into phase and
 * requests another frame.
 */
package com.ellaria.guard.common.more.faq;

import com.ellaria.guard.common.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CircleLoadingView extends View {

    private Paint paint;

    private int centerX;
    private int centerY;
    /**
     * Animation range and dot spacing. phase sweeps 0 to 22, dots are offset by 2, and the ring is
     * inset by 22 so the widest dot, radius 11, stays inside the view horizontally.
     */
    private int period = 22;
    private float radius;
    private float twoPi;
    private boolean initialized = false;
    private ValueAnimator valueAnimator;

    /**
     * Phase used before the animator reports a value. On the first frame dots 0 to 7 get radii 10,
     * 10, 8, 6, 4, 2, 0, 2.
     */
    private float phase = 6 + 4;

    // Triangle wave between 0 and period / 2, used as the dot radius.
    private float triangleWave(float x) {
        float y;
        // period / 2 is integer division, giving 11. Inputs range 0 to 36: for example 5 gives 5,
        // 15 gives 7, 25 gives 3 and 35 gives 9.
        if (x <= period / 2) {
            y = x;
        } else if (x < period) {
            y = period - x;
        } else if (x < period * 3 / 2) {
            y = x - period;
        } else {
            y = period * 2 - x;
        }

        return y;
    }

    public CircleLoadingView(Context context) {
        super(context);
        initPaint(context);
    }

    public CircleLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        Resources resources = context.getResources();
        int color_00D981 = resources.getColor(R.color.color_00D981);
        paint.setColor(color_00D981);
    }

    /**
     * Creates the animator once and restarts it on every call. Each call then schedules itself
     * again after the 1000 ms duration, so the sweep loops for as long as the posted runnables
     * run.
     */
    private void startAnimation() {
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0, period);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(1000);
            valueAnimator.start();
        } else {
            valueAnimator.start();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
                invalidate();
            }
        }, valueAnimator.getDuration());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizing waits for the first draw because width and height are 0 before layout. They are
        // not recomputed if the view later resizes.
        if (!initialized) {
            initialized = true;

            startAnimation();

            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            twoPi = (float) Math.PI * 2;
            // For example, a view 100 px wide gives centerX 50 and a ring radius of 28.
            radius = centerX - period;
        }

        // Dot k sits at angle k × 2π/8, with sin as the x offset and cos as the y offset, so dot 0
        // is straight below the centre. Its radius uses phase + 2k.
        float sin = (float) Math.sin(0.0);
        float cos = (float) Math.cos(0.0);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 0), paint);

        sin = (float) Math.sin(twoPi / 8);
        cos = (float) Math.cos(twoPi / 8);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 2), paint);

        sin = (float) Math.sin(twoPi / 8 * 2);
        cos = (float) Math.cos(twoPi / 8 * 2);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 4), paint);

        sin = (float) Math.sin(twoPi / 8 * 3);
        cos = (float) Math.cos(twoPi / 8 * 3);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 6), paint);

        sin = (float) Math.sin(twoPi / 8 * 4);
        cos = (float) Math.cos(twoPi / 8 * 4);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 8), paint);

        sin = (float) Math.sin(twoPi / 8 * 5);
        cos = (float) Math.cos(twoPi / 8 * 5);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 10), paint);

        sin = (float) Math.sin(twoPi / 8 * 6);
        cos = (float) Math.cos(twoPi / 8 * 6);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 12), paint);

        sin = (float) Math.sin(twoPi / 8 * 7);
        cos = (float) Math.cos(twoPi / 8 * 7);
        canvas.drawCircle(centerX + radius * sin, centerY + radius * cos, triangleWave(phase + 14), paint);

        // phase only advances, and new frames are only requested, while the animator runs. Between
        // the end of one sweep and the posted restart, the dots hold still.
        if (valueAnimator.isRunning()) {
            // getAnimatedValue returns an Object, and the cast works because the animator was
            // built with ofFloat.
            phase = (float) valueAnimator.getAnimatedValue();
            invalidate();
        }
    }
}
