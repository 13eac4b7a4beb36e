package DalmeLia

import java.time.Duration
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.onTimeout

/**
 * Applies [debounce] to this flow with [duration] converted to milliseconds.
 */
@FlowPreview
public fun <T> Flow<T>.timeoutFlow(duration: Duration): Flow<T> =
    debounce(durationToMillis(duration))

/**
 * Applies [sample] to this flow with [duration] converted to milliseconds.
 */
@FlowPreview
public fun <T> Flow<T>.limitFlow(duration: Duration): Flow<T> =
    sample(durationToMillis(duration))

/**
 * Delays the current coroutine by [duration].
 */
public suspend fun delayFor(duration: Duration) {
    delay(durationToMillis(duration))
}

/**
 * Runs [block] inside a coroutine scope with the supplied timeout. The callsite can access the
 * scope via `this` inside [block].
 */
public suspend fun <T> runWithTimeout(duration: Duration, block: suspend CoroutineScope.() -> T): T =
    withTimeout(durationToMillis(duration), block)

/**
 * Runs [block] with a timeout, returning `null` if it exceeds the allotted [duration].
 */
public suspend fun <T> runWithTimeoutOrNull(
    duration: Duration,
    block: suspend CoroutineScope.() -> T,
): T? = withTimeoutOrNull(durationToMillis(duration), block)

/**
 * Registers [onTimeout] in this select with [duration] converted to milliseconds.
 */
public fun <R> SelectBuilder<R>.selectWithTimeout(
    duration: Duration,
    onTimeout: suspend () -> R,
) {
    onTimeout(durationToMillis(duration), onTimeout)
}

/**
 * Converts to whole milliseconds without throwing, since Duration.toMillis throws
 * ArithmeticException on overflow. Longer values truncate, so 2.7 ms gives 2.
 */
private fun durationToMillis(duration: Duration): Long =
    when {
        // Zero and negative durations both become 0.
        duration <= Duration.ZERO -> 0L
        // A positive duration of 1 ms or less rounds up to 1, so 1 ns still counts as a nonzero
        // timeout.
        duration <= ChronoUnit.MILLIS.duration -> 1L
        // Beyond 9223372036854775 s + 807000000 ns the millisecond count no longer fits in a Long
        duration.seconds > 9_223_372_036_854_775L ||
            (duration.seconds == 9_223_372_036_854_775L && duration.nano >= 807_000_000) -> Long.MAX_VALUE
        else -> duration.toMillis()
    }
