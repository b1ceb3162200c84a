/*
 * Shows each product of an order with its thumbnail, its name and a label saying whether it has
 * been commented on. A row tap goes to an optional listener along with the row position and the
 * product id. The list is the caller's own and is read directly on every count and bind. The tap
 * handler reads the listener field only when the tap happens, so the listener can be set or
 * replaced at any time.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.ProductCommentBean;

import java.util.ArrayList;

/**
 * 评价商品列表: the products of one order with their comment state. A tap hands the product id to
 * the listener.
 */
public class ProductCommentListAdapter extends RecyclerView.Adapter<ProductCommentListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ProductCommentBean.DataBean> data;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnOrderCardActionClickListener cardActionClickListener;

    /**
     * Keeps the caller's list itself; the caller fills it and notifies the adapter.
     */
    public ProductCommentListAdapter(Context context, ArrayList<ProductCommentBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.group_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductCommentBean.DataBean dataBean = data.get(position);
        Glide.with(context).load(dataBean.getThumbnailsUrl()).into(holder.goods_commment_image);
        holder.goods_commment_name.setText(dataBean.getProductName());
        // Only the value 1 counts as commented; 0 or any other value shows the not-commented label
        // in the second color.
        if (dataBean.getIsComment() == 1) {
            holder.goods_commment_ispingjia.setText("已评价");
            holder.goods_commment_ispingjia.setTextColor(Color.parseColor("#3C82FE"));
        } else {
            holder.goods_commment_ispingjia.setText("未评价");
            holder.goods_commment_ispingjia.setTextColor(Color.parseColor("#E0483B"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after the row was bound still receives the
                // tap.
                if (cardActionClickListener != null) {
                    // Passes the position this row was bound at, together with the product id of
                    // the bean bound with it.
                    cardActionClickListener.onOrderCardItem(v, position, dataBean.getProductId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView goods_commment_image;
        private final TextView goods_commment_name;
        private final TextView goods_commment_ispingjia;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_commment_image = itemView.findViewById(R.id.goods_commment_image);
            goods_commment_name = itemView.findViewById(R.id.goods_commment_name);
            goods_commment_ispingjia = itemView.findViewById(R.id.goods_commment_ispingjia);
        }
    }

    /**
     * Implemented by the screen that owns the list. onOrderCardItem receives the tapped view, its
     * bound position and the product id.
     */
    public interface OnOrderCardActionClickListener {
        /**
         * 状态按钮点击
         */
        void onStateAction1(View view, int position, int orderStatusId, int OrderId);

        /**
         * 状态按钮点击
         */
        void onStateAction2(View view, int position);

        /**
         * 卡片点击
         */
        void onOrderCardItem(View view, int position, int productId);
    }
}
