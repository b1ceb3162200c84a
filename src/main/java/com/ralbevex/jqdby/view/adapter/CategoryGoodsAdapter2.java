/*
 * Lists product categories in a RecyclerView with one header row above them. Each content row
 * shows the category name, product count and sort value, plus edit and delete actions. Positions
 * are shifted by the header, so adapter position 1 maps to the first entry of the caller's list.
 * Edit and delete taps go to an optional OnActionClickListener with that list index and do not
 * change the list here.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.ParentCategoryBean;

import java.util.ArrayList;

/**
 * 商品分类adapter
 */


public class CategoryGoodsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; getItemViewType only ever returns the header or content type.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Subtracted from the adapter position in onBindViewHolder to get the list index.
     */
    private int mHeaderCount = 1;//头部View个数
    /**
     * Stays 0, so isBottomView always returns false.
     */
    private int mBottomCount = 0;//底部View个数
    private Context context;
    /**
     * Held by reference; changes the caller makes appear after a notify call.
     */
    private ArrayList<ParentCategoryBean.DataBean> mContentList;
    public CategoryGoodsAdapter2.OnActionClickListener onActionClickListener;

    public CategoryGoodsAdapter2(Context context, ArrayList<ParentCategoryBean.DataBean> datas) {
        this.context = context;
        this.mContentList = datas;
    }


    public void setOnActionClickListener(CategoryGoodsAdapter2.OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * 内容长度
     */
    public int getContentItemCount() {
        return mContentList.size();
    }

    /**
     * 是否是Header
     */
    public boolean isHeaderView(int position) {
        // With mHeaderCount at 1, only position 0 is a header.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 是否是Bottom
     */
    public boolean isBottomView(int position) {
        // With 1 header and 3 categories, positions 4 and above would count as bottom, but only
        // while mBottomCount is nonzero.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and content rows inflate different layouts.
        if (viewType == ITEM_TYPE_HEADER) {
            return new CategoryGoodsAdapter2.HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_category_detail_title, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new CategoryGoodsAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_category_detail_item, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return null;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Adapter position 3 minus one header gives list index 2.
        final int positions = i - mHeaderCount;
        final int finalPosition = i - mHeaderCount - getContentItemCount();
        if (viewHolder instanceof CategoryGoodsAdapter2.ViewHolder) {
            // Only content holders reach this lookup, and they never sit at position 0, so
            // positions is at least 0.
            final ParentCategoryBean.DataBean categoryItemBean = mContentList.get(positions);
            ((CategoryGoodsAdapter2.ViewHolder) viewHolder).tvCategoryName.setText(categoryItemBean.getProductCategoryName());
            ((CategoryGoodsAdapter2.ViewHolder) viewHolder).tvGoodsNum.setText(categoryItemBean.getProductCount());
            ((CategoryGoodsAdapter2.ViewHolder) viewHolder).tvPaixu.setText(categoryItemBean.getSort());
            ((CategoryGoodsAdapter2.ViewHolder) viewHolder).tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onActionClickListener != null) {
                        onActionClickListener.onStateAction1(view, positions, categoryItemBean);
                    }
                }
            });

            ((CategoryGoodsAdapter2.ViewHolder) viewHolder).tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onActionClickListener != null) {
                        onActionClickListener.onStateAction2(view, positions);
                    }
                }
            });

        } else if (viewHolder instanceof CategoryGoodsAdapter2.HeaderViewHolder) {

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, matching mHeaderCount of 1.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row, so an empty list still shows one header.
        return mContentList.size() + 1;
    }


    /**
     * onBindViewHolder sets nothing on the header, so it shows its layout as inflated.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {


        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * CategoryGoodsAdapter2$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_paixu)
        TextView tvPaixu;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_del)
        TextView tvDel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * onStateAction1 reports an edit with the list index and bean; onStateAction2 reports a delete
     * with the index only.
     */
    public interface OnActionClickListener {
        void onStateAction1(View view, int position, ParentCategoryBean.DataBean categoryItemBean);

        void onStateAction2(View view, int position);
    }


}
