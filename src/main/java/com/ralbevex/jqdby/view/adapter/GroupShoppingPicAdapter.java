/*
 * Shows a list of image sources in rows of the home_group_shopping_pic_item layout, each loaded
 * into iv_photo through ToolUtils.glideLoadImage. setData fills the internal list, replacing it
 * when num is 1 and appending otherwise. Row taps report only the position to the optional
 * listener's onOrderCardItem.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupShoppingPicAdapter extends RecyclerView.Adapter<GroupShoppingPicAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty here and changed only by setData. getRecords exposes this same list.
     */
    private List<String> records;
    /**
     * Null until it is set, and while it is null, taps do nothing.
     */
    private OnOrderCardActionClickListener cardActionClickListener;

    public GroupShoppingPicAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    public List<String> getRecords() {
        return records;
    }

    /**
     * An empty datas leaves the list untouched even when num is 1, so a reload that returns no
     * images keeps the old ones. With [a, b] held: setData([c], 1) gives [c], setData([c], 2)
     * gives [a, b, c], and setData([], 1) keeps [a, b].
     */
    public void setData(List<String> datas, int num) {
        if (num == 1) {
            if (datas.size() > 0) {
                records.clear();
                records.addAll(datas);
                notifyDataSetChanged();
            }
        } else {
            if (datas.size() > 0) {
                records.addAll(datas);
                notifyDataSetChanged();
            }
        }

    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_group_shopping_pic_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry is passed directly as the image source to ToolUtils.glideLoadImage.
        String recordsBean = records.get(position);
        if (holder != null) {
            ToolUtils.glideLoadImage(context, recordsBean, holder.goodsImage, 6);
            //卡片点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // Only the position is passed. The receiver can read the image source with
                        // getRecords().get(position).
                        cardActionClickListener.onOrderCardItem(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView goodsImage;

        ViewHolder(View view) {
            super(view);
            // Fills goodsImage from the row's iv_photo view, so goodsImage is ready before any
            // bind.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnOrderCardActionClickListener {
        /**
         * 状态按钮点击
         */
        void onStateAction1(View view, int position, int number, int GrouPonId);

        /**
         * 状态按钮点击
         */
        void onStateAction2(View view, int position);

        /**
         * 状态按钮点击
         */
        void onStateAction3(View view, int position, TextView tvContent, int number, int GrouPonId);


        /**
         * 卡片点击
         */
        void onOrderCardItem(View view, int position);
    }

}
