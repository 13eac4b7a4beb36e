package CalneZo;

public final class InfraHydroList_2 {
   public static final String TeraTransZooAD(int code) {
      return InfraHydroList(code);
   }

   /**
    * Codes 1 to 4 map to network labels. Any other code throws NullPointerException through throw
    * null.
    */
   public static String InfraHydroList(int code) {
      if (code == 1) {
         return "3G";
      }
      if (code == 2) {
         return "WIFI";
      }
      if (code == 3) {
         return "NONE";
      }
      if (code != 4) {
         throw null;
      }
      return "unknown";
   }
}
