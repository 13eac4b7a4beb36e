/*
 * Keeps an adapter's rows in one list: setData replaces it wholesale, getItem reads it with a
 * bounds check, and getItemCount reports its size to RecyclerView. Subclasses supply
 * onCreateViewHolder and onBindViewHolder and use inflate for row layouts.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: holds the rows in mData and the activity's inflater in mInflater; subclasses
 * create and bind the holders.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never reassigned: setData clears and refills this same list rather than assigning a new one.
     */
    protected List<T> mData = new ArrayList<>();
    protected LayoutInflater mInflater;

    public BaseRecyclerViewAdapter(Activity activity) {
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Replaces the rows with a copy of data (null empties the list) and redraws.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Every visible row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /**
     * Returns null for a position outside the list.
     */
    public T getItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public View inflate(@LayoutRes int layout, ViewGroup parent, boolean attachToRoot) {
        return mInflater.inflate(layout, parent, attachToRoot);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
