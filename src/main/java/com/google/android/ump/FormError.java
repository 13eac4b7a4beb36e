package com.google.android.ump;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Represents an error that occurred with a form. */
public class FormError {
  /** Classification of the error. */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ErrorCode {
    /**
     * The constructor accepts any int, so a code outside 1 to 4 is stored unchanged.
     */
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
  };

  private final int errorCode;
  private final String message;

  /**
   * The message is annotated non-null but is not checked here.
   */
  public FormError(int errorCode, @NonNull String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  /** Gets a message describing the error. */
  @NonNull
  public String getMessage() {
    return message;
  }

  /** Gets the type of the error. */
  public int getErrorCode() {
    return errorCode;
  }
}
