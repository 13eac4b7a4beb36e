// Stand-in for groupie's GroupDataObserver (com.xwray.groupie): a parent (group or adapter) told
// of changes inside a child group; positions are relative to that group.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GroupDataObserver {

    void notifyItemChanged(@NonNull Group group, int position);

    void notifyItemChanged(@NonNull Group group, int position, @Nullable Object payload);

    void notifyItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void notifyItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}
