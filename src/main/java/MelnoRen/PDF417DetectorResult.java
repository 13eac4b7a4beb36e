/*
 * Pairs a bit matrix with the point groups detected in it, so later steps read coordinates against
 * the same matrix orientation. Both references are stored as given, without copies.
 */
package MelnoRen;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * Holds the bit matrix that was searched and the groups of corner points found in it.
 */
public final class PDF417DetectorResult {

  /**
   * The matrix the points were found in, possibly a transformed clone of the image's own.
   */
  private final BitMatrix bits;
  /**
   * Each array has eight slots, and any slot may be null.
   */
  private final List<ResultPoint[]> points;

  public PDF417DetectorResult(BitMatrix bits, List<ResultPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }

  /**
   * Returns the stored list itself, so changes made through it are seen by every holder.
   */
  public List<ResultPoint[]> getPoints() {
    return points;
  }

  public BitMatrix getBits() {
    return bits;
  }

}
