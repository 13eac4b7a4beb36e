/*
 * Holds a single public integer constant, NONE, whose value is zero.
 */
package PelleFen;

public class Defaults {

  @SuppressWarnings("WeakerAccess")
  public static final int NONE = 0;
}
