/*
 * Shows up to eight order-status tiles, each with a fixed icon and label chosen by position and a
 * count string supplied by the caller. setData replaces the counts, and the item count follows the
 * number of strings, so the i-th string appears on the tile fixed for position i. A tap reports a
 * one-based index and that tile's count to the listener.
 */
package com.ralbevex.jqdby.view.adapter;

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

import java.util.ArrayList;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder> {
    private OnHomeItemClickLinister homeItemClickLinister;
    private Context context;
    private ArrayList<String> homePagerBeans;

    public HomePageAdapter(Context context) {
        this.context = context;
        homePagerBeans = new ArrayList<>();
    }

    public void setData(ArrayList<String> orderitem) {
        // Only lists of 1 to 8 items are accepted; an empty list or one with 9 or more is ignored
        // and the old counts stay, because onBindViewHolder has tiles only for positions 0 to 7. A
        // null list throws.
        if (orderitem.size() > 0 && orderitem.size() < 9) {
            homePagerBeans.clear();
            homePagerBeans.addAll(orderitem);
            notifyDataSetChanged();
        }
    }

    public void setHomeItemClickLinister(OnHomeItemClickLinister homeItemClickLinister) {
        this.homeItemClickLinister = homeItemClickLinister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each case sets the tile's icon and label; the count text uses the same lookup in every
        // case.
        switch (position){
            case 0:
                Glide.with(context).load(R.mipmap.daifukuana).into(holder.isMerchantimg);
                holder.isStatePayment.setText("待付款");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 1:
                Glide.with(context).load(R.mipmap.daijiedana).into(holder.isMerchantimg);
                holder.isStatePayment.setText("待接单");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 2:
                Glide.with(context).load(R.mipmap.daifuhuo).into(holder.isMerchantimg);
                holder.isStatePayment.setText("待发货");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 3:
                Glide.with(context).load(R.mipmap.yifahuo).into(holder.isMerchantimg);
                holder.isStatePayment.setText("已发货");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 4:
                Glide.with(context).load(R.mipmap.yiwancheng).into(holder.isMerchantimg);
                holder.isStatePayment.setText("已完成");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 5:
                Glide.with(context).load(R.mipmap.yiguanbi).into(holder.isMerchantimg);
                holder.isStatePayment.setText("已关闭");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 6:
                Glide.with(context).load(R.mipmap.daituikuan).into(holder.isMerchantimg);
                holder.isStatePayment.setText("待退款");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
            case 7:
                Glide.with(context).load(R.mipmap.daituihuo).into(holder.isMerchantimg);
                holder.isStatePayment.setText("待退货");
                holder.goodsNumber.setText(homePagerBeans.get(position));
                break;
        }
        // position is the final parameter captured at bind time. Example: tapping the first tile
        // sends 1 and the first string in homePagerBeans.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeItemClickLinister != null) {
                    homeItemClickLinister.onHomeItemClick(position+1,homePagerBeans.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return homePagerBeans.size();
    }


    /**
     * Inner rather than static, and it looks up its three views once per holder with findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView isMerchantimg;
        private final TextView isStatePayment;
        private final TextView goodsNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            isMerchantimg = (ImageView) itemView.findViewById(R.id.isMerchantimg);
            goodsNumber = (TextView) itemView.findViewById(R.id.goodsNumber);
            isStatePayment = (TextView) itemView.findViewById(R.id.isStatePayment);
        }
    }

    /**
     * count is the same string shown on the tile.
     */
    public interface OnHomeItemClickLinister {
        void onHomeItemClick(int position, String count);
    }


}
