/*
 * Receives a task's result or the failure that took its place.
 */
package com.garrotra.easythread;

public interface TaskCallback<T> {

    void onSuccess(T result);

    void onFailure(Throwable t);

}
