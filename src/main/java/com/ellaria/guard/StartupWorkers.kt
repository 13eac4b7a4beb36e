/*
 * Creates one fixed pool of two threads. start is synchronized and checks for null, so repeated or
 * concurrent calls from several start-up paths create the pool only once.
 */
package com.ellaria.guard

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Background worker pool shared by the start-up jobs of every process; started once.
 */
object StartupWorkers {

    object Setup {
        @Volatile
        private var pool: ExecutorService? = null

        @JvmStatic
        @Synchronized
        fun start() {
            if (pool == null) {
                pool = Executors.newFixedThreadPool(2)
            }
        }
    }
}
