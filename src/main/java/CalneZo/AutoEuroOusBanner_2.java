/*
 * Returns the summary's b() value wrapped in an InfraHydroList_2 result, whatever the argument.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class AutoEuroOusBanner_2 extends IzeBioOusHydroHilt_2 {

    @NotNull
    public final OrthoSocioSummary_2 TeraTransZooAD;

    public AutoEuroOusBanner_2(@NotNull OrthoSocioSummary_2 summary) {
        this.TeraTransZooAD = summary;
    }

    @Override
    public final MegaInEuroHilt_2 InfraHydroList(Object o) {
        // Only null passes this Void cast, and any other object throws.
        Void ignored = (Void) o;
        return new MegaInEuroHilt_2.InfraHydroList_2<>(TeraTransZooAD.b());
    }

}
