/*
 * Runs AsyncTasks and plain Runnables on one shared thread pool sized from the CPU count, falling
 * back to AsyncTask's default execute before Honeycomb.
 */
package DorsaTec;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskExecutor {
    private static ExecutorService EXECUTOR;
    static {
        int cpus = Runtime.getRuntime().availableProcessors();
        // With 4 CPUs this gives 4 core threads and at most 9; extra idle threads end after 20
        // seconds. The SynchronousQueue holds no tasks, so once every thread is busy new
        // submissions are rejected.
        EXECUTOR = new ThreadPoolExecutor(cpus, (cpus * 2 + 1), 20, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static <Params, Progress, Result> void executeAsyncTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }

    public static void execute(Runnable runnable) {
        try {
            // A rejection from the full pool is caught and printed, so the runnable does not run
            // and the caller sees no error.
            EXECUTOR.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
