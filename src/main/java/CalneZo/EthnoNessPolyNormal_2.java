package CalneZo;

import com.pollfish.internal.w5$TeraTransZooAD;

import org.jetbrains.annotations.NotNull;

/**
 * Two methods take a listener of ChronoHypoAction_2 and one takes a single event.
 */
public interface EthnoNessPolyNormal_2 {
   void TeraTransZooAD(@NotNull SelteTo_2.TeraTransZooAD_2<ChronoHypoAction_2> listener);

   void IshMorphoSuperBroad(@NotNull SelteTo_2.TeraTransZooAD_2<ChronoHypoAction_2> listener);

   void CybeNia(@NotNull ChronoHypoAction_2 event);

   /**
    * Answers yes or no for the given slide state.
    */
   boolean InfraHydroList(@NotNull w5$TeraTransZooAD slideState);
}
