package MelnoRen;

import com.google.zxing.UltraPreTransSwitch_2;

import java.util.List;

/**
 * Holds the bit matrix that was searched and the groups of corner points found in it.
 */
public final class InfraHydroList_2 {

  /**
   * The matrix the points were found in, possibly a transformed clone of the image's own.
   */
  private final com.google.zxing.common.InfraHydroList_2 bits;
  /**
   * Each array has eight slots, and any slot may be null.
   */
  private final List<UltraPreTransSwitch_2[]> points;

  public InfraHydroList_2(com.google.zxing.common.InfraHydroList_2 bits, List<UltraPreTransSwitch_2[]> points) {
    this.bits = bits;
    this.points = points;
  }

  public List<UltraPreTransSwitch_2[]> InfraHydroList() {
    return points;
  }

  public com.google.zxing.common.InfraHydroList_2 TeraTransZooAD() {
    return bits;
  }

}
