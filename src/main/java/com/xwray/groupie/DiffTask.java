/*
 * Computes a DiffUtil result for a GroupAdapter on a background thread and applies it on the main
 * thread only if the adapter still has the generation the task was created with. The adapter and
 * listener are held weakly, so a pending task does not keep them alive. An exception from the
 * calculation is stored and rethrown on the main thread in onPostExecute.
 */
package com.xwray.groupie;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.lang.ref.WeakReference;

class DiffTask extends AsyncTask<Void, Void, DiffUtil.DiffResult> {
    @NonNull
    private final DiffUtil.Callback callback;
    private final boolean detectMoves;
    private final WeakReference<GroupAdapter> adapterRef;
    @Nullable
    private WeakReference<UpdateListener> listenerRef;
    private final int generation;

    private Exception exception = null;

    DiffTask(@NonNull GroupAdapter adapter, @NonNull DiffUtil.Callback callback, int generation, boolean detectMoves, @Nullable UpdateListener listener) {
        this.callback = callback;
        this.adapterRef = new WeakReference<>(adapter);
        this.generation = generation;
        this.detectMoves = detectMoves;
        if (listener != null) {
            this.listenerRef = new WeakReference<>(listener);
        }
    }

    /**
     * A null result, a collected adapter or a changed generation all discard the result: a task
     * made at generation 3 does nothing if the adapter is at 4.
     */
    private boolean isCurrent(@Nullable DiffUtil.DiffResult diffResult, GroupAdapter adapter) {
        return diffResult != null && adapter != null && generation == adapter.getGeneration();
    }

    @Override
    protected @Nullable
    DiffUtil.DiffResult doInBackground(Void... params) {
        // The exception is stored because doInBackground runs on a worker thread; onPostExecute
        // rethrows it wrapped in a RuntimeException.
        try {
            return DiffUtil.calculateDiff(callback, detectMoves);
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(@Nullable DiffUtil.DiffResult diffResult) {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        GroupAdapter adapter = adapterRef.get();
        if (isCurrent(diffResult, adapter)) {
            adapter.getGroupList().setGeneration(adapter.getPendingGeneration());
            //noinspection ConstantConditions
            diffResult.dispatchUpdatesTo(adapter.getGroupList());
            // The listener is told only after the updates are dispatched, and only if it is still
            // reachable.
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onUpdated();
            }
        }
    }
}
