/*
 * Shared integer constants: tier start and end pairs, batch sizes, a scale factor and one minute
 * in milliseconds.
 */
package QuareRio;

public class Limits {

  public static final int FIRST_TIER_START = 100000;
  /**
   * Holds the same value, 100001, as FIRST_TIER_END.
   */
  public static final int FIRST_TIER_ALIAS = 100001;
  public static final int FIRST_TIER_END = 100001;
  public static final int SECOND_TIER_START = 200000;
  public static final int SECOND_TIER_END = 200001;
  public static final int THIRD_TIER_START = 300000;
  public static final int THIRD_TIER_END = 300001;
  public static final int FOURTH_TIER_START = 110000;
  public static final int FOURTH_TIER_END = 110001;
  /**
   * Equals BATCH_SIZE_SMALL times SCALE_FACTOR: 500 × 2 = 1000.
   */
  public static final int BATCH_SIZE_LARGE = 1000;
  public static final int BATCH_SIZE_SMALL = 500;
  public static final int SCALE_FACTOR = 2;

  /** Number of milliseconds in a minute. */
  public static final long ONE_MINUTE_MILLIS = 60000L;
}
