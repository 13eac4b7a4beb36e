/*
 * Creates animators that grow or shrink a view, or a row's root view, from its current measured
 * height to the height it measures now. When the animation ends, the layout params go back to
 * match-parent width and wrap-content height, so later content changes size the view normally. The
 * row version also blocks recycling while it runs.
 */
package com.ellaria.guard.common.more.faq.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemExpandAnimations {

    public static Animator expandViewAnimator(View view) {
        // The parent's measured width bounds the new measurement, so a view without a parent
        // cannot be animated.
        View parent = (View) view.getParent();

        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        // The old height must be read before measure overwrites it.
        int from = view.getMeasuredHeight();

        // An AT_MOST width with an unspecified height gives the view's natural height for the
        // current visibility of its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int to = view.getMeasuredHeight();
        Animator animator = HeightAnimations.createHeightAnimator(view, from, to);
        animator.addListener(new ItemExpandAnimations.SizeRestoreListener(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }

    public static Animator expandHolderAnimator(RecyclerView.ViewHolder holder) {
        View parent = (View) holder.itemView.getParent();

        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        int from = holder.itemView.getMeasuredHeight();

        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int to = holder.itemView.getMeasuredHeight();
        Animator animator = HeightAnimations.createHeightAnimator(holder.itemView, from, to);
        animator.addListener(new ItemExpandAnimations.RecyclableListener(holder));
        animator.addListener(new ItemExpandAnimations.SizeRestoreListener(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }

    public static class SizeRestoreListener extends AnimatorListenerAdapter {
        private final int width;
        private final int height;
        private final View view;

        public SizeRestoreListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        /**
         * Animator calls end after cancel too, so a stopped height animation does not leave a
         * fixed height behind.
         */
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            this.view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Blocks recycling of the holder from the start of an animation and allows it again on cancel
     * or end.
     */
    public static class RecyclableListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public RecyclableListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        public void onAnimationStart(Animator animation) {
            holder.setIsRecyclable(false);
        }

        public void onAnimationCancel(Animator animation) {
            holder.setIsRecyclable(true);
        }

        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }
    }
}
