/*
 * Compares an entered code with an expected one without regard to letter case, and checks whether
 * more than one second has passed since a stored time.
 */
package com.ellaria.guard.common.more.feedback;

import java.util.Date;

public class FeedbackUtils {
    /**
     * Both strings are lowercased before equals, so "AbC" matches "abc"; a null on either side
     * throws NullPointerException.
     */
    public static boolean isSameCode(String enterCode, String yourCode) {
        if (enterCode.toLowerCase().equals(yourCode.toLowerCase())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Null counts as timed out; otherwise delta is wall-clock milliseconds since lastTime, so 1500
     * gives true and exactly 1000 gives false.
     */
    public static boolean isTimeOut(Long lastTime) {
        if (lastTime == null) {
            return true;
        } else {
            long delta = new Date().getTime() - lastTime.longValue();
            if (delta > 1000) {
                return true;
            } else {
                return false;
            }
        }
    }
}
