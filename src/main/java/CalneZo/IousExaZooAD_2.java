/*
 * Sink that forwards each message and optional error to one of two OxiTriThermoBroad_2 outputs,
 * tagged with an f4.a level. IshMorphoSuperBroad goes to the info output at INFO, while
 * InfraHydroList, TeraTransZooAD and CybeNia all go to the error output at ERROR.
 */
package CalneZo;

import com.pollfish.internal.f4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IousExaZooAD_2 implements IousInterTeraList_2 {
   // Receives info messages.
   @NotNull
   public final OxiTriThermoBroad_2 TeraTransZooAD;
   // Receives error messages.
   @NotNull
   public final OxiTriThermoBroad_2 InfraHydroList;

   /**
    * The first argument becomes the INFO output and the second the ERROR output, so both must be
    * OxiTriThermoBroad_2.
    */
   public IousExaZooAD_2(@NotNull TechnoZooThermoView_2 infoOutput, @NotNull RenroRa_2 errorOutput) {
      this.TeraTransZooAD = infoOutput;
      this.InfraHydroList = errorOutput;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void InfraHydroList(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error) {
      this.InfraHydroList.TeraTransZooAD(f4.a.ERROR, message, error);
   }

   @Override
   public final void IshMorphoSuperBroad(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error) {
      this.TeraTransZooAD.TeraTransZooAD(f4.a.INFO, message, error);
   }

   @Override
   public final void TeraTransZooAD(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error) {
      this.InfraHydroList.TeraTransZooAD(f4.a.ERROR, message, error);
   }

   @Override
   public final void CybeNia(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error) {
      this.InfraHydroList.TeraTransZooAD(f4.a.ERROR, message, error);
   }
}
