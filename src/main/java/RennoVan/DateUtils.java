/*
 * Holds millisecond and second duration constants plus a check for whether two epoch-millisecond
 * times fall on the same calendar day.
 */
package RennoVan;

import java.util.Calendar;

public class DateUtils {
    public static final int MILLIS_PER_SEC = 1000;
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = 60000;
    public static final int MILLIS_PER_HOUR = 3600000;
    /**
     * Declared long so that multiplying it by a day count is done in long arithmetic.
     */
    public static final long MILLIS_PER_DAY = 86400000L;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int SECONDS_PER_HOUR = 3600;
    public static final int SECONDS_PER_DAY = 86400;

    /**
     * Uses one Calendar in the default zone for both times. Equal day-of-year alone is not enough,
     * so the year must match too: 31 December and 1 January differ by year even when only hours
     * apart.
     */
    public static boolean isSameDay(long timeA, long timeB) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeA);
        int dayA = cal.get(Calendar.DAY_OF_YEAR);
        int yearA = cal.get(Calendar.YEAR);

        cal.setTimeInMillis(timeB);
        int dayB = cal.get(Calendar.DAY_OF_YEAR);
        int yearB = cal.get(Calendar.YEAR);
        return yearA == yearB && dayB == dayA;
    }
}
