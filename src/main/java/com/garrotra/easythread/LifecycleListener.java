/*
 * Callback contract for task events, each given the task's name.
 */
package com.garrotra.easythread;

/** Told as a named task starts, fails and completes. */
public interface LifecycleListener {
    void onError(String taskName, Throwable error);

    void onCompleted(String taskName);

    void onStart(String taskName);
}
