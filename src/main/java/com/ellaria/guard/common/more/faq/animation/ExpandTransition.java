/*
 * Shows or hides a row's content view, either instantly or by animating the whole row's height and
 * then notifying a listener. The manager keeps one expanded position, turns clicks into show and
 * hide calls, and replays that position on bind without animation. Holders supply the view to
 * toggle through the expandable interface.
 */
package com.ellaria.guard.common.more.faq.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandTransition {
    public static void show(final RecyclerView.ViewHolder holder, final View view, boolean animate, final OnExpandStateListener listener) {
        if (view == null) {
            return;
        }
        if (animate) {
            // The content is made visible before measuring so the animator's target height
            // includes it; its alpha is not changed here, so it fades in only after the row has
            // grown.
            view.setVisibility(View.VISIBLE);
            Animator expandAnimator = ItemExpandAnimations.expandHolderAnimator(holder);
            expandAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    Animator fadeInAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f);
                    fadeInAnimator.addListener(new ItemExpandAnimations.RecyclableListener(holder));
                    fadeInAnimator.start();

                    if (listener != null) {
                        listener.onExpandChanged(holder, true);
                    }
                }
            });
            expandAnimator.setDuration(300);
            expandAnimator.start();

        } else {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1f);
        }
    }

    public static void hide(final RecyclerView.ViewHolder holder, final View view, boolean animate, final OnExpandStateListener listener) {
        if (animate) {
            // Switching to GONE first makes the measurement inside the animator return the
            // collapsed height, so the row shrinks from its current size.
            view.setVisibility(View.GONE);
            Animator expandAnimator = ItemExpandAnimations.expandHolderAnimator(holder);
            expandAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0f);

                    if (listener != null) {
                        listener.onExpandChanged(holder, false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0f);

                    if (listener != null) {
                        listener.onExpandChanged(holder, false);
                    }
                }
            });
            expandAnimator.setDuration(300);
            expandAnimator.start();

        } else {
            view.setVisibility(View.GONE);
            view.setAlpha(0f);
        }
    }

    /**
     * Tracks which adapter position is expanded, allowing at most one at a time.
     */
    public static class ExpandManager<VH extends RecyclerView.ViewHolder & ExpandableHolder> {
        // -1 means no item is expanded
        private int expandedPosition = -1;

        public boolean isExpanded(VH holder) {
            return expandedPosition == holder.getPosition();
        }

        public void toggle(VH holder, OnExpandStateListener listener) {
            // Tapping the row that is already expanded collapses it and leaves nothing expanded.
            if (expandedPosition == holder.getPosition()) {
                expandedPosition = -1;
                ExpandTransition.hide(holder, holder.getContentView(), true, listener);
            } else {
                int lastExpandPosition = expandedPosition;
                expandedPosition = holder.getPosition();

                ExpandTransition.show(holder, holder.getContentView(), true, listener);

                // Example: with row 2 open, tapping row 5 sets the position to 5 and expands row
                // 5. If row 2 is still laid out, it is animated closed; if it has scrolled away,
                // the next bind of row 2 hides it through applyState.
                RecyclerView.ViewHolder oldViewHolder = ((RecyclerView) holder.itemView.getParent()).findViewHolderForLayoutPosition(lastExpandPosition);
                if (oldViewHolder != null) {
                    ExpandTransition.hide(oldViewHolder, ((ExpandableHolder) oldViewHolder).getContentView(), true, listener);
                }

            }
        }

        /**
         * Called on bind; it passes no listener, so only visibility and alpha change.
         */
        public void applyState(VH holder, int position) {
            if (position == expandedPosition) {
                ExpandTransition.show(holder, holder.getContentView(), false, null);
            } else {
                ExpandTransition.hide(holder, holder.getContentView(), false, null);
            }
        }
    }

    public interface OnExpandStateListener<VH extends RecyclerView.ViewHolder & ExpandableHolder> {
        void onExpandChanged(VH holder, boolean isExpanded);
    }

    public interface ExpandableHolder {
        View getContentView();
    }
}
