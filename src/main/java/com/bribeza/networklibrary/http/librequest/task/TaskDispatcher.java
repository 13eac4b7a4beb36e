/*
 * Posts each finished task to a Handler on the main looper, so listener code never runs on
 * OkHttp's network threads.
 */
package com.bribeza.networklibrary.http.librequest.task;

import android.os.Handler;
import android.os.Looper;

/** Hands a finished task to its listener on the main thread. */
public final class TaskDispatcher {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private TaskDispatcher() {
  }

  /** A null listener is skipped. */
  public static <T> void dispatch(Task<T> task, OnCompleteListener<T> listener) {
    if (listener != null) {
      MAIN.post(() -> listener.onComplete(task));
    }
  }
}
