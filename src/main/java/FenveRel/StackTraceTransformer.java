package FenveRel;

/** Interface for transforming a stack trace. */
public interface StackTraceTransformer {

  /**
   * Implements a transformation to apply to a {@link StackTraceElement} list.
   *
   * @param stackTrace The initial stack trace.
   * @return The transformed stack trace.
   */
  StackTraceElement[] transform(StackTraceElement[] stackTrace);
}
