/*
 * Locates guard-pattern bars in a thresholded image to find candidate symbol regions. detect gets
 * the black matrix and calls findVertices, which calls findRowPatterns repeatedly; that method
 * looks for the top pattern with findSidePoints and then for the bottom pattern, starting where
 * the top one ended. findSidePoints probes rows with findGuardPattern, which measures runs of
 * alternating pixels and accepts them through patternVariance. If nothing is found, detect retries
 * once on a copy rotated 180 degrees. Every counters array is a scratch buffer local to one
 * findSidePoints call, so no state is shared between calls.
 */
package MelnoRen;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Scans a bit matrix for rows matching a start and a stop guard pattern and collects
 * the corner points of every match.
 */
public final class Detector {

  /**
   * A run sequence is accepted when its mean deviation per pixel is below 0.42 and no single run
   * strays by more than 0.8 units.
   */
  private static final float MAX_AVG_VARIANCE = 0.42f;
  /**
   * A match must span at least this many rows between its first and last matching rows.
   */
  private static final int MIN_HEIGHT = 10;
  /**
   * Between tracked rows each end may move at most 4 columns, because a move of 5 counts as a
   * miss.
   */
  private static final int MAX_CENTER_DRIFT = 5;
  /**
   * Rows are probed this far apart during the search and then refined one at a time.
   */
  private static final int SCAN_STEP = 5;
  private static final int MAX_MISSES = 25;
  /**
   * At most three set pixels are stepped back over to reach the start of a bar.
   */
  private static final int MAX_SKIPS = 3;
  private static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;
  private static final int[] TOP_INDICES = { 0, 4, 1, 5 };
  private static final int[] BOTTOM_INDICES = { 6, 2, 7, 3 };
  /**
   * Module widths of the guard patterns, starting with a bar; the top one has 8 runs summing to 17
   * and the bottom one 9 runs summing to 18.
   */
  private static final int[] TOP_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final int[] BOTTOM_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1};

  private Detector() {}

  /**
   * Starting at row backtrack, finds rows holding pattern from column x. Returns the top ends in
   * slots 0 and 1 and the bottom ends in 2 and 3, or all nulls when the match spans fewer than
   * MIN_HEIGHT rows.
   */
  private static ResultPoint[] findSidePoints(BitMatrix bits,
                                                        int height,
                                                        int width,
                                                        int backtrack,
                                                        int x,
                                                        int[] pattern) {
    ResultPoint[] sidePoints = new ResultPoint[4];
    // One scratch buffer serves every findGuardPattern call here, and each call clears it first.
    int[] counters = new int[pattern.length];
    boolean found = false;
    int y = backtrack;
    // Probes rows backtrack, backtrack + 5, and so on, with the pattern anchored at column x.
    while (y < height) {
      int[] len = findGuardPattern(bits, x, y, width, false, pattern, counters);
      if (len != null) {
        // Rows were probed SCAN_STEP apart, so climb one row at a time to the first matching row;
        // this may go above the start row.
        while (y > 0) {
          y--;
          int[] prevLen = findGuardPattern(bits, x, y, width, false, pattern, counters);
          if (prevLen != null) {
            len = prevLen;
          } else {
            y++;
            break;
          }
        }
        // Slots 0 and 1 take the pattern's start and end columns on the first matching row.
        sidePoints[0] = new ResultPoint(len[0], y);
        sidePoints[1] = new ResultPoint(len[1], y);
        found = true;
        break;
      }
      y += SCAN_STEP;
    }
    // If no row matched, y is at or past height, so the height check below always clears the
    // result.
    int startY = y;
    // Tracking starts one row below the first matching row.
    y++;
    if (found) {
      // Each later row is searched from the current left end, so the scan follows the pattern as
      // it drifts sideways.
      int curLeft = (int)sidePoints[0].getX();
      int curRight = (int)sidePoints[1].getX();
      int skippedSteps = 0;

      while (y < height) {
        int[] line = findGuardPattern(bits, curLeft, y, width, false, pattern, counters);
        // A row is a miss if either end moved MAX_CENTER_DRIFT or more columns; 26 straight misses
        // are tolerated, a 27th stops.
        if (line == null ||
            Math.abs(curLeft - line[0]) >= MAX_CENTER_DRIFT ||
            Math.abs(curRight - line[1]) >= MAX_CENTER_DRIFT) {
          if (skippedSteps > MAX_MISSES) {
            break;
          }
          skippedSteps++;
        } else {
          // A good row resets the miss count and moves both tracked ends to it.
          skippedSteps = 0;
          curLeft = line[0];
          curRight = line[1];
        }
        y++;
      }
      // With the last match at row r, y ends at r + skippedSteps + 1, so this lands back on r.
      y -= skippedSteps + 1;
      sidePoints[2] = new ResultPoint(curLeft, y);
      sidePoints[3] = new ResultPoint(curRight, y);
    }

    // Too short to count as a match
    if (y - startY < MIN_HEIGHT) {
      // For example, a first match at row 10 and a last match at row 15 give 5, so all four points
      // are cleared.
      Arrays.fill(sidePoints, null);
    }

    return sidePoints;
  }

  /**
   * When neither orientation matches, the result holds an empty list instead of failing.
   */
  public static PDF417DetectorResult detect(BinaryBitmap image,
                                                Map<DecodeHintType,?> hints,
                                                boolean multiMode) throws NotFoundException {
    BitMatrix b = image.getBlackMatrix();
    List<ResultPoint[]> v = findVertices(multiMode, b);
    // Retry once on a clone changed by rotate180; the result keeps the matrix the
    // vertices came from.
    if (v.isEmpty()) {
      // Cloning leaves the matrix held by the image unrotated.
      b = b.clone();
      b.rotate180();
      v = findVertices(multiMode, b);
    }

    return new PDF417DetectorResult(b, v);
  }

  /**
   * Here x is a row: it is bounded by the height and becomes the start row in findRowPatterns.
   */
  private static List<ResultPoint[]> findVertices(boolean multiMode,
                                                            BitMatrix bits) {
    // backtrack is the start column and x the start row for the next findRowPatterns call, and
    // hasRun records whether a group was found since the last reset.
    List<ResultPoint[]> allVertices = new ArrayList<>();
    int backtrack = 0;
    int x = 0;
    boolean hasRun = false;

    while (x < bits.getHeight()) {
      ResultPoint[] vertices = findRowPatterns(bits, x, backtrack);

      // Slot 0 is set only when the top pattern matched and slot 3 only when the bottom one did,
      // so this tests that neither matched.
      if (vertices[0] == null && vertices[3] == null) {
        // A miss with no match since the last reset ends the search.
        if (!hasRun) {
          break;
        }
        // Continue below the lowest point found so far, starting again at the left edge
        hasRun = false;
        backtrack = 0;
        // In every group so far, slots 1 and 3 hold points on the last rows of the top and bottom
        // patterns, so this finds the lowest row reached.
        for (ResultPoint[] elem : allVertices) {
          if (elem[1] != null) {
            x = (int)Math.max(x, elem[1].getY());
          }

          if (elem[3] != null) {
            x = Math.max(x, (int)elem[3].getY());
          }
        }
        // Start past the lowest row reached so far, so the same match is not found again.
        x += SCAN_STEP;
        continue;
      }

      allVertices.add(vertices);
      // Single mode returns at most one group.
      if (!multiMode) {
        break;
      }
      // Slot 2 is where the bottom pattern's first row ends; without a bottom match, slot 4, where
      // the top pattern's first row ends, is used, and it is set then because slot 0 was.
      if (vertices[2] != null) {
        backtrack = (int)vertices[2].getX();
        x = (int)vertices[2].getY();
      } else {
        backtrack = (int)vertices[4].getX();
        x = (int)vertices[4].getY();
      }
      hasRun = true;
    }

    return allVertices;
  }

  private static ResultPoint[] findRowPatterns(BitMatrix bits,
      int x, int backtrack) {
    int height  = bits.getHeight();
    int width = bits.getWidth();
    // Slots 0, 4, 1, 5 take the first pattern's points and 6, 2, 7, 3 the second's, in
    // findSidePoints order.
    ResultPoint[] vertices = new ResultPoint[8];
    // findSidePoints takes the start row before the start column, so x, a row here, goes into its
    // backtrack slot and backtrack, a column, into its x slot.
    copyPoints(vertices, findSidePoints(bits, height, width, x, backtrack, TOP_PATTERN), TOP_INDICES);

    // When the top pattern matched, the bottom search starts at its first row and from the column
    // where that row's run ended; otherwise the caller's start is kept.
    if (vertices[4] != null) {
      backtrack = (int)vertices[4].getX();
      x = (int)vertices[4].getY();
    }

    copyPoints(vertices, findSidePoints(bits, height, width, x, backtrack, BOTTOM_PATTERN), BOTTOM_INDICES);
    // Slots left null show which pattern was not found.
    return vertices;
  }

  private static void copyPoints(ResultPoint[] a,
                                 ResultPoint[] b,
                                 int[] indices) {
    // Copies b[i] into a[indices[i]], so b must be at least as long as indices.
    for (int i = 0; i < indices.length; i++) {
      a[indices[i]] = b[i];
    }
  }

  /**
   * Returns the mean per-pixel deviation of run widths from pattern, or infinity if any run is too
   * far off. For example, TOP_PATTERN sums to 17, so 34 pixels give a unit of 2 and each run may
   * be off by at most 1.6. Pattern must be at least as long as counters.
   */
  private static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
    int numCounters = counters.length;

    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }

    // If we don't even have one pixel per unit of bar width, assume this is too small
    // to reliably match, so fail:
    if (total < patternLength) {
      return Float.POSITIVE_INFINITY;
    }

    float unitBarWidth = (float) total / patternLength;
    // The per-run limit is given in units and is turned into pixels here.
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }

    // Dividing by total gives an average per pixel, which callers compare with MAX_AVG_VARIANCE.
    return totalVariance / total;
  }

  /**
   * Matches pattern on row y from x up to endX, runs alternating and starting with pixels where
   * BitMatrix.get is true. Returns the start and the column just past the last run, or endX -
   * 1 at the edge; null if none. Counters is scratch, cleared here.
   */
  private static int[] findGuardPattern(BitMatrix image, int x, int y, int endX,
                                        boolean white, int[] pattern, int[] counters) {
    Arrays.fill(counters, 0, counters.length, 0);
    int curX = x;
    int skippedSteps = 0;
    // Step back over a few set pixels so the scan starts at the first bar
    while (image.get(curX, y) && curX > 0) {
      if (skippedSteps >= MAX_SKIPS) {
        break;
      }
      curX--;
      skippedSteps++;
    }
    int patternStart = curX;
    int patternLength = pattern.length;
    int counterPosition = 0;
    // Each pixel of the expected colour grows the current run, and a colour change closes it.
    for (; curX < endX; curX++) {
      if (image.get(curX, y) != white) {
        counters[counterPosition]++;
      } else {
        // A match is tested only once every run is filled, at the transition that closes the last
        // run.
        if (counterPosition == patternLength - 1) {
          if (patternVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
            return new int[] { patternStart, curX };
          }
          // Drop one bar and one space so counter 0 keeps the same colour, and move the start past
          // them.
          patternStart += counters[0] + counters[1];
          int mid = counterPosition - 1;
          // With 8 runs, mid is 6, so runs 2 to 7 move into slots 0 to 5, slots 6 and 7 are
          // cleared, and the new run starts in slot 6.
          System.arraycopy(counters, 2, counters, 0, mid);
          counters[mid] = 0;
          counters[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        // The pixel that caused the transition is the first pixel of the new run.
        counters[counterPosition] = 1;
        white = !white;
      }
    }
    // A match ending at endX has no closing transition, so it is tested here.
    if (counterPosition == patternLength - 1 && patternVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
      return new int[] { patternStart, curX - 1 };
    }
    return null;
  }

}
