/*
 * One process-wide instance owns a fixed pool of four daemon threads. execute queues plain work,
 * and async wraps a Callable so its outcome comes back through the main-thread Handler.
 */
package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

import com.garrotra.easythread.TaskCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared pool for background work; async results are delivered on the main thread. */
public final class BackgroundExecutor {
  private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
  private final AtomicInteger count = new AtomicInteger();
  /**
   * Threads are named with a running count. They are daemon threads, so they do not keep the JVM
   * from exiting.
   */
  private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
    Thread t = new Thread(r, "yolo-bg-" + count.incrementAndGet());
    t.setDaemon(true);
    return t;
  });
  private final Handler main = new Handler(Looper.getMainLooper());

  private BackgroundExecutor() {
  }

  public static BackgroundExecutor get() {
    return INSTANCE;
  }

  public void execute(Runnable task) {
    pool.execute(task);
  }

  /** Runs callable off the main thread and reports its result or error on the main thread. */
  public <T> void async(Callable<T> callable, TaskCallback<T> callback) {
    pool.execute(() -> {
      try {
        T result = callable.call();
        if (callback != null) {
          main.post(() -> callback.onSuccess(result));
        }
      } catch (Throwable t) {
        if (callback != null) {
          main.post(() -> callback.onFailure(t));
        }
      }
    });
  }
}
