// Stand-in for groupie's ExpandableItem (com.xwray.groupie): the header item of an
// ExpandableGroup, handed the group so it can toggle it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
