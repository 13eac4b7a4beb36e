/*
 * Wraps a ViewBinding in an ItemViewHolder whose item view is the binding's root, and exposes the
 * binding to bind code.
 */
package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.ItemViewHolder;

public class ViewBindingHolder<T extends ViewBinding> extends ItemViewHolder {
    public final T binding;

    public ViewBindingHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
