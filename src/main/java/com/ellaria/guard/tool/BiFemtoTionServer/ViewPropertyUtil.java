/*
 * Null-tolerant wrappers over the View transform setters. Each method returns silently on a null
 * view and otherwise forwards the value unchanged.
 */
package com.ellaria.guard.tool.BiFemtoTionServer;

import android.view.ViewGroup;

public class ViewPropertyUtil {
    public static void setScaleY(ViewGroup view, float scale) {
        if (null == view) {
            return;
        }
        view.setScaleY(scale);
    }

    public static void setPivotX(ViewGroup view, int pivot) {
        if (null == view) {
            return;
        }
        // The int pivot is widened to float for View.setPivotX and is measured in pixels from the
        // view's left edge.
        view.setPivotX(pivot);
    }

    public static void setPivotY(ViewGroup view, int pivot) {
        if (null == view) {
            return;
        }
        view.setPivotY(pivot);
    }

    public static void setTranslationX(ViewGroup view, float translationX) {
        if (null == view) {
            return;
        }
        view.setTranslationX(translationX);
    }

    public static void setAlpha(ViewGroup view, float alpha) {
        if (null == view) {
            return;
        }
        view.setAlpha(alpha);
    }

    public static void setScaleX(ViewGroup view, float scale) {
        if (null == view) {
            return;
        }
        view.setScaleX(scale);
    }
}
