/*
 * Turns an InfraIstZooLayout_2 into a single-line string and sends it through frame. When frame
 * returns an InfraIstZooLayout_2-based InfraHydroList_2 string, that string is parsed with
 * TeleTransMiniRetrofit_2 against surveyAvailableRepo.OrthoPsychoDesign(). Exceptions while
 * building or sending become TriFemtoMiniMenu_2. Exceptions while parsing become
 * GeoDemoDemoAction_2, which keeps the raw string.
 */
package CalneZo;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class IshPhotoSocioHome_2 implements SocioPhotoTouch_2 {

    public @NotNull FulGeoShipFrame_2 frame;

    public IshPhotoSocioHome_2(@NotNull FulGeoShipFrame_2 frame) {
        this.frame = frame;
    }

    @Override
    public final @NotNull MegaInEuroHilt_2<PetaPreAteAction_2> TeraTransZooAD(
            @NotNull
                    InfraIstZooLayout_2 surveyAvailableRepo
    ) {
        MegaInEuroHilt_2<String> res;
        try {
            // Every "\n" is removed from the toString(0) output, so frame always gets a string
            // with no line breaks.
            res =
                    frame.TeraTransZooAD(
                            StringsKt.replace(
                                    new IzeInIzeMicroBroad_2(surveyAvailableRepo).TeraTransZooAD().toString(0),
                                    "\n",
                                    "",
                                    false
                            )
                    );
        } catch (Exception e) {

            // Errors from IzeInIzeMicroBroad_2 or from frame end up here, before any parsing is
            // tried.
            return new MegaInEuroHilt_2.TeraTransZooAD_2.TriFemtoMiniMenu_2(e);
        }
        try {
            MegaInEuroHilt_2 result;
            if (res instanceof MegaInEuroHilt_2.InfraHydroList_2) {
                result = new MegaInEuroHilt_2.InfraHydroList_2<>(
                        TeleTransMiniRetrofit_2.TeraTransZooAD_2.TeraTransZooAD(
                                (String) ((MegaInEuroHilt_2.InfraHydroList_2) res).TeraTransZooAD()
                        ).TeraTransZooAD(
                                surveyAvailableRepo.OrthoPsychoDesign()
                        )
                );
            } else {
                // Any result that is not InfraHydroList_2 is cast to TeraTransZooAD_2. If frame
                // returns some other type, the ClassCastException is caught below and reported as
                // GeoDemoDemoAction_2 with an empty string.
                result = (MegaInEuroHilt_2.TeraTransZooAD_2) res;
            }
            return result;
        } catch (Exception e) {

            // json is null whenever res was not an InfraHydroList_2, so the error then carries ""
            // in place of the text.
            String json = res instanceof MegaInEuroHilt_2.InfraHydroList_2 ?
                    (String) ((MegaInEuroHilt_2.InfraHydroList_2) res).TeraTransZooAD() : null;
            return new MegaInEuroHilt_2.TeraTransZooAD_2.GeoDemoDemoAction_2(
                    json != null ? json : "",
                    e
            );
        }
    }
}
