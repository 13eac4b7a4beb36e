package com.xwray.groupie;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An item defines the behavior of individual objects
 * <p>
 * It is, in a sense, a factory for ViewHolders.
 */
public abstract class Item<VH extends ItemViewHolder> implements Group, SpanSizeProvider {

    protected GroupDataObserver parent;

    private final long id;

    private Map<String, Object> extras = new HashMap<>();
    /**
     * if the adapter id's do not matter
     */
    private static AtomicLong tempIdCounter = new AtomicLong(0);

    public Item() {
        // Each no-argument item takes the next value of a shared counter that counts down from 0,
        // so the first gets -1 and the second -2. Ids stay distinct within the process, but a
        // rebuilt item gets a new id and never matches its earlier copy in isSameItem.
        this(tempIdCounter.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }


    @CallSuper
    @SuppressWarnings("unchecked")
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads,
                     @Nullable ViewBinder viewBinder, @Nullable PositionInfo positionInfo) {
        // The holder is bound to this item before the overridable bind runs, so subclasses see an
        // already bound holder. Overrides must call super (@CallSuper).
        viewHolder.bind(this, viewBinder, positionInfo);
        bind(viewHolder, position, payloads);
    }

    public void bind(@NonNull final VH viewHolder, final int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void notifyChanged() {
        if (parent != null) {
            // Index 0 is relative to this item, since an item is a group of one. Nothing happens
            // while no parent is registered.
            parent.notifyItemChanged(this, 0);
        }
    }

    public void notifyChanged(@Nullable Object payload) {
        if (parent != null) {
            parent.notifyItemChanged(this, 0, payload);
        }
    }

    @Nullable
    public Object getChangePayload(@NonNull Item newItem) {
        return null;
    }

    /**
     * The layout resource for this type of item.
     */
    public abstract
    @LayoutRes
    int getLayout();

    /**
     * Whether this item has the same content as other; uses equals by default.
     */
    public boolean isSameContent(@NonNull Item other) {
        return this.equals(other);
    }


    /**
     * Whether this is the same item as other: both have the same view type and the same id.
     *
     * @param other Another item to compare with
     * @return True if this is the same item as other, false otherwise.
     */
    public boolean isSameItem(@NonNull Item other) {
        // Both the view type and the id must match. Items built with default ids therefore only
        // match the same instance.
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    @CallSuper
    @SuppressWarnings("unchecked")
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VH createViewHolder(@NonNull View itemView) {
        // Unchecked cast. A subclass whose VH is narrower than ItemViewHolder must override this,
        // or using the result as VH throws ClassCastException.
        return (VH) new ItemViewHolder(itemView);
    }

    /**
     * Returns whether this item is clickable. By default, this returns true.
     *
     * @return true if clickable, false if not
     */
    public boolean isClickable() {
        return true;
    }

    /**
     * Returns the view type of this item.
     * <p>
     * This value will be delegated to {@link #getLayout()} by default.
     *
     * @return the layout resource, usually R.layout.*
     */
    public int getViewType() {
        return getLayout();
    }

    /**
     * A map of arbitrary properties attached to this item
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * A unique id of the item
     *
     * @return A unique id of this item
     */
    public long getId() {
        return id;
    }

    public boolean isDraggable() {
        return true;
    }

    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // By default the item fills the whole row of a grid.
        return spanCount;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public int getSpanIndex() {
        return 0;
    }

    public int getFlags() {
        return 0;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        // Matches by identity, not equals, so an equal copy gives -1.
        return this == item ? 0 : -1;
    }

    public void onViewAttached(@NonNull VH viewHolder) {
    }

    public void onViewDetached(@NonNull VH viewHolder) {
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    @Override
    public void register(@NonNull GroupDataObserver observer) {
        this.parent = observer;
    }

    @Override
    public void unregister(@NonNull GroupDataObserver observer) {
        // Clears the parent whichever observer is passed.
        this.parent = null;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        // Only position 0 exists in a group of size 1.
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

}
