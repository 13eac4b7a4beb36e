/*
 * Formats second counts with Locale.US, so the digits stay ASCII under any device locale. Both
 * methods clamp negative input to zero first.
 */
package com.ellaria.guard.common.tool;

import java.util.Locale;

/**
 * Durations as text for the summary screens and the time-remind dialog.
 */
public class TimeFormatter {

    /** "HH:MM:SS"; negative input counts as 0. Example: 3725 gives "01:02:05". */
    public static String formatHms(int seconds) {
        int s = Math.max(seconds, 0);
        // Hours are not capped at two digits: 360000 seconds gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    /** Whole minutes, rounded down; negative input counts as 0. Example: 1800 gives "30". */
    public static String formatMinutes(int seconds) {
        return String.valueOf(Math.max(seconds, 0) / 60);
    }
}
