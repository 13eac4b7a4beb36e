/*
 * Single-method callback that receives a result of type T.
 */
package EvraVan;

public interface ResultCallback<T> {
    void onResult(T result);
}
