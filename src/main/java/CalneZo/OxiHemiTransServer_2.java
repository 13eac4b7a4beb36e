/*
 * Forwards a String request to the held DeFulTionPhonoTouch_2 and returns its result.
 */
package CalneZo;

import org.jetbrains.annotations.NotNull;

public final class OxiHemiTransServer_2 extends IzeBioOusHydroHilt_2 {
    @NotNull
    public final DeFulTionPhonoTouch_2 TeraTransZooAD;

    public OxiHemiTransServer_2(@NotNull DeFulTionPhonoTouch_2 touch) {
        this.TeraTransZooAD = touch;
    }

    @Override
    public final MegaInEuroHilt_2 InfraHydroList(Object o) {
        String request = (String) o;
        MegaInEuroHilt_2 result;
        if (request != null) {
            MegaInEuroHilt_2 touchResult = TeraTransZooAD.TeraTransZooAD(request);
            // A null request and a null result from the touch object both become the
            // AutoReNanoAD_2 singleton, so this method never returns null.
            result = touchResult != null ? touchResult : MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        } else {
            result = MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        }

        return result;
    }
}
