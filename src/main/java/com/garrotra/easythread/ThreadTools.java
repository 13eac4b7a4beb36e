/*
 * Holds one static helper that readies a pool thread before each task; the class cannot be
 * instantiated.
 */
package com.garrotra.easythread;

/** Prepares a pool thread for the task it is about to run. */
final class ThreadTools {
    private ThreadTools() {
    }

    /**
     * Names the thread after the task and routes an exception that escapes the task to the
     * listener (onError, then onCompleted).
     */
    static void resetThread(Thread thread, final String taskName, final LifecycleListener listener) {
        // A null or empty name leaves the thread's current name, which may be the previous task's.
        if (taskName != null && !taskName.isEmpty()) {
            thread.setName(taskName);
        }
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // Without a listener the handler does nothing, so the exception is dropped rather
                // than passed to a default handler.
                if (listener != null) {
                    listener.onError(taskName, e);
                    listener.onCompleted(taskName);
                }
            }
        });
    }
}
