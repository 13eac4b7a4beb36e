/*
 * Adds error-code access to PelnoDex.Task. RequestTask implements it, and listeners read the
 * outcome through isSuccessful.
 */
package com.bribeza.networklibrary.http.librequest.task;

/** A finished request: its result, and an error code that is 0 on success. */
public abstract class Task<TResult> extends PelnoDex.Task<TResult> {

  public abstract boolean isSuccessful();

  public abstract int getErrorCode();

  public abstract void setErrorCode(int errorCode);
}
