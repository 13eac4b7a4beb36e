package com.garrotra.easythread;

import java.util.concurrent.Callable;

final class LifecycleCallable<T> implements Callable<T> {

    private String taskName;
    private Callable<T> delegate;
    private LifecycleListener listener;

    LifecycleCallable(TaskConfig config, Callable<T> callable) {
        this.taskName = config.taskName;
        this.delegate = callable;
        this.listener = new ExecutorListenerProxy(config.lifecycleListener, config.executor, config.callback);
    }

    @Override
    public T call() throws Exception {
        // The thread is registered before any listener notification.
        ThreadTools.resetThread(Thread.currentThread(), taskName, listener);
        // listener is always set by the constructor, so these checks always pass.
        if (listener != null) listener.onStart(taskName);
        // A null delegate yields a null result. If call throws, the exception propagates and
        // onCompleted is not notified.
        T result = delegate == null ? null : delegate.call();
        if (listener != null) listener.onCompleted(taskName);
        return result;
    }
}
