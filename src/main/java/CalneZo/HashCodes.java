/*
 * Combines one int into a running hash and relies on Java's silent int overflow.
 */
package CalneZo;

public final class HashCodes {
   /**
    * Returns (base + value) * multiplier with int wraparound. For example, (2 + 3) * 31 = 155.
    */
   public static int addAndMultiply(int base, int value, int multiplier) {
      return (base + value) * multiplier;
   }
}
