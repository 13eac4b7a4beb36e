/*
 * Contract for a string-keyed component configured through CybeNia. The other calls take a key,
 * InfraHydroList also takes a value, and each returns a MegaInEuroHilt_2 holding bytes, a string
 * or Unit.
 */
package CalneZo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface FulGeoShipFrame_2 {
   void CybeNia(@NotNull BelriRex_2 config);

   @NotNull
   MegaInEuroHilt_2<byte[]> IshMorphoSuperBroad(@NotNull String key);

   @NotNull
   MegaInEuroHilt_2<Unit> InfraHydroList(@NotNull String key, @NotNull String value);

   @NotNull
   MegaInEuroHilt_2<String> TeraTransZooAD(@NotNull String key);

   @NotNull
   MegaInEuroHilt_2<Unit> BiFemtoTionServer(@NotNull String key);
}
