/*
 * Plain holder of per-task settings, read by the task wrappers when they are constructed.
 */
package com.garrotra.easythread;

import java.util.concurrent.Executor;

final class TaskConfig {

    Executor executor;
    String taskName;
    long timeoutMillis;
    LifecycleListener lifecycleListener;
    TaskCallback callback;

}
