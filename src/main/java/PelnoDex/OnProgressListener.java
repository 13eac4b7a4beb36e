package PelnoDex;

public interface OnProgressListener<TResult> {

    /**
     * Called when a task progress updated.
     *
     * @param result update results.
     */
    public abstract void onProgress(TResult... result);
}
