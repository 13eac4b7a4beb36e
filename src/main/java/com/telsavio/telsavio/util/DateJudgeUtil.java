/*
 * Compares timestamps by calendar day in the default time zone, so the result can change with the
 * device's zone.
 */
package com.telsavio.telsavio.util;

import java.util.Calendar;

/**
 * Calendar-day comparisons in the device's time zone.
 */
public final class DateJudgeUtil {
    private DateJudgeUtil() {
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Year is compared as well as day of year, so the same day number in two different years
        // does not match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }
}
