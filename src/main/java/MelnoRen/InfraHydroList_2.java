package MelnoRen;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * Holds the bit matrix that was searched and the groups of corner points found in it.
 */
public final class InfraHydroList_2 {

  /**
   * The matrix the points were found in, possibly a transformed clone of the image's own.
   */
  private final BitMatrix bits;
  /**
   * Each array has eight slots, and any slot may be null.
   */
  private final List<ResultPoint[]> points;

  public InfraHydroList_2(BitMatrix bits, List<ResultPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }

  public List<ResultPoint[]> InfraHydroList() {
    return points;
  }

  public BitMatrix TeraTransZooAD() {
    return bits;
  }

}
