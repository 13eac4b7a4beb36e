// Stand-in for the view holder of the repo's groupie fork (com.xwray.groupie; GroupieViewHolder in
// the published library): the RecyclerView holder that remembers which Item it shows.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(@NonNull Item item, @Nullable ViewBinder viewBinder, @Nullable PositionInfo positionInfo) {
        this.item = item;
        if (viewBinder != null) {
            viewBinder.bind(this);
        }
    }

    public void unbind() {
        item = null;
    }

    public Item getItem() {
        return item;
    }

}
