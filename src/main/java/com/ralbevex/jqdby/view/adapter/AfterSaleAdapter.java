/*
 * Shows a paged list of after-sale return records in a RecyclerView. Each row shows the service
 * number, refund total, a product thumbnail, name, count and price. Callers feed pages through
 * setDatas, which either replaces or extends the adapter's own list. On each bind, the record's
 * status id picks the status label and whether the action area is shown. The same id decides what
 * the action button does: status 1 opens AgreeToOrderActivity for a result, status 2 passes the
 * return order id and order sn to the registered setOnClick callback. Tapping the row itself opens
 * GroupPurchaseDetailsActivity.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.AfterSaleBean;
import com.ralbevex.jqdby.view.activity.AgreeToOrderActivity;
import com.ralbevex.jqdby.view.activity.GroupPurchaseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.ViewHolder> {
    /**
     * Used to inflate rows and as the Glide context.
     */
    private Context context;
    /**
     * Activities are started from this activity, so the result from the agree screen is delivered
     * back to it.
     */
    private Activity activity;
    private Resources resources;
    /**
     * Owned by the adapter and never replaced; setDatas copies incoming records into it.
     */
    private List<AfterSaleBean.DataBean.RecordsBean> records;

    public AfterSaleAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        this.resources = resources;
        records = new ArrayList<>();
    }

    /**
     * A PageNo of 1 clears the list before adding, so a refresh replaces earlier rows. Any other
     * value appends: page 1 with 10 records, then page 2 with 10, gives 20 rows. Both paths notify
     * a full data-set change. The incoming list must not be null, because addAll throws on null.
     */
    public void setDatas(List<AfterSaleBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        AfterSaleAdapter.ViewHolder viewHolder = new AfterSaleAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.pending_item_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shared row layout also holds an order list and a shipping label. Hiding those and
        // showing the after-sale block on every bind keeps recycled rows consistent.
        holder.recy_order_list.setVisibility(View.GONE);
        holder.isShouhou.setVisibility(View.VISIBLE);
        holder.goods_send.setVisibility(View.GONE);

        // Positions index records directly because this adapter has no header rows.
        AfterSaleBean.DataBean.RecordsBean recordsBean = records.get(position);

        holder.service_number.setText("服务单号："+recordsBean.getOrderSn());
        holder.total_price.setText("退款金额    合计："+recordsBean.getOrderPrice());
        //商品
        Glide.with(context).load(recordsBean.getThumbnailsUrl()).into(holder.goods_image);
        holder.goods_name.setText(recordsBean.getProuductName());
        holder.goods_number.setText("x"+recordsBean.getProductCount());
        holder.goods_price.setText("¥"+recordsBean.getProductPrice());

        // The listener captures this row's bean, and setting it on each bind replaces the listener
        // left by a previously bound record. The status id is read at click time from that bean.
        holder.agree_refund_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (recordsBean.getReutenOrderStatusId()){
                    case 1:
                        // The hosting activity receives the outcome under request code 1000.
                        Intent intent2 = new Intent(activity,AgreeToOrderActivity.class);
                        intent2.putExtra("GrouPonReturnOrderId", recordsBean.getGrouPonReturnOrderId());
                        activity.startActivityForResult(intent2,1000);
                        break;
                    case 2:
                        // The callback is optional; if setOnClickListener was never called, a
                        // status 2 tap does nothing.
                        if (setOnClick != null){
                            setOnClick.setOnClick(recordsBean.getGrouPonReturnOrderId(),recordsBean.getOrderSn());
                        }
                        break;
                    case 7:

                        break;
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every branch, including default, opens the same details screen with the same
                // extra, so a row tap behaves alike for any status.
                switch (recordsBean.getReutenOrderStatusId()){
                    case 1:
                        Intent intent = new Intent(activity,GroupPurchaseDetailsActivity.class);
                        intent.putExtra("GrouPonReturnOrderId",recordsBean.getGrouPonReturnOrderId());
                        activity.startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(activity,GroupPurchaseDetailsActivity.class);
                        intent1.putExtra("GrouPonReturnOrderId",recordsBean.getGrouPonReturnOrderId());
                        activity.startActivity(intent1);
                        break;
                    case 7:

                        Intent intent2 = new Intent(activity,GroupPurchaseDetailsActivity.class);
                        intent2.putExtra("GrouPonReturnOrderId", recordsBean.getGrouPonReturnOrderId());
                        activity.startActivity(intent2);
                        break;
                    default:
                        Intent intent3 = new Intent(activity,GroupPurchaseDetailsActivity.class);
                        intent3.putExtra("GrouPonReturnOrderId", recordsBean.getGrouPonReturnOrderId());
                        activity.startActivity(intent3);
                        break;
                }
            }
        });

        // Runs on every bind because a recycled row may have had its action area hidden by an
        // earlier record.
        reutenOrderStatus(holder,recordsBean);
    }

    /**
     * Maps the status id to the label and action area: 1 shows the pending label with the
     * agree-to-return button text, and 2 shows the returning label with the confirm-receipt text.
     * 7 shows the rejected label and hides the area, and any other id, e.g. 3, shows the completed
     * label and hides it. Placing default before case 7 does not change matching, since Java
     * checks case labels first.
     */
    private void reutenOrderStatus(ViewHolder holder,AfterSaleBean.DataBean.RecordsBean recordsBean) {
        // Logs every bound status id at error level.
        Log.e("reutenOrderStatus",recordsBean.getReutenOrderStatusId()+"");
        switch (recordsBean.getReutenOrderStatusId()){
            case 1:
                holder.status_order.setText("待处理");
                holder.istongyi.setVisibility(View.VISIBLE);
                holder.start_money.setText("同意退货");
                break;
            case 2:
                holder.status_order.setText("退货中");
                holder.istongyi.setVisibility(View.VISIBLE);
                holder.start_money.setText("确认收货");
                break;
            default:
                holder.status_order.setText("已完成");
                holder.istongyi.setVisibility(View.GONE);
                break;
            case 7:
                holder.status_order.setText("已拒绝");
                holder.istongyi.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Null until setOnClickListener supplies a callback.
     */
    private setOnClick setOnClick;

    /**
     * Callback for the status 2 action, receiving the return order id and the order sn of the
     * tapped record.
     */
    public interface setOnClick{
        void setOnClick(int GrouPonReturnOrderId,String OrderSn);
    }

    /**
     * Replaces any earlier callback; passing null turns the status 2 action off.
     */
    public void setOnClickListener(AfterSaleAdapter.setOnClick onClick){
        setOnClick = onClick;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView service_number;
        private final TextView status_order;
        private final TextView total_price;
        private final RelativeLayout istongyi;
        private final RelativeLayout agree_refund_order_btn;
        private final TextView start_money;
        private final RecyclerView recy_order_list;
        private final RelativeLayout isShouhou;
        private final ImageView goods_image;
        private final TextView goods_name;
        private final TextView goods_price;
        private final TextView goods_send;
        private final TextView goods_number;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            service_number = itemView.findViewById(R.id.service_number);
            status_order = itemView.findViewById(R.id.status_order);
            total_price = itemView.findViewById(R.id.total_price);
            istongyi = itemView.findViewById(R.id.istongyi);
            agree_refund_order_btn = itemView.findViewById(R.id.agree_refund_order_btn);
            start_money = itemView.findViewById(R.id.start_money);
            recy_order_list = itemView.findViewById(R.id.recy_order_list);
            isShouhou = itemView.findViewById(R.id.isShouhou);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_send = itemView.findViewById(R.id.goods_send);
            goods_number = itemView.findViewById(R.id.goods_number);
        }
    }
}
