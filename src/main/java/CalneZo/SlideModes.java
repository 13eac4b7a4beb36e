/*
 * Turns slide-mode codes into an int value or a label, and the two methods treat unknown codes
 * differently.
 */
package CalneZo;

public final class SlideModes {
   /**
    * Mode 1 maps to 1 and mode 2 maps to 0. Any other value throws NullPointerException via throw
    * null.
    */
   public static int value(int mode) {
      // The mapping is reversed, with mode 1 giving 1 and mode 2 giving 0, so the result is not
      // mode minus one.
      if (mode == 1) {
         return 1;
      }
      if (mode != 2) {
         throw null;
      }
      return 0;
   }

   /**
    * Unknown modes return the text "null" instead of throwing.
    */
   public static String toString(int mode) {
      if (mode == 1) {
         return "FORCE_SLIDE";
      }
      if (mode == 2) {
         return "STANDARD";
      }
      return "null";
   }
}
