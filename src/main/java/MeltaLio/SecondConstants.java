/*
 * Durations in seconds, where HOUR is MINUTE squared (60 × 60 = 3600) and DAY is 86400.
 */
package MeltaLio;

public interface SecondConstants {
    int MINUTE = 60;
    int HOUR = MINUTE * MINUTE;
    int DAY = HOUR * 24;
    int SECOND = 1;
}
