/*
 * Supplies pages for a picture carousel. Each page loads one DataBean's image URL with Glide and
 * labels it with its one-based position over the total. The Banner library creates holders through
 * onCreateHolder and calls onBindView with the data position and the list size it passes in.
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
import com.ralbevex.jqdby.model.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 商品轮播图: one page per picture with its number, e.g. "2/5".
 */
public class ImageTitleNumAdapter extends BannerAdapter<DataBean, ImageTitleNumAdapter.BannerViewHolder> {
    /**
     * Used to inflate pages and to start Glide; the data list itself is held by the BannerAdapter
     * superclass.
     */
    private Context context;

    public ImageTitleNumAdapter(Context context, List<DataBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Banner pages must fill the whole pager, so the page layout is match_parent both ways.
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner_image_num, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, int position, int size) {
        Glide.with(context).load(data.getImageUrl()).into(holder.imageView);
        // position is zero-based, so of five pages the first reads 1/5 and the last 5/5.
        holder.numIndicator.setText((position + 1) + "/" + size);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView numIndicator;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_image);
            numIndicator = view.findViewById(R.id.banner_num_indicator);
        }
    }
}
