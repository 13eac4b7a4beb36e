/*
 * ShareHelper.loadShareItems calls it from its background executor with the filtered share list.
 */
package com.ellaria.guard.common.more.share;

import androidx.annotation.NonNull;

/**
 * Receives the result of an asynchronous load; may be called off the main thread.
 */
public interface ShareCallback<T> {
    void onResult(@NonNull T result);
}
