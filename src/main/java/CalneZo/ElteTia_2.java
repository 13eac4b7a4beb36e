/*
 * Turns a FyCryptoAutoReward_2 into a result by passing its InfraHydroList() value, plus a
 * TransDeciCryptoContent_2 built from it and rendered as a string, to the held FulGeoShipFrame_2.
 */
package CalneZo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of {@link IshIshMicroView_2}.
 */
public final class ElteTia_2 implements IshIshMicroView_2 {

    @NotNull
    public final FulGeoShipFrame_2 TeraTransZooAD;

    public ElteTia_2(@NotNull FulGeoShipFrame_2 frame) {
        this.TeraTransZooAD = frame;
    }

    @Override
    @NotNull
    public final MegaInEuroHilt_2<Unit> TeraTransZooAD(@NotNull FyCryptoAutoReward_2 data) {
        MegaInEuroHilt_2 result;
        // An exception from building the content or from the frame call is returned as an
        // ExaNanoEsqueHilt_2 holding both data fields and the exception, so callers get a result
        // instead of a throw.
        try {
            result = TeraTransZooAD.InfraHydroList(data.InfraHydroList(),  new TransDeciCryptoContent_2(data).TeraTransZooAD().toString());
        } catch (Exception e) {
            result = new MegaInEuroHilt_2.TeraTransZooAD_2.ExaNanoEsqueHilt_2(data.InfraHydroList(), data.IshMorphoSuperBroad(), e);
        }
        return result;
    }
}
