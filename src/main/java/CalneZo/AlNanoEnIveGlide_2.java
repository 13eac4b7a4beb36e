/*
 * Contract that turns an InfraIstZooLayout_2 request into a wrapped PetaPreAteAction_2.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public interface AlNanoEnIveGlide_2 {

    @NotNull
    MegaInEuroHilt_2<PetaPreAteAction_2> TeraTransZooAD(@NotNull InfraIstZooLayout_2 request);

}
