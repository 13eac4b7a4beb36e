/*
 * Stores the result, the message and the codes that RequestClient fills in. Status and error code
 * move together, because setErrorCode writes both.
 */
package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.http.librequest.task.Task;

import PelnoDex.TaskStatus;

/**
 * The task RequestClient hands to listeners. Successful means error code 0; setting an error code
 * marks the task done.
 */
public class RequestTask<TResult> extends Task<TResult> {
  public static final int CODE_SUCCESS = VelreRia.ResultCodes.CODE_0;
  /** The request could not be sent or its reply not read (no base URL, I/O error, bad JSON). */
  public static final int CODE_EXCEPTION = VelreRia.ResultCodes.CODE_NEG_11;
  /** The server answered with a non-2xx HTTP status. */
  public static final int CODE_HTTP_ERROR = VelreRia.ResultCodes.CODE_NEG_12;

  private int status = TaskStatus.UNSET;
  /**
   * Starts at TaskStatus.UNSET, which is the value isDone tests, so a fresh task counts as not
   * done.
   */
  private int errorCode = TaskStatus.UNSET;
  private String errorMessage;
  private TResult result;

  @Override
  public void setStatus(int status) {
    this.status = status;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public boolean isDone() {
    // Turns true once setErrorCode or setSuccessful has stored a code other than TaskStatus.UNSET,
    // including the success code. setStatus alone does not change it.
    return errorCode != TaskStatus.UNSET;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  @Override
  public TResult getResult() {
    return result;
  }

  @Override
  public void setResult(TResult result) {
    this.result = result;
  }

  @Override
  public boolean isSuccessful() {
    return errorCode == CODE_SUCCESS;
  }

  /** For results made without a request: true sets code 0, false CODE_EXCEPTION. */
  public void setSuccessful(boolean successful) {
    setErrorCode(successful ? CODE_SUCCESS : CODE_EXCEPTION);
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
    // Status mirrors the error code, so getStatus returns this same value afterwards.
    this.status = errorCode;
  }
}
