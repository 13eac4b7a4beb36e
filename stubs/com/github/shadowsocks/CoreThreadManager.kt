// Stand-in for the VPN core's thread pools (com.github.shadowsocks.CoreThreadManager): the pool the
// server pings run on; async results and errors are delivered on the main looper.
package com.github.shadowsocks

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.garrotra.easythread.TaskCallback
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CoreThreadManager {
    class Pool internal constructor(name: String, size: Int) {
        private val executor: ExecutorService = Executors.newFixedThreadPool(size) { r ->
            Thread(r, name).apply { isDaemon = true }
        }

        fun execute(task: Runnable) = executor.execute(task)

        fun <T> async(callable: Callable<T>, callback: TaskCallback<T>?) {
            executor.execute {
                val main = Handler(Looper.getMainLooper())
                try {
                    val result = callable.call()
                    main.post { callback?.onSuccess(result) }
                } catch (t: Throwable) {
                    main.post { callback?.onFailure(t) }
                }
            }
        }
    }

    private val ping by lazy { Pool("core-ping", 4) }

    @JvmStatic
    fun getPing(context: Context): Pool = ping
}
