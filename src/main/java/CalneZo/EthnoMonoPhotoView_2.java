/*
 * Combines two lookups on the held design into one result. The string from c() and the Boolean
 * from a() are wrapped together in a DeciIsoPyroMore_2 only when both come back as
 * InfraHydroList_2. Otherwise the first other result is returned as it is, cast to
 * TeraTransZooAD_2.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class EthnoMonoPhotoView_2 extends IzeBioOusHydroHilt_2 {
   @NotNull
   public final ReTriAeroPsychoDesign_2 TeraTransZooAD;

   public EthnoMonoPhotoView_2(@NotNull ReTriAeroPsychoDesign_2 design) {
      this.TeraTransZooAD = design;
   }

   @Override
   public final MegaInEuroHilt_2 InfraHydroList(Object input) {
      MegaInEuroHilt_2<String> textResult = this.TeraTransZooAD.c();
      MegaInEuroHilt_2 result;
      if (textResult instanceof MegaInEuroHilt_2.InfraHydroList_2) {
         String text = (String) ((MegaInEuroHilt_2.InfraHydroList_2) textResult).TeraTransZooAD();
         // a() is only asked after c() has produced text, so when c() fails a() is skipped.
         MegaInEuroHilt_2 flagResult = this.TeraTransZooAD.a();
         if (flagResult instanceof MegaInEuroHilt_2.InfraHydroList_2) {
            // The payload is cast to Boolean and unboxed, so a() must carry a non-null Boolean
            // here.
            boolean isLeftToRight = (Boolean) ((MegaInEuroHilt_2.InfraHydroList_2) flagResult).TeraTransZooAD();
            result = new MegaInEuroHilt_2.InfraHydroList_2<>(new DeciIsoPyroMore_2(text, isLeftToRight));
         } else {
            // Pass the failure of the second lookup through.
            result = (MegaInEuroHilt_2.TeraTransZooAD_2) flagResult;
         }
      } else {
         // Pass the failure of the first lookup through.
         result = (MegaInEuroHilt_2.TeraTransZooAD_2) textResult;
      }

      return result;
   }
}
