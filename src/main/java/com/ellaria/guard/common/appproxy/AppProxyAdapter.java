package com.ellaria.guard.common.appproxy;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.bean.AppInfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists apps with an icon, a name and a dot whose colour follows each app's selected
 * flag.
 */
public class AppProxyAdapter extends RecyclerView.Adapter<AppProxyAdapter.AppViewHolder> {

    private Context context;
    private List<AppInfo> items = new ArrayList<>();
    private DoneCallback listener;

    AppProxyAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.proxy_app_item, parent, false);
        return new AppViewHolder(view);
    }

    public void setListener(DoneCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows, with systemInfo rows first and then nameData rows. The same objects are
     * held, so toggling a row changes the caller's objects too.
     */
    public void setData(List<AppInfo> nameData,
            List<AppInfo> systemInfo) {
        items.clear();
        items.addAll(systemInfo);
        items.addAll(nameData);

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

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null only when the list is empty. An out-of-range position on a non-empty list still
     * throws.
     */
    private AppInfo getItem(int position) {

        if (items == null || items.size() == 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Syncs the proxy app selection state to ProxyAppsConfig: unselected apps with a package name
     * are passed on as the proxied packages.
     *
     * @param appInfo Info of the app that had its selection state clicked. Nullable if the state has been bulk
     *                updated (e.g. via setAllSelected()).
     */
    private void syncSelectionAndNotify(@Nullable AppInfo appInfo) {
        // Holds the lock on items while the package list is rebuilt and handed on.
        synchronized (items) {
            List<String> proxyPackages = new ArrayList<>();

            for (AppInfo app : items) {
                // Copies the clicked row's flag to every row with the same uid
                // value, so duplicate entries stay in step.
                if (appInfo != null && appInfo.uid == app.uid) {

                    app.selected = appInfo.selected;
                }
                // Only unselected rows with a non-empty, non-null package name are passed on.
                if (!app.selected && !TextUtils.isEmpty(app.packageName)) {
                    proxyPackages.add(app.packageName);
                }

            }

            // The count is set before the list is passed on. For example, a maxCount of
            // 50 with 3 packages gives 47.
            ProxyAppsConfig.remainingCount = ProxyAppsConfig.maxCount - proxyPackages.size();


            ProxyAppsConfig.saveAppList(proxyPackages);

        }
    }

    private void bindDot(AppViewHolder holder, Boolean isSelected) {
        if (isSelected) {
            holder.switchDot.setBackgroundResource(
                    R.drawable.bg_green_dot);
        } else {
            holder.switchDot.setBackgroundResource(
                    R.drawable.bg_gray_dot);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        try {
            final AppInfo app = getItem(position);
            // Leaves the row unbound when there is no data.
            if (app == null) {

                return;
            }

            holder.icon.setImageDrawable(app.icon);
            holder.name.setText(app.appName);

            bindDot(holder, app.selected);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is flipped before the sync so the sync sees the new value. Rows are
                    // redrawn only after the sync, and the listener is told last.
                    app.selected = !app.selected;


                    syncSelectionAndNotify(app);


                    notifyDataSetChanged();

                    if (listener != null) {
                        listener.onDone();
                    }
                }
            });

            holder.itemView.setTag(app);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets every row first, then syncs once with null, because no single clicked row needs
     * copying.
     */
    public void setAllSelected(boolean isSelected) {

        for (AppInfo app : items) {
            app.selected = isSelected;

        }

        // The sync runs before the redraw, so the dots match the state that was passed on.
        syncSelectionAndNotify(null);


        notifyDataSetChanged();

        if (listener != null) {
            listener.onDone();
        }

    }

    /**
     * Looks up the row's views once when the holder is created.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;
        private View switchDot;

        AppViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.app_proxy_app_icon_iv);
            name = (TextView) itemView.findViewById(R.id.app_proxy_app_name_tv);
            switchDot = itemView.findViewById(R.id.app_proxy_switch_dot);
        }
    }
}
