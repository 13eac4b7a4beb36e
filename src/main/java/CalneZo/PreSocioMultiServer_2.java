/*
 * Handles a ThermoPsychoSwitch_2 request in two stages. The UnBioTeleMicroManager_2 first turns
 * request.c() into a HemiPhotoExaNormal_2, and the view then builds the final result from that
 * value together with request.b() and request.a(). Inherited InfraHydroList runs this through the
 * m5 runner.
 */
package CalneZo;

import com.pollfish.internal.m5;

import org.jetbrains.annotations.NotNull;

public final class PreSocioMultiServer_2 extends FenveRel_2 {

    @NotNull
    public final IshIshMicroView_2 InfraHydroList;

    @NotNull
    public final IzeBioOusHydroHilt_2<BelriRex_2, HemiPhotoExaNormal_2> IshMorphoSuperBroad;

    public PreSocioMultiServer_2(@NotNull IshIshMicroView_2 view, @NotNull UnBioTeleMicroManager_2 manager, @NotNull m5 runner) {
        super(runner);
        this.InfraHydroList = view;
        this.IshMorphoSuperBroad = manager;
    }

    @Override
    public final MegaInEuroHilt_2 TeraTransZooAD(Object o) {
        ThermoPsychoSwitch_2 request = (ThermoPsychoSwitch_2) o;
        MegaInEuroHilt_2 result;

        if (request != null) {
            MegaInEuroHilt_2 exaNormalResult = IshMorphoSuperBroad.InfraHydroList(request.c());
            // An error from the first stage is returned unchanged, and the view is not called.
            if (exaNormalResult instanceof MegaInEuroHilt_2.TeraTransZooAD_2) {
                result = exaNormalResult;
            } else {
                // Any result that is not an error is cast to the InfraHydroList_2 success type;
                // any other subtype would make this cast throw.
                HemiPhotoExaNormal_2 exaNormal = (HemiPhotoExaNormal_2) ((MegaInEuroHilt_2.InfraHydroList_2) exaNormalResult)
                        .TeraTransZooAD();
                result = InfraHydroList.TeraTransZooAD(new FyCryptoAutoReward_2(request.b(), request.a(), exaNormal));
            }
        } else {
            // A null request returns the AutoReNanoAD_2 singleton without calling either stage.
            result = MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        }

        return result;
    }
}
