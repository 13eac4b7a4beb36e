package MeltaLio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values are int, so widen to long before multiplying. For example, MILLIS_PER_DAY times 25
 * exceeds Integer.MAX_VALUE.
 */
public final class TimeConstants {
    /**
     * Number of milliseconds in a standard second
     */
    public static final int MILLIS_PER_SECOND = 1_000;
    /**
     * Number of milliseconds in a standard minute
     */
    public static final int MILLIS_PER_MINUTE = 60_000;
    /**
     * Number of milliseconds in a standard hour
     */
    public static final int MILLIS_PER_HOUR = 3_600_000;
    /**
     * Number of milliseconds in a standard day
     */
    public static final int MILLIS_PER_DAY = 86_400_000;


    /**
     * A single millisecond
     */
    public static final int MILLIS_PER_MILLI = 1;

    /**
     * SOURCE retention means the annotation is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitDef {

    }
}
