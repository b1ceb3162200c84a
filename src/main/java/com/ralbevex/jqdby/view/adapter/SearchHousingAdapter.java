/*
 * Shows community search results, each with a name and an address, in a RecyclerView and reports
 * taps by position. Unlike the plain replace-or-append rule, setData also clears the list when
 * page 1 comes back empty, so a new search with no hits empties the screen. A tap calls the
 * OnClickLatLng listener with the row position, and the listener can look up the record through
 * getRecords.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.SearchNeighborhoodBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHousingAdapter extends RecyclerView.Adapter<SearchHousingAdapter.ViewHolder> {

    private Context context;
    private List<SearchNeighborhoodBean.DataBean.RecordsBean> records;

    public SearchHousingAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page 1 with no results clears the list; later null or empty pages are ignored.
     * Otherwise page 1 replaces the list and later pages append.
     */
    public void setData(List<SearchNeighborhoodBean.DataBean.RecordsBean> records, int PageNo) {
        // Null is accepted here: page 1 with null or an empty list clears and notifies, and the
        // null check in the next block then skips the rest. For example, 5 rows then setData(null,
        // 1) leaves 0 rows, while setData(null, 2) leaves all 5.
        if (PageNo == 1 && (records == null || records.isEmpty())) {
            this.records.clear();
            notifyDataSetChanged();
        }
        if (records != null && records.size() > 0) {
            if (PageNo == 1) {
                this.records.clear();
                this.records.addAll(records);
                notifyDataSetChanged();
            } else {
                this.records.addAll(records);
                notifyDataSetChanged();
            }
        }
    }

    public List<SearchNeighborhoodBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * The caller's list becomes the backing list itself and nothing is notified. The view updates
     * only on a later notify, and later setData calls change the caller's list.
     */
    public void setRecords(List<SearchNeighborhoodBean.DataBean.RecordsBean> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public SearchHousingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       ViewHolder viewHolder = new ViewHolder(LayoutInflater.
               from(context)
               .inflate(R.layout.estate_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHousingAdapter.ViewHolder holder, int position) {
        SearchNeighborhoodBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.estatr_title.setText(recordsBean.getCommunityName());
        holder.estatr_address.setText(recordsBean.getAddress());
        // The listener receives the position captured at bind time, and that value stays as it is
        // until the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLatLng != null) {
                    onClickLatLng.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView estatr_title;
        private final TextView estatr_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            estatr_title = itemView.findViewById(R.id.estatr_title);
            estatr_address = itemView.findViewById(R.id.estatr_address);
        }
    }

    /**
     * Optional; while no listener is set, taps on rows are ignored.
     */
    private OnClickLatLng onClickLatLng;

    public interface OnClickLatLng {
        void onClickListener(int pos);
    }

    public void setOnClickLatLngListener(OnClickLatLng onClickLatLng) {
        this.onClickLatLng = onClickLatLng;
    }
}
