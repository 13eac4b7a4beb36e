/*
 * RecyclerView holder that keeps, next to its item view, the parent ViewGroup passed at
 * construction, exposed as mParent.
 */
package com.ellaria.guard.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup mParent;

    public BaseRecyclerViewHolder(View itemView,ViewGroup parent) {
        super(itemView);
        this.mParent = parent;
    }
}
