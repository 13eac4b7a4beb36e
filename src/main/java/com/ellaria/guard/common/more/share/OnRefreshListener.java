/*
 * A single-method callback that passes a value of type T and can be written as a lambda.
 */
package com.ellaria.guard.common.more.share;

/**
 * Receives a refreshed value.
 */
public interface OnRefreshListener<T> {
    void onRefresh(T value);
}
