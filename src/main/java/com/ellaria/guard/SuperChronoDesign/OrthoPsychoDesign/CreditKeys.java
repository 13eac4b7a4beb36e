/*
 * Holds the key AdRequestManager uses for its next-play timestamp.
 */
package com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign;

public class CreditKeys {

    /***
     * Credit 相关的存储键
     */

    public static String NEXT_PLAY_CREDIT_TS = "sp_key_credit_next_play_credit_ts";
}
