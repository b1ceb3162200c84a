package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.EditGroupShoppingDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购优惠: the discount tiers of a group-buy activity, one row each. The activity fills the list
 * through getRecords and submits it as it stands.
 */
public class GroupShoppingPicAdapter2 extends RecyclerView.Adapter<GroupShoppingPicAdapter2.ViewHolder> {
    private Context context;
    private List<EditGroupShoppingDetailBean.DataBean.GrouPonActivityDiscountsBean> records;

    /**
     * Starts empty; tiers arrive through getRecords.
     */
    public GroupShoppingPicAdapter2(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    /**
     * Returns the live backing list, not a copy. Callers that change it must notify the adapter.
     */
    public List<EditGroupShoppingDetailBean.DataBean.GrouPonActivityDiscountsBean> getRecords() {
        return records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EditGroupShoppingDetailBean.DataBean.GrouPonActivityDiscountsBean discountsBean = records.get(position);
        holder.tvDiscount.setText("满" + discountsBean.getPrice() + "元 打" + discountsBean.getDiscount() + "折");
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDiscount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
        }
    }
}
