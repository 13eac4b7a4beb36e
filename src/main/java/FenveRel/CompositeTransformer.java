package FenveRel;

/**
 * A composite {@link StackTraceTransformer}. It applies the input transformers to the original
 * StackTrace in order until a resulting StackTraceElement list is no longer than a given maxDepth
 * or it finishes iterating through all of the input transformers, then truncates if still needed.
 */
public class CompositeTransformer implements StackTraceTransformer {
  private final int maxDepth;
  private final StackTraceTransformer[] transformers;
  private final TruncatingTransformer truncator;

  /**
   * Creates a new {@link CompositeTransformer}.
   *
   * @param maxDepth The maximum depth before the CompositeTransformer starts truncating the stack
   *     trace.
   */
  public CompositeTransformer(int maxDepth, StackTraceTransformer... transformers) {
    this.maxDepth = maxDepth;
    this.transformers = transformers;
    truncator = new TruncatingTransformer(maxDepth);
  }

  @Override
  public StackTraceElement[] transform(StackTraceElement[] stackTrace) {
    // Short traces are returned as the same array.
    if (stackTrace.length <= maxDepth) {
      return stackTrace;
    }
    StackTraceElement[] transformed = stackTrace;
    for (StackTraceTransformer transformer : transformers) {
      // Stops at the first output that fits; an empty transformer list leads straight to
      // truncation.
      if (transformed.length <= maxDepth) {
        break;
      }
      // Each transformer sees the original trace, not the previous output, so only the last one
      // run feeds the truncation.
      transformed = transformer.transform(stackTrace);
    }
    if (transformed.length > maxDepth) { // Still too deep, apply final truncation strategy
      transformed = truncator.transform(transformed);
    }
    return transformed;
  }
}
