/*
 * Lists return orders page by page in a RecyclerView. Each row shows the service number, a status
 * label, one product thumbnail with name, price and count, and the order total. setData merges
 * each fetched page into the adapter's own list, and getRecords exposes that same list to the
 * host. The status id read in onBindViewHolder also decides the row's action button: status 1
 * opens AgreeToReturnActivity, status 2 opens the return detail screen, and other states hide the
 * button. A tap elsewhere on the row opens the detail screen through
 * HomeReturnOrderDetailActivity.laucher.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.SalesRetrueBean;
import com.ralbevex.jqdby.tools.CornerTransform;
import com.ralbevex.jqdby.view.activity.AgreeToReturnActivity;
import com.ralbevex.jqdby.view.activity.HomeReturnOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnAdapter extends RecyclerView.Adapter<SalesReturnAdapter.ViewHolder> {
    private Context context;
    private List<SalesRetrueBean.DataBean.RecordsBean> records;
    private Activity activity;

    public SalesReturnAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Returns the live backing list rather than a copy, so a caller's changes show up once the
     * adapter is notified.
     */
    public List<SalesRetrueBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * Page 1 with items replaces the list and later pages with items are appended. An empty page
     * of either kind changes nothing and sends no notification; for example, 10 rows followed by
     * an empty page 2 stay at 10 rows.
     */
    public void setData(List<SalesRetrueBean.DataBean.RecordsBean> records, int PageNo) {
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
    public SalesReturnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.salesreturn_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SalesReturnAdapter.ViewHolder holder, int position) {
        SalesRetrueBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.order_id.setText("服务单号：" + recordsBean.getReturnOrderSn());
        // Status 1 is awaiting handling, with the button labelled agree to return, and 2 is
        // returning, with the button labelled confirm receipt. Status 7 is rejected. Every other
        // id, including ones not listed, is shown as completed with the button hidden.
        if (recordsBean.getReutenOrderStatusId() == 1) {
            holder.order_state.setText("待处理");
            holder.order_state_action1.setText("同意退货");
            holder.order_state_action1.setVisibility(View.VISIBLE);
        } else if (recordsBean.getReutenOrderStatusId() == 2) {
            holder.order_state.setText("退货中");
            holder.order_state_action1.setText("确认收货");
            holder.order_state_action1.setVisibility(View.VISIBLE);
        } else if (recordsBean.getReutenOrderStatusId() == 7) {
            holder.order_state.setText("已拒绝");
            holder.order_state_action1.setVisibility(View.GONE);
        } else {
            holder.order_state.setText("已完成");
            holder.order_state_action1.setVisibility(View.GONE);
        }
        // The corner radius is 6 dp passed through CornerTransform.dip2px, and a new
        // transformation is built on every bind.
        CornerTransform transformation = new CornerTransform(context, CornerTransform.dip2px(context, 6));
        transformation.setExceptCorner(false, false, false, false);
        // skipMemoryCache(true) keeps Glide from using its memory cache for this load, so each
        // bind reloads the thumbnail from the disk cache or the network.
        Glide.with(context).
                load(recordsBean.getThumbnailsUrl())
                .skipMemoryCache(true)
                .transform(transformation).into(holder.goods_image);
        holder.goods_name.setText(recordsBean.getProuductName());
        holder.goods_price.setText("¥" + recordsBean.getProductPrice());
        holder.goods_number.setText("x" + recordsBean.getProductCount());
        holder.sum_money_pay.setText("订单金额 合计：¥" + recordsBean.getOrderPrice());
        // The status is read again at click time from this row's record. Only states 1 and 2 lead
        // anywhere, and those are the only states that leave the button visible.
        holder.order_state_action1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recordsBean.getReutenOrderStatusId() == 1) {
                    activity.startActivity(new Intent(activity, AgreeToReturnActivity.class)
                            .putExtra("ComReturnOrderId", recordsBean.getComReturnOrderId())
                    );
                } else if (recordsBean.getReutenOrderStatusId() == 2) {
                    HomeReturnOrderDetailActivity.laucher(activity, recordsBean.getComReturnOrderId(), recordsBean.getReutenOrderStatusId());
                }
            }
        });
        // The return order id and status are passed on, so the detail screen gets the same state
        // the row displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeReturnOrderDetailActivity.laucher(activity, recordsBean.getComReturnOrderId(), recordsBean.getReutenOrderStatusId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up all eight views once per inflated layout, so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView order_id;
        private final TextView order_state;
        private final ImageView goods_image;
        private final TextView goods_name;
        private final TextView goods_price;
        private final TextView goods_number;
        private final TextView sum_money_pay;
        private final TextView order_state_action1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_id = itemView.findViewById(R.id.order_id);
            order_state = itemView.findViewById(R.id.order_state);
            sum_money_pay = itemView.findViewById(R.id.sum_money_pay);
            order_state_action1 = itemView.findViewById(R.id.order_state_action1);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_number = itemView.findViewById(R.id.goods_number);
        }
    }
}
