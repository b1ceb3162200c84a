/*
 * Shows a paged list of product summary records. Each row has a Glide-loaded thumbnail, the
 * product name and a count followed by 件. Tapping a row opens the product detail screen through
 * GoodsDetailActivity.launcher with that record's product id. setDatas either replaces or extends
 * the adapter's own list page by page.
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
import com.ralbevex.jqdby.model.CommoditySummaryBean;
import com.ralbevex.jqdby.view.activity.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CommoditySummaryAdapter extends RecyclerView.Adapter<CommoditySummaryAdapter.ViewHolder> {
    private Context context;
    private List<CommoditySummaryBean.DataBean.RecordsBean> records;
    private Activity activity;

    public CommoditySummaryAdapter(Context context, Activity activity) {
        this.context = context;
        // Created here so setDatas always has a list to clear or add to.
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * A PageNo of 1 clears old rows first; any other page appends. For example, page 1 with 8
     * records followed by page 2 with 8 leaves 16 rows. The incoming list must not be null.
     */
    public void setDatas(List<CommoditySummaryBean.DataBean.RecordsBean> records, int PageNo) {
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.collect_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommoditySummaryBean.DataBean.RecordsBean recordsBean = records.get(position);
        String thumbnailsUrl = recordsBean.getThumbnailsUrl();

        Glide.with(context).load(thumbnailsUrl).into(holder.goodsImage);
        holder.goodsTitle.setText(recordsBean.getProductName());
        // A count of 3 shows as "3件".
        holder.goodsNumber.setText(recordsBean.getProdcutCount() + "件");

        // The listener captures this row's bean and is replaced whenever the holder is bound
        // again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity field, not the context, is what launches the detail screen.
                GoodsDetailActivity.launcher(activity, recordsBean.getProductId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView goodsImage;
        private final TextView goodsTitle;
        private final TextView goodsNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.GoodsImage);
            goodsTitle = itemView.findViewById(R.id.GoodsTitle);
            goodsNumber = itemView.findViewById(R.id.GoodsNumber);
        }
    }
}
