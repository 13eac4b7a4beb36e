// Stand-in for groupie's Group (com.xwray.groupie, not served by a registry): a run of adapter
// items (an Item is a group of one); small working replacement joined with the repo's Item copy.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item inside this group, or -1. */
    int getPosition(@NonNull Item item);

    void register(@NonNull GroupDataObserver observer);

    void unregister(@NonNull GroupDataObserver observer);
}
