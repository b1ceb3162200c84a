/*
 * Shows a paged list of refund records in a RecyclerView, one card per record with its refund
 * number, a state label, the refund total and a nested list of its products. The host calls
 * setData with each fetched page: page 1 replaces the rows, later pages append, and each non-empty
 * page triggers a full refresh. Binding a row wires two actions. The agree button forwards the
 * record id to the listener given to setOnClickListener, and tapping the card opens
 * DetailsRefundActivity with the record id, state and order id. The Activity passed to the
 * constructor starts that screen and is also handed to each nested GoodsAdapter.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.ForArefundBean;
import com.ralbevex.jqdby.view.activity.DetailsRefundActivity;

import java.util.ArrayList;
import java.util.List;

public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list, and setData copies page elements into it instead of keeping the
     * caller's list.
     */
    private List<ForArefundBean.DataBean.RecordsBean> records;
    private Activity activity;

    public PendingAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 means a fresh load. An empty page changes nothing in either branch, so a refresh
     * that returns no records keeps the old rows on screen. For example, rows A,B then
     * setData([C],1) gives C, then setData([D,E],2) gives C,D,E.
     */
    public void setData(List<ForArefundBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            if (records.size() > 0) {
                this.records.clear();
                this.records.addAll(records);
                notifyDataSetChanged();
            }
        } else {
            if (records.size() > 0) {
                this.records.addAll(records);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.pending_item_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ForArefundBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Appending an empty string makes the argument a String, so the CharSequence overload of
        // setText is used whatever type getRefundSn returns.
        holder.service_number.setText(recordsBean.getRefundSn() + "");
        // State 1 shows the pending label and makes the istongyi block visible. States 2 and 3
        // show the completed and rejected labels and hide it. Any other value changes neither, so
        // a reused holder keeps what its previous row set.
        switch (recordsBean.getShopOrderState()) {
            case 1:
                holder.status_order.setText("待处理");
                holder.istongyi.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.status_order.setText("已完成");
                holder.istongyi.setVisibility(View.GONE);
                break;
            case 3:
                holder.status_order.setText("已拒绝");
                holder.istongyi.setVisibility(View.GONE);
                break;

        }
        holder.total_price.setText("退款金额    合计：¥" + recordsBean.getRefundsAmount());
        // The listener is set again on every bind so a recycled holder reports the id of the
        // record now shown. agreeToARefund is read at click time, so a listener registered after
        // binding still receives clicks.
        holder.start_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agreeToARefund != null) {
                    agreeToARefund.OnClickAgreeToRefund(recordsBean.getRecordId());
                }
            }
        });
        List<ForArefundBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        // A new GoodsAdapter and LinearLayoutManager are built on each bind, passing the record's
        // state, record id and order id down to the product rows.
        GoodsAdapter goodsAdapter = new GoodsAdapter(context, products, activity, recordsBean.getShopOrderState(), recordsBean.getRecordId(), recordsBean.getOrderId());
        holder.recy_order_list.setLayoutManager(new LinearLayoutManager(context));
        holder.recy_order_list.setAdapter(goodsAdapter);
        // The extra under the key isPending is the state number itself, not a boolean, so the
        // detail screen receives 1 for a pending record and 2 or 3 otherwise.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recordsBean.getShopOrderState() == 1) {
                    activity.startActivity(new Intent(activity, DetailsRefundActivity.class)
                            .putExtra("RecordId", recordsBean.getRecordId())
                            .putExtra("isPending", recordsBean.getShopOrderState())
                            .putExtra("OrderId", recordsBean.getOrderId())
                    );
                } else {
                    activity.startActivity(new Intent(activity, DetailsRefundActivity.class)
                            .putExtra("RecordId", recordsBean.getRecordId())
                            .putExtra("isPending", recordsBean.getShopOrderState())
                            .putExtra("OrderId", recordsBean.getOrderId())
                    );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView service_number;
        private final TextView status_order;
        private final RecyclerView recy_order_list;
        private final TextView total_price;
        private final RelativeLayout agree_refund_order_btn;
        private final TextView start_money;
        private final RelativeLayout istongyi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            service_number = itemView.findViewById(R.id.service_number);
            status_order = itemView.findViewById(R.id.status_order);
            recy_order_list = itemView.findViewById(R.id.recy_order_list);
            total_price = itemView.findViewById(R.id.total_price);
            agree_refund_order_btn = itemView.findViewById(R.id.agree_refund_order_btn);
            start_money = itemView.findViewById(R.id.start_money);
            istongyi = itemView.findViewById(R.id.istongyi);
        }
    }

    /**
     * Optional callback for the agree button; while it is null, clicks on that button do nothing.
     */
    private AgreeToARefund agreeToARefund;

    public interface AgreeToARefund {
        public void OnClickAgreeToRefund(int recordId);
    }

    public void setOnClickListener(AgreeToARefund agreeToARefund) {
        this.agreeToARefund = agreeToARefund;
    }

    /**
     * The position is returned as the id, so ids follow positions rather than records.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
