/*
 * Lists the products of one refund record, each row showing a rounded thumbnail, name, price and
 * buy count. The constructor takes the product list plus the record's shop order state, record id
 * and order id, which are shared by every row. Tapping any row opens DetailsRefundActivity with
 * those three values as extras, so each product of the record leads to the same refund details.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.ForArefundBean;
import com.ralbevex.jqdby.tools.CornerTransform;
import com.ralbevex.jqdby.view.activity.DetailsRefundActivity;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so later changes to the caller's list appear after a notify call.
     */
    private List<ForArefundBean.DataBean.RecordsBean.ProductsBean> products;
    private Activity activity;
    /**
     * Passed on as the isPending extra when a row is tapped.
     */
    private int ShopOrderState;
    private int RecordId;
    private int OrderId;

    public GoodsAdapter(Context context, List<ForArefundBean.DataBean.RecordsBean.ProductsBean> products, Activity activity,int ShopOrderState,int RecordId,int OrderId) {
        this.context = context;
        this.products = products;
        this.activity = activity;
        this.ShopOrderState = ShopOrderState;
        this.RecordId = RecordId;
        this.OrderId = OrderId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_goods_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ForArefundBean.DataBean.RecordsBean.ProductsBean productsBean = products.get(position);

        // A new rounded-corner transform is built per bind, with its 6 dp radius converted to
        // pixels for this device.
        CornerTransform transformation = new CornerTransform(context, CornerTransform.dip2px(context, 6));

        //四个角都是圆角
        transformation.setExceptCorner(false, false, false, false);
        // skipMemoryCache makes each bind load the image without Glide's memory cache, so
        // scrolling reloads thumbnails.
        Glide.with(context).load(productsBean.getThumbnailsUrl()).skipMemoryCache(true).transform(transformation).into(holder.goods_image);
        // A null or empty name shows as an empty string instead of the text null.
        holder.goods_name.setText(TextUtils.isEmpty(productsBean.getProductName()) ? "" : productsBean.getProductName());
        // A price of 12.5 shows as "¥12.5", and the next line turns a buy count of 2 into "x2".
        holder.goods_price.setText("¥" + productsBean.getProductPrice());
        holder.goods_number.setText("x" + productsBean.getBuyCount());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches send RecordId, ShopOrderState as isPending, and OrderId, so state
                // 1 and any other state open the same screen, which receives the state value.
                if (ShopOrderState == 1){
                    activity.startActivity(new Intent(activity, DetailsRefundActivity.class).putExtra("RecordId",RecordId).putExtra("isPending",ShopOrderState).putExtra("OrderId",OrderId));
                }else {
                    activity.startActivity(new Intent(activity, DetailsRefundActivity.class).putExtra("RecordId",RecordId).putExtra("isPending",ShopOrderState).putExtra("OrderId",OrderId));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView goods_image;
        private final TextView goods_name;
        private final TextView goods_price;
        private final TextView goods_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_number = itemView.findViewById(R.id.goods_number);
        }
    }
}
