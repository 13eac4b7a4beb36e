// Stand-in for the binder hook of the repo's groupie fork (com.xwray.groupie): extra wiring run on
// a row's holder each time an item is bound to it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ViewBinder {
    void bind(@NonNull ItemViewHolder viewHolder);
}
