package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.view.activity.GoodsDetailActivity;

import java.util.List;

/**
 * Lists the products of one group-buy order card. Tapping a product opens its product detail.
 */
public class GroupOrderGoodsAdapter extends RecyclerView.Adapter<GroupOrderGoodsAdapter.ViewHolder> {

    private Context context;
    private List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products;
    private Activity activity;
    private int orderStatusId;

    /**
     * Keeps the caller's products list itself rather than a copy, and it must not be null.
     */
    public GroupOrderGoodsAdapter(Context context, List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products, Activity activity, int orderStatusId) {
        this.context = context;
        this.products = products;
        this.activity = activity;
        this.orderStatusId = orderStatusId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AllOrderBean.DataBean.RecordsBean.ProductsBean productsBean = products.get(position);
        Glide.with(context).load(productsBean.getThumbnailsUrl()).into(holder.goods_image);
        holder.goods_name.setText(TextUtils.isEmpty(productsBean.getProductName()) ? "" : productsBean.getProductName());
        holder.goods_price.setText("¥" + productsBean.getProductPrice());
        holder.goods_number.setText("x" + productsBean.getBuyCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.launcher(activity, productsBean.getProductId());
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
