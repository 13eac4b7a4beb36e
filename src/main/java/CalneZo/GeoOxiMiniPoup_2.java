/*
 * Forwards a DePyroInfraLayout_2's message and error to one method of the held IousInterTeraList_2
 * sink, chosen by the ordinal of the layout's kind; the m5 signal goes to the FenveRel_2 base.
 * Null input yields a fixed TeraTransZooAD_2 constant. Any other input yields InfraHydroList_2
 * carrying Unit, even an ordinal above 4 that calls nothing.
 */
package CalneZo;

import com.pollfish.internal.m5;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class GeoOxiMiniPoup_2 extends FenveRel_2 {
   @NotNull
   public final IousInterTeraList_2 InfraHydroList;

   public GeoOxiMiniPoup_2(@NotNull IousInterTeraList_2 list, @NotNull m5 signal) {
      super(signal);
      this.InfraHydroList = list;
   }

   @Override
   public final MegaInEuroHilt_2 TeraTransZooAD(Object input) {
      DePyroInfraLayout_2 layout = (DePyroInfraLayout_2) input;
      if (layout == null) {
         return MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
      }

      // Route the message to the log level selected by the layout's kind.
      int ordinal = layout.InfraHydroList().ordinal();
      // Ordinal 0 goes to IshMorphoSuperBroad, 2 to TeraTransZooAD, 3 to InfraHydroList and 4 to
      // CybeNia, each receiving the string from the error object and that object itself.
      if (ordinal == 0) {
         this.InfraHydroList.IshMorphoSuperBroad(layout.TeraTransZooAD().TeraTransZooAD(), layout.TeraTransZooAD());
      } else if (ordinal == 1) {
         // The message is read and dropped here; only the sink's argument-free a() is called.
         layout.TeraTransZooAD().TeraTransZooAD();
         this.InfraHydroList.a();
      } else if (ordinal == 2) {
         this.InfraHydroList.TeraTransZooAD(layout.TeraTransZooAD().TeraTransZooAD(), layout.TeraTransZooAD());
      } else if (ordinal == 3) {
         this.InfraHydroList.InfraHydroList(layout.TeraTransZooAD().TeraTransZooAD(), layout.TeraTransZooAD());
      } else if (ordinal == 4) {
         this.InfraHydroList.CybeNia(layout.TeraTransZooAD().TeraTransZooAD(), layout.TeraTransZooAD());
      }

      return new MegaInEuroHilt_2.InfraHydroList_2<>(Unit.INSTANCE);
   }
}
