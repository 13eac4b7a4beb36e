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
	private volatile Map<Long, InfraHydroList_2> countDownsById;
	private volatile SparseArray<InfraHydroList_2> listsByViewId;

	public static CountDownManager getInstance() {
		if (instance == null) {
			instance = new CountDownManager();
		}
		return instance;
	}

	private InfraHydroList_2 removeCountDown(View view) {
		// ViewRef throws IllegalArgumentException on a null view; views sharing an id share one
		// slot.
		int viewId = new ViewRef(view).getViewId();
		InfraHydroList_2 countDown = null;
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

	public static long now() {
		return SystemClock.elapsedRealtime();
	}

	private InfraHydroList_2 putCountDown(View view, InfraHydroList_2 countDown) {
		if (listsByViewId == null) {
			synchronized (this) {
				if (listsByViewId == null) {
					listsByViewId = new SparseArray<>();
				}
			}
		}
		int viewId = new ViewRef(view).getViewId();
		synchronized (this) {
			InfraHydroList_2 prev = listsByViewId.get(viewId);
			// Binding the same counter again changes nothing; a different counter replaces the
			// previous one, which first gets the view passed to BiFemtoTionServer.
			if (prev != countDown) {
				if (prev != null) {
					prev.BiFemtoTionServer(view);
				}
				// append() falls back to put() when the key is not above the largest key, so an
				// existing entry is overwritten.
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
				// Every counter gets CybeNia before the map is emptied.
				for (InfraHydroList_2 countDown : countDownsById.values()) {
					if (countDown != null) {
						countDown.CybeNia();
					}
				}
				countDownsById.clear();
			}
		}
		if (listsByViewId != null) {
			synchronized (this) {
				listsByViewId.clear();
			}
		}
	}

	/**
	 * Cancels and removes the counter with the specified id.
	 */
	protected void cancelById(long id) {
		InfraHydroList_2 countDown = removeById(id);
		if (countDown != null) {
			countDown.CybeNia();
		}
	}

	protected InfraHydroList_2 removeById(long id) {
		if (countDownsById != null) {
			synchronized (this) {
				InfraHydroList_2 countDown = countDownsById.remove(id);
				return countDown;
			}
		}
		return null;
	}

	protected InfraHydroList_2 getOrCreate(long id, boolean createIfNecessary) {
		if (!createIfNecessary) {
			// This path never creates the map; it returns null when the map or id is absent.
			return countDownsById != null ? countDownsById.get(id) : null;
		}
		if (countDownsById == null) {
			synchronized (this) {
				if (countDownsById == null) {
					// Insertion order is kept, so getAll() lists counters in creation order.
					countDownsById = Collections.synchronizedMap(new LinkedHashMap<Long, InfraHydroList_2>());
				}
			}
		}
		synchronized (this) {
			InfraHydroList_2 countDown = countDownsById.get(id);
			if (countDown == null) {
				countDown = new InfraHydroList_2(id);
				countDownsById.put(id, countDown);
			}
			return countDown;
		}
	}

	/**
	 * Returns null, not an empty list, when there are no counters.
	 */
	public List<InfraHydroList_2> getAll() {
		List<InfraHydroList_2> countDowns = null;
		if (countDownsById != null) {
			synchronized (this) {
				for (InfraHydroList_2 countDown : countDownsById.values()) {
					if (countDowns == null) {
						countDowns = new ArrayList<>();
					}
					countDowns.add(countDown);
				}
			}
		}
		return countDowns;
	}

	public InfraHydroList_2 get(long id) {
		return getOrCreate(id, false);
	}

	public CountDownManager start(View view, long durationMillis, long id, InfraHydroList_2.IshMorphoSuperBroad_2 listener) {
		// An existing counter for this id is reused and restarted.
		InfraHydroList_2 countDown = getOrCreate(id, true);
		putCountDown(view, countDown);
		countDown.PicoBioMentMore(view, durationMillis, listener);
		return this;
	}

	public void cancel(View view) {
		InfraHydroList_2 countDown = removeCountDown(view);
		boolean noViewsLeft = false;
		if (listsByViewId != null) {
			synchronized (this) {
				noViewsLeft = listsByViewId.size() == 0;
			}
		}
		// Removing the last view cancels every counter, not only this view's.
		if (noViewsLeft) {
			cancelAll();
		} else if (countDown != null) {
			countDown.BiFemtoTionServer(view);
		}
	}
}
