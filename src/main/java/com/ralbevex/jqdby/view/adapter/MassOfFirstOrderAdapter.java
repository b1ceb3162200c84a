/*
 * Lists group orders as cards with an order number, total, status label, action button and nested
 * product list. setDatas fills the adapter's own record list page by page, and each bind
 * configures the card from the record's status id. Taps on the card, on a product row or on the
 * action button open other screens. Each passes an index derived from the status and the order id
 * read from records at tap time.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.AllOrderBeans;
import com.ralbevex.jqdby.view.activity.GroupDistributtoActivity;
import com.ralbevex.jqdby.view.activity.GroupOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MassOfFirstOrderAdapter extends RecyclerView.Adapter<MassOfFirstOrderAdapter.ViewHolder> {
    private Context context;
    private List<AllOrderBeans.DataBean.RecordsBean> records;
    private Activity activity;
    /**
     * Supplied by the caller and used only for the colors of the total and the button text.
     */
    private Resources resources;
    public MassOfFirstOrderAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * Page 1 clears records, even when the new page is empty, then refills
     * records. Later pages only append. A null list throws in addAll.
     */
    public void setDatas(List<AllOrderBeans.DataBean.RecordsBean> class_grade, int pageNo) {
        if (pageNo == 1) {
            records.clear();
            records.addAll(class_grade);
            notifyDataSetChanged();

        } else {
            // Appending also triggers a full refresh, so every row is bound again rather than only
            // the new ones.
            records.addAll(class_grade);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pending_item_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AllOrderBeans.DataBean.RecordsBean recordsBean = records.get(position);
        holder.service_number.setText("订单编号："+recordsBean.getOrderSn());
        holder.total_price.setText("订单金额    合计："+recordsBean.getOrderAmount());
        // Text and color are set on every bind, so a reused holder shows this record's values.
        holder.total_price.setTextColor(resources.getColor(R.color.color_092D5D));
        // orderState fills the labels. The click handlers below pass the status minus one as the
        // index.
        orderState(recordsBean, holder);
        // Example: status 2 gives index 1 and status 5 gives index 4; the value is fixed at bind
        // time for all three click handlers.
        final int index = recordsBean.getOrderStatusId() - 1;
        List<AllOrderBeans.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        // A new GroupGoodsAdapter with the record's product list is created on every bind, along
        // with a new layout manager.
        GroupGoodsAdapter groupGoodsAdapter =new GroupGoodsAdapter(context,activity,products);
        holder.recy_order_list.setLayoutManager(new LinearLayoutManager(context));
        holder.recy_order_list.setAdapter(groupGoodsAdapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GroupOrderDetailsActivity.class);
                intent.putExtra("index",index);
                // The order id is read from records at tap time using the bound position, while
                // index comes from the record as it was at bind time.
                intent.putExtra("OrderId",records.get(position).getOrderId());
                activity.startActivity(intent);
            }
        });
     // Taps inside the product list reach this callback and open the same detail screen as a tap
     // on the card.
     groupGoodsAdapter.setOnClickListener(new GroupGoodsAdapter.setOnClickListener() {
         @Override
         public void setOnClick() {
             Intent intent = new Intent(activity, GroupOrderDetailsActivity.class);
             intent.putExtra("index",index);
             intent.putExtra("OrderId",records.get(position).getOrderId());
             activity.startActivity(intent);
         }
     });
        holder.agree_refund_order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 opens the distribution screen for a result with request code 1000,
                // which reaches the hosting activity's onActivityResult; status 5 opens the detail
                // screen; any other status does nothing.
                switch (recordsBean.getOrderStatusId()){
                    case 2:
                        Intent intent2 = new Intent(activity, GroupDistributtoActivity.class);
                        intent2.putExtra("index",index);
                        intent2.putExtra("OrderId",records.get(position).getOrderId());
                        activity.startActivityForResult(intent2,1000);
                        break;
                    case 5:
                        Intent intent = new Intent(activity, GroupOrderDetailsActivity.class);
                        intent.putExtra("index",index);
                        intent.putExtra("OrderId",records.get(position).getOrderId());
                        activity.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Handles only ids 2 to 5: ids 2 and 5 show the button area with different text, color and
     * background image, while 3 and 4 hide it. Any other id changes none of these views, so they
     * keep what the holder last showed.
     */
    private void orderState(AllOrderBeans.DataBean.RecordsBean recordsBean, ViewHolder holder) {
        switch (recordsBean.getOrderStatusId()){
            case  2:
                holder.status_order.setText("待发货");
                holder.start_money.setText("确认发货");
                holder.start_money.setTextColor(resources.getColor(R.color.color_ffffff));
                holder.btn_bg.setImageResource(R.mipmap.tongyijiedan);
                holder.istongyi.setVisibility(View.VISIBLE);
                break;
            case  3:
                holder.status_order.setText("已发货");
                holder.istongyi.setVisibility(View.GONE);
                break;
            case  4:
                holder.status_order.setText("已完成");
                holder.istongyi.setVisibility(View.GONE);

                break;
            case  5:
                holder.status_order.setText("已关闭");
                holder.start_money.setText("取消原因");
                holder.start_money.setTextColor(resources.getColor(R.color.color_092D5D));
                holder.btn_bg.setImageResource(R.mipmap.tongyijiedanbai);
                holder.istongyi.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView status_order;
        private final TextView service_number;
        private final TextView total_price;
        private final RecyclerView recy_order_list;
        private final RelativeLayout agree_refund_order_btn;
        private final TextView start_money;
        private final RelativeLayout istongyi;
        private final ImageView btn_bg;

        /**
         * Views are found once per holder; the casts fail if the layout's view types differ.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            service_number = (TextView) itemView.findViewById(R.id.service_number);
            status_order = (TextView) itemView.findViewById(R.id.status_order);
            total_price = (TextView) itemView.findViewById(R.id.total_price);
            istongyi = (RelativeLayout) itemView.findViewById(R.id.istongyi);
            recy_order_list = (RecyclerView) itemView.findViewById(R.id.recy_order_list);
            agree_refund_order_btn = (RelativeLayout) itemView.findViewById(R.id.agree_refund_order_btn);
            start_money = (TextView) itemView.findViewById(R.id.start_money);
            btn_bg = (ImageView) itemView.findViewById(R.id.btn_bg);
        }
    }
}
