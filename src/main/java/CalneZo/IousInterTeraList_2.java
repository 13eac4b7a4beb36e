/*
 * Sink contract in which four methods take a message with a nullable error and a() takes nothing.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IousInterTeraList_2 {
   void InfraHydroList(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error);

   void IshMorphoSuperBroad(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error);

   void TeraTransZooAD(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error);

   void CybeNia(@NotNull String message, @Nullable MegaInEuroHilt_2.TeraTransZooAD_2 error);

   void a();

   final class TeraTransZooAD_2 {
      /**
       * Sends the message with a null error to IshMorphoSuperBroad, which IousExaZooAD_2 routes to
       * INFO.
       */
      public static void TeraTransZooAD(IousInterTeraList_2 sink, String message) {
         sink.IshMorphoSuperBroad(message, null);
      }
   }
}
