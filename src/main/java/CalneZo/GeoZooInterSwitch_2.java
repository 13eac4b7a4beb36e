package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class GeoZooInterSwitch_2 {
   /**
    * Returns the first candidate whose code equals mode, or 1 when none matches. A candidate other
    * than 1 or 2 seen before a match makes SlideModes.value throw.
    */
   @NotNull
   public static int TeraTransZooAD(int mode) {
      int[] modes = ReIshDeEsqueSummary_2.InfraHydroList(2);
      int found = 0;

      for (int candidate : modes) {
         if (SlideModes.value(candidate) == mode) {
            found = candidate;
            break;
         }
      }

      // Fall back to the first mode when nothing matches.
      return found != 0 ? found : 1;
   }
}
