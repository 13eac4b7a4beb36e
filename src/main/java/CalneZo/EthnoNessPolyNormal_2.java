package CalneZo;

import com.pollfish.internal.w5$TeraTransZooAD;

import org.jetbrains.annotations.NotNull;

/**
 * Two methods take a listener of Event and one takes a single event.
 */
public interface EthnoNessPolyNormal_2 {
   void TeraTransZooAD(@NotNull SelteTo_2.TeraTransZooAD_2<Event> listener);

   void IshMorphoSuperBroad(@NotNull SelteTo_2.TeraTransZooAD_2<Event> listener);

   void CybeNia(@NotNull Event event);

   /**
    * Answers yes or no for the given slide state.
    */
   boolean InfraHydroList(@NotNull w5$TeraTransZooAD slideState);
}
