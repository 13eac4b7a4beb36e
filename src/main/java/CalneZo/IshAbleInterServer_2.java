/*
 * Builds a LessOxiPhotoContent_2 for a BelriRex_2 argument by chaining four sources. A result from
 * viewSource of type MegaInEuroHilt_2.TeraTransZooAD_2 stops the chain first. After that, the
 * banner source, glide and the main source run in that order, each one only when the step before
 * it returned an InfraHydroList_2 carrying a value. The final value pairs the glide output with
 * the main-source output.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class IshAbleInterServer_2 extends IzeBioOusHydroHilt_2 {

    public final @NotNull AlNanoEnIveGlide_2 glide;
    public final @NotNull IzeBioOusHydroHilt_2<BelriRex_2, HyperAeroMicroMore_2> mainSource;
    public final @NotNull IzeBioOusHydroHilt_2<?, DeciIsoPyroMore_2> viewSource;
    public final @NotNull IzeBioOusHydroHilt_2<BelriRex_2, InfraIstZooLayout_2> bannerSource;

    public IshAbleInterServer_2(
            @NotNull AlNanoEnIveGlide_2 glide,
            @NotNull PhonoTriMetaMain_2 mainSource,
            @NotNull EthnoMonoPhotoView_2 viewSource,
            @NotNull ObteRia_2 bannerSource
    ) {
        this.glide = glide;
        this.mainSource = mainSource;
        this.viewSource = viewSource;
        this.bannerSource = bannerSource;
    }

    @Override
    public final MegaInEuroHilt_2 InfraHydroList(Object arg) {
        // Unchecked cast: an argument that is not a BelriRex_2 throws ClassCastException here,
        // before the null check.
        BelriRex_2 dagger = (BelriRex_2) arg;

        if (dagger == null) {
            // A null argument returns this shared constant, and no source is called.
            return MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        }

        // viewSource is checked through the inherited TeraTransZooAD before anything else. Only a
        // TeraTransZooAD_2 result is returned; any other result is dropped and the banner step
        // runs.
        MegaInEuroHilt_2 mainResult = TeraTransZooAD(viewSource);
        if (mainResult instanceof MegaInEuroHilt_2.TeraTransZooAD_2) {
            return mainResult;
        }

        // Whichever step first returns something other than InfraHydroList_2 has that result
        // returned unchanged, so later sources are never called.
        MegaInEuroHilt_2 result = bannerSource.InfraHydroList(dagger);
        if (result instanceof MegaInEuroHilt_2.InfraHydroList_2) {
            InfraIstZooLayout_2 banner = ((MegaInEuroHilt_2.InfraHydroList_2<InfraIstZooLayout_2>) result).TeraTransZooAD();

            result = glide.TeraTransZooAD(banner);
            if (result instanceof MegaInEuroHilt_2.InfraHydroList_2) {
                PetaPreAteAction_2 preAteAction = (PetaPreAteAction_2) ((MegaInEuroHilt_2.InfraHydroList_2) result).TeraTransZooAD();

                result = mainSource.InfraHydroList(dagger);
                if (result instanceof MegaInEuroHilt_2.InfraHydroList_2) {
                    HyperAeroMicroMore_2 more = ((MegaInEuroHilt_2.InfraHydroList_2<HyperAeroMicroMore_2>) result).TeraTransZooAD();

                    // Both earlier values go into the new content, so it is built only after
                    // banner, glide and main source have all succeeded.
                    result = new MegaInEuroHilt_2.InfraHydroList_2<>(new LessOxiPhotoContent_2(preAteAction, more));
                }
            }
        }
        return result;
    }
}
