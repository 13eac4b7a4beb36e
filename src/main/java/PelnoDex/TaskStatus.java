package PelnoDex;

/**
 * UNSET is not final, so it is read at run time rather than inlined.
 */
public class TaskStatus {
  /**
   * Status to initialize with
   */
  public static int UNSET = -1;
}
