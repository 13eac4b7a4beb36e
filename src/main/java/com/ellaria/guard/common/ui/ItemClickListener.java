/*
 * Callback that hands a clicked item's data to its listener.
 */
package com.ellaria.guard.common.ui;

public interface ItemClickListener<T> {

    void onItemClick(T data);
}
