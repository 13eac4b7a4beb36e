/*
 * Binds a list of ShareItem objects to rows that show an icon and a label, and makes each row
 * start a share through ShareHelper when tapped. The list starts empty and setItems replaces it as
 * a whole, then redraws every row; getItemCount and getItem read that same list. The context
 * passed in is used both to inflate rows and, cast to Activity, to start the share, so it must be
 * an Activity.
 */
package com.ellaria.guard.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private List<ShareItem> items = new ArrayList<>();
    private Context context;

    class ShareViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView labelView;

        ShareViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.invite_app_iv);
            labelView = (TextView) itemView.findViewById(R.id.invite_app_tv);
        }
    }

    ShareAdapter(@NonNull Context cxt) {
        context = cxt;
    }


    /**
     * Returns null only when the list is empty; a position past the end still throws from
     * List.get.
     */
    private ShareItem getItem(int position) {
        return items == null || items.size() == 0 ? null : items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        // A NullPointerException anywhere in binding, for example from a row layout missing one of
        // the two views, is printed and the row is left partly bound.
        try {
            final ShareItem item = getItem(position);
            if (item == null) {
                return;
            }
            holder.iconView.setImageDrawable(item.getIcon());
            holder.labelView.setText(item.getLabel());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share message is passed as a string resource id, while the title is
                    // resolved to text here.
                    ShareHelper.share((Activity) context, item, null, null, R.string.invite_friend_msg
                            ,  context.getResources().getString(R.string.invite_share_title));
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored and keeps the current items; otherwise the given list object itself
     * becomes the adapter's data, so later changes to it show up on the next redraw.
     */
    public void setItems(@NonNull List<ShareItem> itemsL) {
        if (itemsL == null) {
            return;
        }
        items = itemsL;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.invite_channel_grid_item, viewGroup, false);
        return new ShareViewHolder(itemView);
    }

    @Override
    public int getItemCount() {

        if(items==null) {
            return 0;
        }
        return items.size();
    }
}
