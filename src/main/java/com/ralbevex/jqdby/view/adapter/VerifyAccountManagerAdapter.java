/*
 * Lists settlement orders page by page. Each row shows the order number, the settlement number and
 * a settlement status label, and a tap opens VerifyAccountDetailActivity with the record's POBId.
 * The ViewHolder's fields are filled by ButterKnife.bind through the matching ViewBinding class.
 * setData treats page 1 as a replacement and later pages as appends.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.VerifyAccountOrderBean;
import com.ralbevex.jqdby.view.activity.VerifyAccountDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class VerifyAccountManagerAdapter extends RecyclerView.Adapter<VerifyAccountManagerAdapter.ViewHolder> {
    private Context context;
    private List<VerifyAccountOrderBean.DataBean.RecordsBean> records;

    public VerifyAccountManagerAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public List<VerifyAccountOrderBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * Empty pages are skipped entirely, so page 1 with no results keeps the rows shown before,
     * while a non-empty page 1 replaces them.
     */
    public void setData(List<VerifyAccountOrderBean.DataBean.RecordsBean> datas, int PageNo) {
        if (PageNo == 1) {
            if (datas.size() > 0) {
                this.records.clear();
                this.records.addAll(datas);
                notifyDataSetChanged();
            }
        } else {
            if (datas.size() > 0) {
                this.records.addAll(datas);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public VerifyAccountManagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VerifyAccountManagerAdapter.ViewHolder viewHolder = new VerifyAccountManagerAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.verify_account_manager_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyAccountManagerAdapter.ViewHolder holder, int position) {
        VerifyAccountOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        if (holder != null) {
            // Both texts come from format string resources with the value inserted as the
            // argument. The settlement number is converted to a String first so it fills a string
            // placeholder.
            holder.tvOrderNumber.setText(context.getResources().getString(R.string.text_order_number2, recordsBean.getOrderSn()));
            holder.tvSettleNumber.setText(context.getResources().getString(R.string.text_settle_number, recordsBean.getCSettlementSN() + ""));
            //1未结算 2已结算 3冻结中
            setStatues(recordsBean.getPOBState(), holder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VerifyAccountDetailActivity.launchers(context,recordsBean.getPOBId());
                }
            });
        }
    }

    /**
     * Maps 1, 2 and 3 to the unsettled, settled and frozen labels. Any other state leaves the
     * label as the recycled holder last had it. Each call also logs the state at error level under
     * the tag pobState.
     */
    private void setStatues(int pobState, ViewHolder holder) {
        Log.e("pobState", pobState + "");
        switch (pobState) {
            case 1:
                holder.tvWaitAction.setText("未结算");
                break;
            case 2:
                holder.tvWaitAction.setText("已结算");
                break;
            case 3:
                holder.tvWaitAction.setText("冻结中");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The fields are package-private because ButterKnife.bind assigns them from the binding class
     * in the same package. Making them private would stop that assignment.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_settle_number)
        TextView tvSettleNumber;
        @BindView(R.id.tv_wait_action)
        TextView tvWaitAction;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
