package FenveRel;

import androidx.annotation.Nullable;

import java.util.Stack;

/** A wrapper for a throwable and all of its causes. */
public class ThrowableChain {

  /** The (optional) message the exception was created with (e.g. "A developer message"). */
  public final String message;

  /** The name of the exception class (e.g. "java.lang.RuntimeException"). */
  public final String className;

  /**
   * The stack trace at which the exception was initialized, after being passed through a {@link
   * StackTraceTransformer}.
   */
  public final StackTraceElement[] stackTrace;

  /**
   * The (optional) cause of the exception. Recursive definition. This is the exception returned by
   * calling {@link Throwable#getCause()}.
   */
  @Nullable
  public final ThrowableChain cause;

  private ThrowableChain(String message, String className,
      StackTraceElement[] stackTrace, @Nullable ThrowableChain cause) {
    this.message = message;
    this.className = className;
    this.stackTrace = stackTrace;
    this.cause = cause;
  }

  /**
   * Creates a new {@link ThrowableChain} instance given a {@link Throwable} and a {@link
   * StackTraceTransformer}.
   *
   * @param throwable A throwable.
   * @param transformer A transformer for transforming the StackTraceElements.
   * @return the chain for the throwable, or null if the throwable is null.
   */
  public static ThrowableChain create(
      Throwable throwable, StackTraceTransformer transformer) {
    // Causes are gathered first since each node's final cause must exist at construction; building
    // then runs from the deepest cause outward.
    Stack<Throwable> stack = new Stack<>();
    while (throwable != null) {
      stack.push(throwable);
      throwable = throwable.getCause();
    }
    // A null throwable leaves the stack empty, so null is returned and the transformer is never
    // used.
    ThrowableChain result = null;
    while (!stack.isEmpty()) {
      Throwable next = stack.pop();
      // For A caused by B: B becomes a node with no cause, then A wraps it; the last node built is
      // the outermost.
      result = new ThrowableChain(
          next.getLocalizedMessage(),
          next.getClass().getName(),
          transformer.transform(next.getStackTrace()),
          result);
    }
    return result;
  }
}
