/*
 * Holds the storage key for the next play-credit timestamp.
 */
package com.ellaria.guard.common.gottime;

public class CreditCacheConstants {

    public static String KEY_SP_NEXT_PLAY_CREDIT_TS = "sp_key_credit_next_play_credit_ts";

}
