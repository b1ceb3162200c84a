/*
 * Binds each top-level category from a caller-owned list into a row showing its name, product
 * count and sort value. A tap on a row passes that category's sort, id and code to
 * CategoryProductDetailActivity.launchers. The adapter holds the caller's list by reference, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.ParentCategoryBean;
import com.ralbevex.jqdby.view.activity.CategoryProductDetailActivity;

import java.util.ArrayList;

/**
 * 商品分类adapter: the top-level categories. Tapping one opens its detail with its children.
 */
public class CategoryGoodsAdapter extends RecyclerView.Adapter<CategoryGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy; it must not be null, since the count and binding read
     * it directly.
     */
    private ArrayList<ParentCategoryBean.DataBean> mContentList;

    public CategoryGoodsAdapter(Context context, ArrayList<ParentCategoryBean.DataBean> datas) {
        this.context = context;
        this.mContentList = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the anonymous click listener can capture it; every rebind replaces the listener
        // with one for the item now at this position.
        final ParentCategoryBean.DataBean categoryItemBean = mContentList.get(position);
        holder.tvCategoryName.setText(categoryItemBean.getProductCategoryName());
        // Fixed prefixes before the raw values: a count of 12 and sort 3 show as "商品数：12" and
        // "排序：3".
        holder.tvGoodsNum.setText("商品数：" + categoryItemBean.getProductCount());
        holder.tvPaixu.setText("排序：" + categoryItemBean.getSort());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sort value travels as "Number" (shown when editing this category), and the
                // category's own code is the ParentCode of its children.
                CategoryProductDetailActivity.launchers(context, categoryItemBean.getSort(),
                        categoryItemBean.getProductCategoryId(), categoryItemBean.getProductCategoryCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mContentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCategoryName;
        private final TextView tvGoodsNum;
        private final TextView tvPaixu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in item_category_goods, or the fields stay null and binding
            // fails at setText.
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            tvPaixu = itemView.findViewById(R.id.tv_paixu);
        }
    }
}
