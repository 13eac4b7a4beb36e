/*
 * Adapts Item to ViewBinding: createViewHolder builds the binding through createBinding and wraps
 * it in a ViewBindingHolder. The payload bind unwraps the holder's binding and calls the
 * binding-based bind, which by default calls the abstract two-argument bind.
 */
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

import java.util.List;

public abstract class ViewBindingItem<T extends ViewBinding> extends Item<ViewBindingHolder<T>> {

    protected ViewBindingItem(long id) {
        super(id);
    }

    public ViewBindingItem() {
        super();
    }

    @Override
    public void bind(@NonNull ViewBindingHolder<T> viewHolder, int position) {
        // The payload overload below routes around this method, so the holder-based bind is not
        // reached through this class.
        throw new RuntimeException("Doesn't get called");
    }

    @Override
    public void bind(@NonNull ViewBindingHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        // Subclasses receive the binding rather than the holder.
        bind(viewHolder.binding, position, payloads);
    }

    @NonNull
    @Override
    public ViewBindingHolder<T> createViewHolder(@NonNull View itemView) {
        // The holder's item view comes from the binding's root, not from itemView.
        T binding = createBinding(itemView);
        return new ViewBindingHolder<>(binding);
    }

    /**
     * bind
     *
     * @param viewBinding          binding
     * @param position             position
     * @param partialChangePayLoad partialChange
     */
    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> partialChangePayLoad) {
        // By default the payloads are ignored and a full bind runs; override this method for
        // partial updates.
        bind(viewBinding, position);
    }

    /**
     * bind view binding
     */
    public abstract void bind(@NonNull T viewBinding, int position);

    /**
     * @param contentView view
     * @return viewBinding
     */
    @NonNull
    protected abstract T createBinding(@NonNull View contentView);

}
