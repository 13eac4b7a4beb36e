/*
 * Holds the storage key for the next-reward timestamp, in milliseconds.
 */
package com.ellaria.guard.common.gottime;

public class CreditConstants {
    public static String NEXT_PLAY_KEY = "sp_key_credit_next_play_credit_ts";
}
