/*
 * Operations keyed by a design, a design id, a list or nothing, each returning a MegaInEuroHilt_2.
 * BioMicroEuroGrand_2 calls a() for a true flag.
 */
package CalneZo;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface DeFulTionPhonoTouch_2 {

    @NotNull
    MegaInEuroHilt_2<Unit> IshMorphoSuperBroad(@NotNull SuperIdeoCryptoDesign_2 found);

    @NotNull
    MegaInEuroHilt_2<Unit> TeraTransZooAD(@NotNull String designId);

    @NotNull
    MegaInEuroHilt_2<Unit> a();

    @NotNull
    MegaInEuroHilt_2 InfraHydroList(@NotNull ArrayList input);

}
