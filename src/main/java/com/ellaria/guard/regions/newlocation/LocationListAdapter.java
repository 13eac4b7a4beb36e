/*
 * Shows a searchable list of regions in a RecyclerView and, when a row is tapped, posts that
 * region's code to ApiUrls.NEW_LOCATION_URL and passes the region's name to a listener. setData
 * sets both the full list and the visible list. The Filter from getFilter narrows the visible list
 * by a case-insensitive substring match on the name, then redraws. Rows, item count and positions
 * all come from the visible list, so they follow the latest filter result rather than the full
 * data.
 */
package com.ellaria.guard.regions.newlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;
import com.ellaria.guard.regions.newlocation.i18n.Region;
import com.x.swift.guard.vpn.R;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestClient;

import InHypoGeoInterNative.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ItemViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Full list as last given to setData; filtering reads from it and never changes it.
     */
    private List<Region> mSourceRegions = new ArrayList<>();
    /**
     * List the rows are drawn from; after setData it is the same object as the full list until a
     * non-empty keyword replaces it with a new filtered list.
     */
    private List<Region> mFilterRegions = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public LocationListAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Keyword and name are both trimmed and lower-cased, so "an" keeps "France" and
                // "Japan" but drops "Peru". Only a truly empty keyword returns the full list
                // object; "  " trims to "", which every name contains, so it yields a copy of all
                // regions.
                String keywords = constraint.toString();
                List<Region> result;
                if (keywords.isEmpty()) {
                    result = mSourceRegions;
                } else {
                    List<Region> filteredList = new ArrayList<>();
                    for (Region value : mSourceRegions) {
                        if (value.getName().trim().toLowerCase().contains(keywords.trim().toLowerCase())) {
                            filteredList.add(value);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android runs this on the main thread after performFiltering; swapping the list
                // and notifying together keeps getItemCount in step with what gets bound.
                mFilterRegions = (ArrayList<Region>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mFilterRegions.size();
    }

    /**
     * Does not notify the RecyclerView, so callers must call notifyDataSetChanged afterwards, as
     * the request dialog does. Any filter in effect is dropped because the visible list is reset
     * to the whole list.
     */
    public void setData(List<Region> regionList) {
        mSourceRegions = regionList;
        mFilterRegions = mSourceRegions;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Region region = mFilterRegions.get(position);
        if (region == null) {
            return;
        }
        holder.regionNameText.setText(region.getName());
        // Each tap sends one POST whose body carries the region code under "want", with no
        // response listener. The name goes to the listener straight away, without waiting for the
        // request.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WantRequest wantRequest = new WantRequest();
                wantRequest.want = region.getCode();
                RequestClient.getInstance()
                        .post(ApiUrls.NEW_LOCATION_URL, wantRequest, WantRequest.class, null);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(region.getName());
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reqest_new_location, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView regionNameText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            regionNameText = (TextView) itemView.findViewById(R.id.request_new_location_item_region_name_tv);
        }
    }

    /**
     * Request body for the new-location POST; Gson writes the region code under the JSON key
     * "want".
     */
    private class WantRequest extends BaseRequest {
        @SerializedName("want")
        public String want;
    }

    /**
     * Receives the tapped region's display name, not its code.
     */
    public interface OnItemClickListener {
        public void onItemClick(String value);
    }
}
