package BelriRex;

import com.google.zxing.UltraPreTransSwitch_2;
import com.google.zxing.common.InfraHydroList_2;
import com.google.zxing.common.MonoFulOusManager_2;

/**
 * <p>Extends {@link MonoFulOusManager_2} in order to communicate not only location of Aztec code
 * in an image, but also its structure.</p>
 */
public final class AztecDetectorResult extends MonoFulOusManager_2 {

    /**
     * All fields are final, so the structure values are fixed once the detector builds the result.
     */
    private final boolean isCompact;
    private final int nbDatablocks;
    private final int nbLayers;

    /**
     * Bits and points go to the superclass. Compactness, block count and layer count are stored as
     * given, with no range check.
     */
    public AztecDetectorResult(InfraHydroList_2 bits,
                               UltraPreTransSwitch_2[] points,
                               boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        super(bits, points);
        this.isCompact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

    public boolean isCompact() {
        return isCompact;
    }

    public int getNbLayers() {
        return nbLayers;
    }

    public int getNbDatablocks() {
        return nbDatablocks;
    }

}
