/*
 * Holds a view weakly so the wrapper doesn't keep it alive, and derives an integer key for it.
 */
package com.bribeza.base.timer;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Only follows {@link Reference} of view, not its state.
 */
class ViewRef {
	private static final String VIEW_AWARE_TAG = "ViewAware";
	protected Reference<View> viewRef;

	public ViewRef(View view) {
		if (view == null) throw new IllegalArgumentException("view must not be null");
		this.viewRef = new WeakReference<View>(view);
	}

	public View getView() {
		return viewRef.get();
	}

	public boolean isCleared(){
		return viewRef.get() == null;
	}

	public int getViewId(){
		View view = viewRef.get();
		// After collection the wrapper's identity hash is used, so each wrapper then gives its own
		// key.
		return view == null ? super.hashCode() : view.getId();
	}

}
