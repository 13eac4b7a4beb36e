/*
 * Binds a list of drawer item-type codes to rows in a RecyclerView and forwards taps to a
 * DrawerItemListener. Each row's type code is kept in its view tag. bindItemContent reads that tag
 * to choose the title and icon, and notifyListener reads it to report the tap, so setItems and
 * setListener are the only state callers supply.
 */
package com.ellaria.guard.ExaNanoEsqueHilt.IshMorphoSuperBroad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.x.swift.guard.vpn.R;
import com.ellaria.guard.ExaNanoEsqueHilt.DrawerItemListener;
import com.ellaria.guard.ExaNanoEsqueHilt.DrawerItems;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 until setItems is called.
     */
    private List<Integer> items = new ArrayList<>();
    private DrawerItemListener listener;

    class DrawerViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        DrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_drawer_item);
            title = itemView.findViewById(R.id.tv_drawer_item);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and reads it on every count and bind.
     */
    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public void setListener(DrawerItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured once, from the first parent, and later used by bindItemContent to load strings.
        // RecyclerView creates a holder before it binds one, so this is set before any bind.
        if (context == null) {
            context = parent.getContext();
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
        return new DrawerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final DrawerViewHolder holder, int position) {
        // The tag must be set before bindItemContent, which casts it back to int to pick the
        // content.
        holder.itemView.setTag(items.get(position));
        bindItemContent(holder);
        // The click handler reads the tag only when the click happens. A recycled holder therefore
        // reports its current item rather than the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyListener(holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void bindItemContent(DrawerViewHolder holder) {
        // A code with no case, such as NONE, leaves the row unchanged, so a recycled row keeps the
        // previous item's title and icon. For example, a row that last showed FAQ and is rebound
        // with NONE still shows FAQ.
        switch ((int) holder.itemView.getTag()) {
            case DrawerItems.VPN_APPS:
                holder.title.setText(context.getResources().getText(R.string.drawer_apps_using_vpn));
                holder.icon.setImageResource(R.mipmap.swift_ic_menu_gdpr);
                break;

            case DrawerItems.FEEDBACK:
                holder.title.setText(context.getResources().getText(R.string.drawer_feedback));
                holder.icon.setImageResource(R.mipmap.swift_ic_menu_feedback);
                break;

            case DrawerItems.RATE_US:
                holder.title.setText(context.getResources().getText(R.string.drawer_rate_us));
                holder.icon.setImageResource(R.mipmap.swift_ic_menu_like_us);
                break;

            case DrawerItems.SHARE:
                holder.title.setText(context.getResources().getText(R.string.drawer_share));
                holder.icon.setImageResource(R.mipmap.swift_ic_menu_mannial);
                break;

            case DrawerItems.FAQ:
                holder.title.setText(context.getResources().getText(R.string.drawer_faq));
                holder.icon.setImageResource(R.mipmap.swift_ic_menu_policy);
                break;

            case DrawerItems.ABOUT:
                holder.title.setText(context.getResources().getText(R.string.drawer_about));
                holder.icon.setImageResource(R.mipmap.swift_ic_menu_about);
                break;
        }
    }

    /**
     * When no listener has been set, taps are ignored.
     */
    private void notifyListener(DrawerViewHolder holder) {
        if (listener != null) {
            listener.onItemClick((int) holder.itemView.getTag());
        }
    }


}
