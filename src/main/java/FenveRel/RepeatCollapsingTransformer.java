package FenveRel;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link StackTraceTransformer} that collapses repeated {@link StackTraceElement} sequences to
 * a configurable number of repeats.
 */
public class RepeatCollapsingTransformer implements StackTraceTransformer {

  private final int maxRepeats;

  /**
   * Creates a new {@link RepeatCollapsingTransformer} instance.
   *
   * <p>By default, this method will collapse number of consecutive repeats regardless of how big
   * the sequence of stack trace elements being repeated is.
   *
   * @param maxRepeats Maximum number consecutive stack trace sequences to allow (e.g. A A A will be
   *     collapsed to 1 A if max repeats is 1).
   */
  public RepeatCollapsingTransformer(int maxRepeats) {
    this.maxRepeats = maxRepeats;
  }

  /** Convenience constructor that sets max repeats allowed to 1. */
  public RepeatCollapsingTransformer() {
    this(1);
  }

  // Check whether the sequence starting at startIndex repeats at repeatIndex.
  private static boolean isRepeatAt(StackTraceElement[] stackTrace, int startIndex, int repeatIndex) {
    // The period is the index gap; the bound check keeps the second copy inside the array, e.g.
    // start 0, repeat 2 compares [0,1] with [2,3].
    int repeatSize = repeatIndex - startIndex;
    if (repeatIndex + repeatSize > stackTrace.length) {
      return false;
    }

    for (int i = 0; i < repeatSize; i++) {
      if (!stackTrace[startIndex + i].equals(stackTrace[repeatIndex + i])) {
        return false;
      }
    }
    return true;
  }

  // Collapse the stack trace only allowing maxRepeats of common adjacent subsequences.
  private static StackTraceElement[] collapseRepeats(StackTraceElement[] stackTrace, int maxRepeats) {
    // Holds each element's latest index, so a repeat is tested against the period back to its most
    // recent occurrence.
    Map<StackTraceElement, Integer> lastOccurrenceMap = new HashMap<>();
    StackTraceElement[] result = new StackTraceElement[stackTrace.length];
    int index = 0;
    int repeats = 1;
    for (int i = 0; i < stackTrace.length; i++) {
      StackTraceElement current = stackTrace[i];
      Integer startIndex = lastOccurrenceMap.get(current);
      int skip = 0;
      // if inside a repeat
      if (startIndex != null && isRepeatAt(stackTrace, startIndex, i)) {
        int repeatSize = i - startIndex;
        // repeats starts at 1, so maxRepeats 0 behaves like 1. E.g. A B A B A B with 1 gives A B;
        // with 2, A B A B.
        if (repeats < maxRepeats) {
          System.arraycopy(stackTrace, i, result, index, repeatSize);
          index += repeatSize;
          repeats++;
        }
        // With the loop's own increment, this jumps i past the whole period, whether copied or
        // dropped.
        skip = repeatSize - 1;
      } else {
        result[index++] = stackTrace[i];
        repeats = 1;
      }
      lastOccurrenceMap.put(current, i);
      i += skip;
    }
    StackTraceElement[] reduced = new StackTraceElement[index];
    System.arraycopy(result, 0, reduced, 0, index);
    return reduced;
  }

  @Override
  public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
    StackTraceElement[] reduced = collapseRepeats(stackTrace, maxRepeats);
    if (reduced.length < stackTrace.length) {
      return reduced; // Repetition was collapsed
    }
    return stackTrace; // No repetition to collapse
  }
}
