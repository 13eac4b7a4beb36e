package PelnoDex;

/**
 * Subclasses own status and result storage; status values are the int codes described by
 * TaskStatus.
 */
public abstract class Task<TResult> {
  /**
   * The {@link Task} can change its status
   *
   * @param status {@link TaskStatus} indicating the current state of the task
   */
  public abstract void setStatus(int status);

  /**
   * Get the current status of the task
   *
   * @return status {@link TaskStatus}
   */
  public abstract int getStatus();

  /**
   * Returns true if this task is complete
   */
  public abstract boolean isDone();

  /**
   * An optional error message associated with the task
   *
   * @return error message associated with the task
   */
  public abstract String getErrorMessage();

  /**
   * What this returns before setResult is called depends on the subclass.
   */
  public abstract TResult getResult();

  public abstract void setResult(TResult result);
}
