/*
 * Builds a HyperAeroMicroMore_2 from a BelriRex_2 request and returns it in a success wrapper. Two
 * values come from the ItyHydroInterList_2 provider, two from fields of the request, and the last
 * argument is a fixed 123.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class PhonoTriMetaMain_2 extends IzeBioOusHydroHilt_2 {

    @NotNull
    public final ItyHydroInterList_2 TeraTransZooAD;
    @NotNull
    public final OrthoSocioSummary_2 InfraHydroList;

    public PhonoTriMetaMain_2(@NotNull ItyHydroInterList_2 provider, @NotNull OrthoSocioSummary_2 summary) {
        this.TeraTransZooAD = provider;
        this.InfraHydroList = summary;
    }

    @Override
    public final MegaInEuroHilt_2 InfraHydroList(Object request) {

        MegaInEuroHilt_2 result;
        BelriRex_2 state = (BelriRex_2) request;
        if (state == null) {
            // A null request returns the AutoReNanoAD_2 singleton, and neither the provider nor
            // the summary is called.
            result = MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        } else {
            int frequency = TeraTransZooAD.b();
            String requester = TeraTransZooAD.e();
            String breadcrumbId = state.ScriboIdeoGrand;
            int screenId = state.CalveLin;
            // a() runs after all four values are read and before the result is built; an exception
            // from it escapes the method.
            InfraHydroList.a();
            result = new MegaInEuroHilt_2.InfraHydroList_2<>(new HyperAeroMicroMore_2(frequency, requester, breadcrumbId, screenId, 123));
        }
        return result;
    }
}
