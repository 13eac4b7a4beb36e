package ObteRia;

import androidx.annotation.NonNull;

/**
 * Simple class that associates a code with a value.
 */
public final class CodeValue {

  /**
   * Both fields are final, so an instance never changes after construction. NonNull is not
   * enforced at runtime.
   */
  private final String value;
  private final int code;

  public CodeValue(@NonNull String value, int code) {
    this.value = value;
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public String getValue() {
    return value;
  }
}
