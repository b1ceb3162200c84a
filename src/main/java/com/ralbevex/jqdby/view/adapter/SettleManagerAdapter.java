/*
 * Keeps its own list of settlements, filled page by page through setData. Each row shows the
 * record's shop price, its settlement number and a state label. Tapping a row opens the detail
 * screen for that record's SettleMentId. getSettleState is static and depends on nothing in the
 * adapter.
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
import com.ralbevex.jqdby.model.SettleOrderBean;
import com.ralbevex.jqdby.view.activity.SettleManagerDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists settlements. Tapping a row opens the settlement detail for its SettleMentId.
 */
public class SettleManagerAdapter extends RecyclerView.Adapter<SettleManagerAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and changed only in setData, which notifies the adapter after every
     * change it makes.
     */
    private List<SettleOrderBean.DataBean.RecordsBean> records;

    public SettleManagerAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the list and later pages append. An empty page is ignored.
     */
    public void setData(List<SettleOrderBean.DataBean.RecordsBean> datas, int PageNo) {
        // Page 1 with 10 records replaces whatever rows were there with those 10, and page 2 with
        // 10 more then gives 20 rows. datas must not be null, since size() is called on it.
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.verify_account_manager_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettleOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The price is concatenated as returned, after a fixed label and a currency sign.
        holder.tvOrderNumber.setText("结算金额：¥" + recordsBean.getShopPrice());
        // Concatenating with an empty string turns the settlement number into text, so a null
        // number appears as the word null in the formatted string.
        holder.tvSettleNumber.setText(context.getResources().getString(R.string.text_settle_number, recordsBean.getCSettlementSN() + ""));
        //1待打款 2冻结中 3打款失败 4结算成功
        holder.tvWaitAction.setText(getSettleState(recordsBean.getSettleMentState()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettleManagerDetailActivity.launchers(context, recordsBean.getSettleMentId());
            }
        });
    }

    /**
     * The same codes as the settlement search tags; any other state shows blank.
     */
    public static String getSettleState(int settleMentState) {
        // For example, 3 returns 打款失败, while 0 or 5 fall through to the empty string.
        switch (settleMentState) {
            case 1:
                return "待打款";
            case 2:
                return "冻结中";
            case 3:
                return "打款失败";
            case 4:
                return "结算成功";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvOrderNumber;
        private final TextView tvSettleNumber;
        private final TextView tvWaitAction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            tvSettleNumber = itemView.findViewById(R.id.tv_settle_number);
            tvWaitAction = itemView.findViewById(R.id.tv_wait_action);
        }
    }
}
