/*
 * Keeps the two preference key strings in one place, so the code that writes each date and the
 * code that reads it use the same key.
 */
package com.ellaria.guard.common.constants;

/** Cache keys of the home screen's open-day bookkeeping. */
public final class HomeCacheConstants {
  private HomeCacheConstants() {
  }

  public static final String KEY_FIRST_OPEN_DATE = "sp_key_home_first_open_date";
  public static final String KEY_LAST_REPORT_DATE = "sp_key_home_last_report_date";
}
