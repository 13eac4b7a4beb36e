package BelriRex;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * <p>Extends {@link DetectorResult} in order to communicate not only location of Aztec code
 * in an image, but also its structure.</p>
 */
public final class AztecDetectorResult extends DetectorResult {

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
    public AztecDetectorResult(BitMatrix bits,
                               ResultPoint[] points,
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
