/*
 * Runs one unit of work on a worker thread, reporting start, then success or error, then
 * completion through an ExecutorListenerProxy built from the task's config.
 */
package com.garrotra.easythread;

import java.util.concurrent.Callable;

final class RunnableTask implements Runnable {

    private String taskName;
    private Runnable runnable;
    private Callable callable;
    private ExecutorListenerProxy listener;

    RunnableTask(TaskConfig config) {
        this.taskName = config.taskName;
        this.listener = new ExecutorListenerProxy(config.lifecycleListener, config.executor, config.callback);
    }

    RunnableTask withRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    RunnableTask withCallable(Callable callable) {
        this.callable = callable;
        return this;
    }

    @Override
    public void run() {
        ThreadTools.resetThread(Thread.currentThread(), taskName, listener);
        listener.onStart(taskName);
        // A runnable set with withRunnable takes precedence over a callable, and its exceptions
        // are not caught here, so they leave run before onCompleted.
        if (runnable != null) {
            runnable.run();
        } else if (callable != null) {
            try {
                Object result = callable.call();
                listener.onSuccess(result);
            } catch (Exception e) {
                listener.onError(taskName, e);
            }
        }
        // Reached after either callable outcome, and also when neither body was set.
        listener.onCompleted(taskName);
    }
}
