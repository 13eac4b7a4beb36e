/*
 * Prepares a file list for the held DeFulTionPhonoTouch_2: the request is a list of
 * SuperIdeoCryptoDesign_2 entries, which is copied, extended with an /index.html entry of kind
 * WEB_ASSET, and passed on.
 */
package CalneZo;

import com.pollfish.internal.r;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NessOctoOxiMore_2 extends IzeBioOusHydroHilt_2 {

    @NotNull
    public final DeFulTionPhonoTouch_2 TeraTransZooAD;

    public NessOctoOxiMore_2(@NotNull DeFulTionPhonoTouch_2 touch) {
        this.TeraTransZooAD = touch;
    }

    @Override
    public final MegaInEuroHilt_2 InfraHydroList(Object request) {
        MegaInEuroHilt_2 result;
        // A request of any other type throws ClassCastException.
        List<? extends SuperIdeoCryptoDesign_2> files = (List<? extends SuperIdeoCryptoDesign_2>) request;
        if (files == null) {
            // A null request returns the AutoReNanoAD_2 singleton without calling the touch
            // object.
            result = MegaInEuroHilt_2.TeraTransZooAD_2.AutoReNanoAD_2.IshMorphoSuperBroad;
        } else {
            // Copying leaves the caller's list unchanged, and the index.html entry is always the
            // last one.
            ArrayList<SuperIdeoCryptoDesign_2> allFiles = new ArrayList<>();
            allFiles.addAll(files);
            allFiles.add(new SuperIdeoCryptoDesign_2("/index.html", "", r.WEB_ASSET));
            result = TeraTransZooAD.InfraHydroList(allFiles);
        }
        return result;
    }
}
