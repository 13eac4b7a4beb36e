/*
 * Timing constants: fifteen-minute refresh, ten-minute timeout and cache, five-minute retry.
 */
package JaldeVio

object AdTimings {
    const val REFRESH_INTERVAL_SECONDS = 15 * 60

    const val TIMEOUT_MILLIS = 10 * 60 * 1000L

    const val RETRY_INTERVAL_MILLIS = 5 * 60 * 1000L
    const val CACHE_SECONDS = 10 * 60
}
