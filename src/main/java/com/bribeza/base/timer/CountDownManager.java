/*
 * Keeps one registry that binds counters to ids and views to counters. start finds or creates the
 * counter for an id, binds the view's id to it, then starts it for that view. cancel unbinds the
 * view and, once no views remain, cancels every counter. Both maps are created lazily with a
 * second null check under the instance lock, and reads or changes of their contents hold that
 * lock.
 */
package com.bribeza.base.timer;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CountDownManager {
	private static final String TASK_TAG = "CountDownTask";

	//create own instance only once
	private static CountDownManager instance;

	//volatile to be safely accessed from multiple threads.
	private volatile Map<Long, CountDownTimers> countDownsById;
	private volatile SparseArray<CountDownTimers> listsByViewId;

	/**
	 * Created on first call and kept for the process.
	 */
	public static CountDownManager getInstance() {
		if (instance == null) {
			instance = new CountDownManager();
		}
		return instance;
	}

	private CountDownTimers removeCountDown(View view) {
		// The key is the view's id, so views sharing an id, such as several without one, share a
		// slot.
		int viewId = new ViewRef(view).getViewId();
		CountDownTimers countDown = null;
		if (listsByViewId != null) {
			synchronized (this) {
				countDown = listsByViewId.get(viewId);
				if (countDown != null) {
					listsByViewId.remove(viewId);
				}
			}
		}
		return countDown;
	}

	/**
	 * Milliseconds since boot, including deep sleep, so wall-clock changes don't affect it.
	 */
	public static long now() {
		return SystemClock.elapsedRealtime();
	}

	/**
	 * Returns the counter the view was bound to before, or null.
	 */
	private CountDownTimers putCountDown(View view, CountDownTimers countDown) {
		if (listsByViewId == null) {
			synchronized (this) {
				if (listsByViewId == null) {
					listsByViewId = new SparseArray<>();
				}
			}
		}
		int viewId = new ViewRef(view).getViewId();
		synchronized (this) {
			CountDownTimers prev = listsByViewId.get(viewId);
			// Binding the same counter again changes nothing; a different counter replaces the
			// previous one, which first gets the view passed to removeView.
			if (prev != countDown) {
				if (prev != null) {
					prev.removeView(view);
				}
				// For a key already present, append overwrites it like put.
				listsByViewId.append(viewId, countDown);
			}
			return prev;
		}
	}

	/**
	 * Cancels all counters and forgets all views.
	 */
	public void cancelAll() {
		if (countDownsById != null) {
			synchronized (this) {
				// Every counter is cancelled before the map is emptied.
				for (CountDownTimers countDown : countDownsById.values()) {
					if (countDown != null) {
						countDown.cancel();
					}
				}
				countDownsById.clear();
			}
		}
		if (listsByViewId != null) {
			synchronized (this) {
				// View bindings are dropped without calling removeView on their counters.
				listsByViewId.clear();
			}
		}
	}

	/**
	 * Cancels and removes the counter with the specified id.
	 */
	protected void cancelById(long id) {
		CountDownTimers countDown = removeById(id);
		if (countDown != null) {
			countDown.cancel();
		}
	}

	protected CountDownTimers removeById(long id) {
		if (countDownsById != null) {
			synchronized (this) {
				CountDownTimers countDown = countDownsById.remove(id);
				return countDown;
			}
		}
		return null;
	}

	protected CountDownTimers getOrCreate(long id, boolean createIfNecessary) {
		if (!createIfNecessary) {
			// Lookup only: a missing id gives null and the map is not created.
			return countDownsById != null ? countDownsById.get(id) : null;
		}
		if (countDownsById == null) {
			synchronized (this) {
				if (countDownsById == null) {
					// Insertion order is kept, so getAll lists counters in creation order.
					countDownsById = Collections.synchronizedMap(new LinkedHashMap<Long, CountDownTimers>());
				}
			}
		}
		synchronized (this) {
			CountDownTimers countDown = countDownsById.get(id);
			if (countDown == null) {
				countDown = new CountDownTimers(id);
				countDownsById.put(id, countDown);
			}
			return countDown;
		}
	}

	public List<CountDownTimers> getAll() {
		// Stays null when no counter exists, so callers get null rather than an empty list.
		List<CountDownTimers> countDowns = null;
		if (countDownsById != null) {
			synchronized (this) {
				for (CountDownTimers countDown : countDownsById.values()) {
					if (countDowns == null) {
						countDowns = new ArrayList<>();
					}
					countDowns.add(countDown);
				}
			}
		}
		return countDowns;
	}

	public CountDownTimers get(long id) {
		return getOrCreate(id, false);
	}

	public CountDownManager start(View view, long durationMillis, long id, CountDownTimers.OnCountDownListener listener) {
		CountDownTimers countDown = getOrCreate(id, true);
		putCountDown(view, countDown);
		countDown.start(view, durationMillis, listener);
		return this;
	}

	public void cancel(View view) {
		CountDownTimers countDown = removeCountDown(view);
		boolean noViewsLeft = false;
		if (listsByViewId != null) {
			synchronized (this) {
				// Checked after removal: with two views bound, the first cancel only calls
				// removeView, and the second empties the map and cancels all counters.
				noViewsLeft = listsByViewId.size() == 0;
			}
		}
		// If no view was ever bound, the map is null and nothing happens.
		if (noViewsLeft) {
			cancelAll();
		} else if (countDown != null) {
			countDown.removeView(view);
		}
	}
}
