/*
 * Turns a Boolean into a result. True runs the touch's a(), false gives an immediate Unit result,
 * and null falls back to the shared IshMorphoSuperBroad result. A non-Boolean argument fails the
 * cast.
 */
package CalneZo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class BioMicroEuroGrand_2 extends IzeBioOusHydroHilt_2 {

    @NotNull
    public final DeFulTionPhonoTouch_2 TeraTransZooAD;

    public BioMicroEuroGrand_2(@NotNull DeFulTionPhonoTouch_2 touch) {
        this.TeraTransZooAD = touch;
    }

    @Override
    public final MegaInEuroHilt_2 InfraHydroList(Object o) {
        Boolean flag = (Boolean) o;
        MegaInEuroHilt_2 result;
        if (flag != null) {
            if (flag) {
                result = TeraTransZooAD.a();
            } else {
                result = new MegaInEuroHilt_2.InfraHydroList_2<>(Unit.INSTANCE);
            }
            // This guards against a null from a(), which takes the same fallback as a null flag.
            if (result != null) {
                return result;
            }
        }
        return MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
    }

}
