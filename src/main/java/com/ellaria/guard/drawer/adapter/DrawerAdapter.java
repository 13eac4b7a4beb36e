/*
 * Shows drawer rows for a list of item ids from DrawerItemHelper. onBindViewHolder stores each id
 * as the row view's tag. initView reads that tag to choose a string and an icon, and a click reads
 * it again and passes the id to the DrawerListener. setList keeps the caller's list by reference,
 * so getItemCount reflects later changes made to it.
 */
package com.ellaria.guard.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaria.guard.R;
import com.ellaria.guard.drawer.DrawerItemHelper;
import com.ellaria.guard.drawer.DrawerListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerHolder> {
    private List<Integer> mList;
    /**
     * Taken from the first parent in onCreateViewHolder, which RecyclerView calls before any bind,
     * so initView can rely on it.
     */
    private Context mContext;
    private DrawerListener mListener;

    public DrawerAdapter() {
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DrawerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }

        return new DrawerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerHolder holder, int position) {
        // The tag must be set before initView, which reads it; the stored Integer is unboxed by
        // the (int) casts.
        holder.itemView.setTag(mList.get(position));
        initView(holder);
        // Each bind replaces the previous listener, and the listener reads the tag at click time,
        // so a recycled row reports its current id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initViewEvent(holder);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * No copy is made; whatever list is passed becomes the adapter's backing list.
     */
    public void setList(List<Integer> list) {
        mList = list;
    }

    private void initView(DrawerHolder holder) {
        switch ((int) holder.itemView.getTag()) {
            case DrawerItemHelper.FEEDBACK:
                holder.itemTv.setText(mContext.getResources().getText(com.ellaria.guard.common.R.string.drawer_feedback));
                holder.iconIv.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_menu_feedback);
                break;
            case DrawerItemHelper.APPS_USING_VPN:
                holder.itemTv.setText(mContext.getResources().getText(com.ellaria.guard.common.R.string.drawer_apps_using_vpn));
                holder.iconIv.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_menu_gdpr);
                break;
            case DrawerItemHelper.ABOUT:
                holder.itemTv.setText(mContext.getResources().getText(com.ellaria.guard.common.R.string.drawer_about));
                holder.iconIv.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_menu_about);
                break;
            case DrawerItemHelper.SHARE:
                holder.itemTv.setText(mContext.getResources().getText(com.ellaria.guard.common.R.string.drawer_share));
                holder.iconIv.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_menu_mannial);
                break;
            case DrawerItemHelper.FAQ:
                holder.itemTv.setText(mContext.getResources().getText(com.ellaria.guard.common.R.string.drawer_faq));
                holder.iconIv.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_menu_policy);
                break;
            case DrawerItemHelper.RATE_US:
                holder.itemTv.setText(mContext.getResources().getText(com.ellaria.guard.common.R.string.drawer_rate_us));
                holder.iconIv.setImageResource(com.ellaria.guard.common.R.mipmap.swift_ic_menu_like_us);
                break;
            // Ids without a case, such as UPGRADED_TO_VIP, leave the text and icon as the layout
            // or the previous binding left them.
            default:
                break;
        }
    }

    private void initViewEvent(DrawerHolder holder) {
        // With no listener set, clicks are ignored.
        if (mListener != null) {
            mListener.click((int) holder.itemView.getTag());
        }
    }

    public void setListener(DrawerListener listener) {
        mListener = listener;
    }

    /**
     * Looks each view up once per row, so binding does not repeat findViewById.
     */
    class DrawerHolder extends RecyclerView.ViewHolder {
        ImageView iconIv;
        TextView itemTv;

        DrawerHolder(@NonNull View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.iv_drawer_item);
            itemTv = itemView.findViewById(R.id.tv_drawer_item);
        }
    }
}
