/*
 * Binds a caller-supplied list of order products into rows of the order_groupgoods_item layout.
 * Each row shows a Glide-loaded thumbnail, the name, a ¥-prefixed price, the creation time
 * followed by a delivery suffix, and an x-prefixed send count. The list is kept by reference, so
 * binding and getItemCount both read whatever the caller's list holds at that moment. Row taps are
 * passed to the single no-argument callback registered through setOnClickListener.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.AllOrderBeans;

import java.util.List;

public class GroupGoodsAdapter extends RecyclerView.Adapter<GroupGoodsAdapter.ViewHolder> {
    private  Context context;
    /**
     * Held by reference, not copied. After changing it, the caller must call one of the adapter's
     * notify methods.
     */
    private  List<AllOrderBeans.DataBean.RecordsBean.ProductsBean> products;
    private  Activity activity;

    public GroupGoodsAdapter(Context context, Activity activity, List<AllOrderBeans.DataBean.RecordsBean.ProductsBean> products) {
        this.context = context;
        this.activity = activity;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_groupgoods_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes products directly, so it must stay below getItemCount, which reads the
        // same list.
        AllOrderBeans.DataBean.RecordsBean.ProductsBean productsBean = products.get(position);
        Glide.with(context).load(productsBean.getThumbnailsUrl()).into(holder.goods_image);
        holder.goods_name.setText(productsBean.getProductName());
        // The price is concatenated exactly as returned, with no number formatting. A value
        // returned as 12.5 shows as ¥12.5.
        holder.goods_price.setText("¥"+productsBean.getProductPrice());
        // The creation time is shown as returned, followed by the suffix; no date formatting
        // happens here.
        holder.goods_send.setText(productsBean.getCreateTime()+"送达");
        holder.goods_number.setText("x"+productsBean.getSendCount());
        // A fresh listener is set on every bind and replaces the one from the row's previous use,
        // so a recycled row fires only one callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback field is read at tap time, so a callback registered after binding
                // still receives taps. While none is registered, taps do nothing.
                if (setOnClickListeners!=null){
                    setOnClickListeners.setOnClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView goods_image;
        private final TextView goods_name;
        private final TextView goods_price;
        private final TextView goods_number;
        private final TextView goods_send;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_image = itemView.findViewById(R.id.goods_image);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_number = itemView.findViewById(R.id.goods_number);
            goods_send = itemView.findViewById(R.id.goods_send);
        }
    }
    /**
     * Carries no position or item, so a receiver learns only that some row was tapped.
     */
    public  interface setOnClickListener{
        void setOnClick();
    }
    public void setOnClickListener(setOnClickListener setOnClickListener){
        this.setOnClickListeners=setOnClickListener;
    }
    /**
     * Stays null until setOnClickListener is called.
     */
    private  setOnClickListener setOnClickListeners;
}
