package PelnoDex;

import androidx.annotation.NonNull;

/**
 * The task passed in is non-null and has already finished.
 */
public interface OnCompleteListener<TResult> {

    /**
     * Called when a {@link Task} completes successfully or unsuccessfully.
     *
     * @param task A completed {@link Task}.
     */
    void onComplete(@NonNull Task<TResult> task);

}
