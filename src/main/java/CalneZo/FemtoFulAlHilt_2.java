/*
 * Keeps one FulGeoShipFrame_2 set by InfraHydroList and wraps it in a new ElteTia_2 on each
 * TeraTransZooAD() call.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class FemtoFulAlHilt_2 {
   public static FulGeoShipFrame_2 TeraTransZooAD;

   public static void InfraHydroList(@NotNull FulGeoShipFrame_2 frame) {
      TeraTransZooAD = frame;
   }

   @NotNull
   public static ElteTia_2 TeraTransZooAD() {
      return new ElteTia_2(TeraTransZooAD);
   }
}
