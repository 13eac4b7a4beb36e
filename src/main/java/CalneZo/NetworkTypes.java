/*
 * Turns integer network-type codes into labels, and toString simply returns what name gives.
 */
package CalneZo;

public final class NetworkTypes {
   public static final String toString(int code) {
      return name(code);
   }

   /**
    * Codes 1 to 4 map to network labels. Any other code throws NullPointerException through throw
    * null.
    */
   public static String name(int code) {
      if (code == 1) {
         return "3G";
      }
      if (code == 2) {
         return "WIFI";
      }
      if (code == 3) {
         return "NONE";
      }
      // Code 4 falls through to the unknown label, so it is accepted rather than an error.
      if (code != 4) {
         throw null;
      }
      return "unknown";
   }
}
