package com.bribeza.chat.utils

import android.os.Handler
import android.os.Looper
import java.util.Random

/**
 * ProgressSimulator is a utility class for simulating progress ticks in the UI.
 * It schedules increments at random intervals to mimic loading or processing.
 */
class ProgressSimulator {
    companion object {
        /**
         * One main-thread handler is shared by every instance, while each instance keeps its own
         * counter.
         */
        private val handler = Handler(Looper.getMainLooper())
        const val STEPS = 5
        const val TOTAL_TICKS = 3 * STEPS
        const val MAX_PROGRESS = 100
    }

    private var counter: Int = 0

    /**
     * Cancels all scheduled progress updates.
     */
    fun cancel() {
        handler.removeMessages(0)
    }

    /**
     * Schedules a progress update after a random delay.
     * Calls updateProgress with the new progress value and
     * recursively schedules further updates until progress reaches 99%.
     * @param maxDelayUnits The exclusive upper bound of the random delay, in units of 100 ms.
     * @param updateProgress A callback to update the UI with the current progress.
     */
    fun scheduleTick(maxDelayUnits: Int, updateProgress: (Int) -> Unit) {
        // Calculate a random delay in steps of 100 ms.
        val delay = Random().nextInt(maxDelayUnits) * 100L


        // nextInt throws unless maxDelayUnits is above 0. With 5, the delay is 0 to 400 ms.
        handler.postDelayed({
            // Calculate a random increase in progress (0-2%).
            val randomProgressBoost = Random().nextInt(3)
            // Each tick reports counter*3 plus 0 to 2, capped at 99. For example, counter 10 gives
            // 30 to 32.
            val newProgress = counter * 3 + randomProgressBoost
            val cappedProgress = if (newProgress >= MAX_PROGRESS - 1) MAX_PROGRESS - 1 else newProgress
            updateProgress(cappedProgress)
            // The queued tick runs after counter++ below, so it sees the new value. Scheduling
            // stops at counter 33, which reports 99, after 34 ticks from 0.
            if (counter * 3 < MAX_PROGRESS - 1) {
            // Schedule the next update.
                scheduleTick(
                    maxDelayUnits = maxDelayUnits,
                    updateProgress )
            }
            // Advance to the next tick.
            counter++
        }, delay)
    }
}
