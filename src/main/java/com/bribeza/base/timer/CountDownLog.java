/*
 * Gives the timer package a logging hook whose method discards every message.
 */
package com.bribeza.base.timer;

class CountDownLog {
    private static final boolean DEBUG       = false;
    private static final String  TAG         = "CountDown";

    // Logging is disabled.
    public static void log(String txt) {
    }
}
