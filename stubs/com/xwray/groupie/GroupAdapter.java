// Stand-in for groupie's GroupAdapter (com.xwray.groupie, not served by a registry): a
// RecyclerView adapter over a list of groups; each row's layout is its item's view type, and
// update() diffs the old and new rows (Item.isSameItem / isSameContent) on the calling thread.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Unlike groupie's GroupAdapter, this stub changes its groups only through update(), with no add,
 * remove or clear, and it has no item click listeners or span size lookup.
 */
public class GroupAdapter<VH extends ItemViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();

    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item> oldItems = flatten(groups);
        final List<Item> newItems = flatten(newGroups);
        for (Group group : groups) {
            group.unregister(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.register(this);
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameItem(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameContent(oldItems.get(oldItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    private static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    @NonNull
    public Item getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            if (offset < group.getItemCount()) {
                return group.getItem(offset);
            }
            offset -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<VH> item = null;
        for (int i = 0; i < getItemCount() && item == null; i++) {
            if (getItem(i).getViewType() == viewType) {
                item = getItem(i);
            }
        }
        if (item == null) {
            throw new IllegalStateException("No item for view type " + viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Click and long-click listeners are passed as null here, whereas groupie's adapter passes
        // the ones set on it.
        getItem(position).bind(holder, position, payloads, null, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    private int offsetOf(Group group) {
        int offset = 0;
        for (Group g : groups) {
            if (g == group) {
                return offset;
            }
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void notifyItemChanged(@NonNull Group group, int position) {
        notifyItemChanged(offsetOf(group) + position);
    }

    @Override
    public void notifyItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        notifyItemChanged(offsetOf(group) + position, payload);
    }

    @Override
    public void notifyItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(offsetOf(group) + positionStart, itemCount);
    }

    /**
     * Groupie's adapter also handles whole-group changes, changed ranges and moved items, which
     * this stub lacks.
     */
    @Override
    public void notifyItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(offsetOf(group) + positionStart, itemCount);
    }
}
