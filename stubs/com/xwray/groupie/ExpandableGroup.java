// Stand-in for groupie's ExpandableGroup (com.xwray.groupie): a header group followed by child
// groups that show only while the group is expanded; child changes are passed up to the parent.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {

    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    private GroupDataObserver observer;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        // Groupie casts the header to ExpandableItem without this check; here any other group is
        // accepted and simply not handed the group.
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
        expandableItem.register(this);
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        children.add(group);
        group.register(this);
        if (isExpanded && observer != null) {
            observer.notifyItemRangeInserted(this, start, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        int childCount = childItemCount();
        isExpanded = !isExpanded;
        if (observer == null || childCount == 0) {
            return;
        }
        int start = parent.getItemCount();
        if (isExpanded) {
            observer.notifyItemRangeInserted(this, start, childCount);
        } else {
            observer.notifyItemRangeRemoved(this, start, childCount);
        }
    }

    private int childItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return parent.getItemCount() + (isExpanded ? childItemCount() : 0);
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position < parent.getItemCount()) {
            return parent.getItem(position);
        }
        int offset = position - parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                if (offset < child.getItemCount()) {
                    return child.getItem(offset);
                }
                offset -= child.getItemCount();
            }
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " of " + getItemCount());
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int found = parent.getPosition(item);
        if (found >= 0) {
            return found;
        }
        if (!isExpanded) {
            return -1;
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            found = child.getPosition(item);
            if (found >= 0) {
                return offset + found;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    /** Position of a direct child group's first row inside this group, or -1 when hidden. */
    private int offsetOf(Group group) {
        if (group == parent) {
            return 0;
        }
        if (!isExpanded) {
            return -1;
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void register(@NonNull GroupDataObserver observer) {
        // Holds one observer and replaces any earlier one, where groupie's groups keep a list of
        // observers.
        this.observer = observer;
    }

    @Override
    public void unregister(@NonNull GroupDataObserver observer) {
        if (this.observer == observer) {
            this.observer = null;
        }
    }

    @Override
    public void notifyItemChanged(@NonNull Group group, int position) {
        int offset = offsetOf(group);
        if (offset >= 0 && observer != null) {
            observer.notifyItemChanged(this, offset + position);
        }
    }

    @Override
    public void notifyItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0 && observer != null) {
            observer.notifyItemChanged(this, offset + position, payload);
        }
    }

    @Override
    public void notifyItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0 && observer != null) {
            observer.notifyItemRangeInserted(this, offset + positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0 && observer != null) {
            observer.notifyItemRangeRemoved(this, offset + positionStart, itemCount);
        }
    }
}
