/*
 * Builds a TeleAeroIstView_2 from a config's BiFemtoTionServer() and CybeNia() values, in that
 * order.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class IcPicoAbleNative_2 {
   @NotNull
   public static final TeleAeroIstView_2 TeraTransZooAD(@NotNull BelriRex_2 config) {
      return new TeleAeroIstView_2(config.BiFemtoTionServer(), config.CybeNia());
   }
}
