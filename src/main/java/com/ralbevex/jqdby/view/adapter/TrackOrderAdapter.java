/*
 * Shows an order's tracking entries as rows, each setting a message and its update time from one
 * DataBean. The list is read directly on every count and bind, so it must not be null when the
 * RecyclerView asks for the count.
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
import com.ralbevex.jqdby.model.OrderTrackBean;

import java.util.List;

/**
 * 订单跟踪: one row per tracking message, the message above its time.
 */
public class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.ViewHolder> {
    private Context context;
    private List<OrderTrackBean.DataBean> trackData;

    /**
     * Keeps the caller's list itself; the caller fills it and notifies the adapter.
     */
    public TrackOrderAdapter(Context context, List<OrderTrackBean.DataBean> trackData) {
        this.context = context;
        this.trackData = trackData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_track_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows follow the list's own order; nothing here sorts the entries by time.
        OrderTrackBean.DataBean dataBean = trackData.get(position);
        holder.tv_track_msg.setText(dataBean.getMsg());
        // The time is shown exactly as the bean returns it, with no formatting.
        holder.tv_track_time.setText(dataBean.getUpdateTime());
    }

    @Override
    public int getItemCount() {
        return trackData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_track_msg;
        private final TextView tv_track_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_track_msg = itemView.findViewById(R.id.tv_track_msg);
            tv_track_time = itemView.findViewById(R.id.tv_track_time);
        }
    }
}
