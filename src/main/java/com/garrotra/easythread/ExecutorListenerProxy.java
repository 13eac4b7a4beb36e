/*
 * Re-dispatches task lifecycle events and result callbacks onto a chosen Executor and skips any
 * target that is null, so listeners run on that executor instead of on the worker thread that
 * raised the event.
 */
package com.garrotra.easythread;

import java.util.concurrent.Executor;

/**
 * Implements both interfaces so one object can be handed to task code as a listener and as a
 * callback.
 */
final class ExecutorListenerProxy implements LifecycleListener, TaskCallback {

    private LifecycleListener lifecycleListener;
    private TaskCallback callback;
    private Executor executor;

    ExecutorListenerProxy(LifecycleListener listener, Executor executor, TaskCallback callback) {
        this.lifecycleListener = listener;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onError(final String taskName, final Throwable error) {
        // An error is reported twice, first to the callback as a failure and then to the lifecycle
        // listener, each as a separate executor task.
        onFailure(error);
        if (lifecycleListener == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                lifecycleListener.onError(taskName, error);
            }
        });
    }

    @Override
    public void onFailure(final Throwable t) {
        if (callback == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void onCompleted(final String taskName) {
        if (lifecycleListener == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                lifecycleListener.onCompleted(taskName);
            }
        });
    }

    @Override
    public void onStart(final String taskName) {
        if (lifecycleListener == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                lifecycleListener.onStart(taskName);
            }
        });
    }

    @Override
    public void onSuccess(final Object result) {
        if (callback == null) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If the callback's onSuccess throws, the error goes to onFailure, which posts a
                // further task on the executor instead of calling back directly.
                try {
                    callback.onSuccess(result);
                } catch (Throwable e) {
                    onFailure(e);
                }
            }
        });
    }

}
