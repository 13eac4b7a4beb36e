package FenveRel;

/**
 * A {@link StackTraceTransformer} that truncates the {@link StackTraceElement} list if it's longer
 * than a given length.
 *
 * <p>The process of truncating keeps the last "maxDepth/2" elements of the stack trace and fills
 * the rest with elements from the start.
 */
public class TruncatingTransformer implements StackTraceTransformer {

  private final int maxDepth;

  /**
   * Creates a new {@link TruncatingTransformer} instance.
   *
   * @param maxDepth The maximum length of the StackTraceElement list.
   */
  public TruncatingTransformer(int maxDepth) {
    this.maxDepth = maxDepth;
  }

  @Override
  public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
    // Short traces come back as the same array, not a copy.
    if (stackTrace.length <= maxDepth) {
      return stackTrace;
    }
    // Odd depths give the extra slot to the start: maxDepth 5 on 8 elements keeps indices 0-2 and
    // 6-7.
    int lastHalf = maxDepth / 2;
    int firstHalf = maxDepth - lastHalf;
    StackTraceElement[] result = new StackTraceElement[maxDepth];
    System.arraycopy(stackTrace, 0, result, 0, firstHalf);
    System.arraycopy(stackTrace, stackTrace.length - lastHalf, result, firstHalf, lastHalf);
    return result;
  }
}
