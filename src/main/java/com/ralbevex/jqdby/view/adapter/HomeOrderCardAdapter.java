/*
 * Shows orders as cards in a RecyclerView, each with its number, a status label, the total and a
 * nested list of its products. setData feeds pages into records. onBindViewHolder fills the texts,
 * uses getOrderState for the label and whichShowAny for the action button and note line, and
 * builds a HomeOrderGoodsAdapter for the products. Taps on the action button and on the card go to
 * an optional listener with the order's status id and order id. The Activity is kept only to pass
 * into each child adapter.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderCardAdapter extends RecyclerView.Adapter<HomeOrderCardAdapter.ViewHolder> {

    private Context context;
    /**
     * Not used here except as an argument to HomeOrderGoodsAdapter.
     */
    private Activity activity;
    private List<AllOrderBean.DataBean.RecordsBean> records;
    /**
     * Optional; both click handlers check it for null first.
     */
    private OnOrderCardActionClickListener cardActionClickListener;
    private int pos;
    private int currentPosition;

    public HomeOrderCardAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Page 1 replaces the list, even with an empty batch, and any other page appends; an empty
     * later page leaves the rows shown. A null list throws.
     */
    public void setData(List<AllOrderBean.DataBean.RecordsBean> datas, int page) {
        if (page == 1) {
            records.clear();
            records.addAll(datas);
            notifyDataSetChanged();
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_order_item, parent, false));
        return viewHolder;
    }

    /**
     * Binds the record at position, which must be below getItemCount. The status id drives both
     * the label and the button setup, and the click handlers capture this bind's record.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AllOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        this.currentPosition = position;
        if (holder != null && currentPosition == position) {
            // title
            String orderNumber = context.getResources().getString(R.string.text_order_number, recordsBean.getOrderSn());
            holder.orderId.setText(orderNumber);

            // 订单状态
            holder.orderState.setText(getOrderState(recordsBean.getOrderStatusId()));

            // 合计支付
            String sumMoneyPay = context.getResources().getString(R.string.text_order_sum, recordsBean.getOrderAmount());
            holder.sumMoneyPay.setText(sumMoneyPay);

            // Runs on every bind so a reused holder gets its button and note line reset for this
            // record's status and cancel flag.
            whichShowAny(recordsBean.getOrderStatusId(), holder, recordsBean.getBuyOrSellerCancale());

            // 第一个动作
            holder.orderStateAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardActionClickListener != null) {
                        // Passes position, status id and order id. The same button stands for a
                        // different action under each status, so the status id is what tells them
                        // apart.
                        cardActionClickListener.onStateAction1(view, position, recordsBean.getOrderStatusId(), recordsBean.getOrderId());
                    }
                }
            });

            // A new child adapter and layout manager are built on each bind. With no products,
            // childRoot's adapter is cleared so it shows nothing.
            if (ToolUtils.isNotEmptyForList(products)) {
                HomeOrderGoodsAdapter homeOrderGoodsAdapter = new HomeOrderGoodsAdapter(context, products, activity, recordsBean.getOrderStatusId());
                holder.childRoot.setLayoutManager(new LinearLayoutManager(context));
                holder.childRoot.setAdapter(homeOrderGoodsAdapter);
            } else {
                holder.childRoot.setAdapter(null);
            }

            // item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardActionClickListener != null) {
                        // The second argument is the status id, not the position, matching the
                        // interface parameter order.
                        cardActionClickListener.onOrderCardItem(view, recordsBean.getOrderStatusId(), recordsBean.getOrderId());
                    }
                }
            });
        }
    }

    /**
     * 根据订单状态设置按钮显示和文字
     */
    private void whichShowAny(int orderStatusId, ViewHolder holder, int isBuyOrSellCancel) {
        // Resets the note line to hidden and the button to unselected first, because holders are
        // reused. After this, only status 6 shows tvContent, and only statuses 2, 3 and 4 leave
        // the button selected.
        holder.tvContent.setVisibility(View.GONE);
        holder.orderStateAction1.setSelected(false);
        switch (orderStatusId){
            case 1: // 待付款
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
            case 2: // 待接单
                // Statuses 2 to 4 show a selected button whose text names the next step in
                // handling the order.
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setText("同意接单");
                holder.orderStateAction1.setSelected(true);
                break;
            case 3: // 待发货
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setText("确认发货");
                holder.orderStateAction1.setSelected(true);
                break;
            case 4: // 待收货
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setText("确认送达");
                holder.orderStateAction1.setSelected(true);
                break;
            case 5: // 已完成
                holder.orderStateAction1.setVisibility(View.GONE);
                holder.orderStateAction1.setText("取消原因");
                break;
            case 6: // 已关闭
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setSelected(false);
                holder.orderStateAction1.setText("拒绝原因");
                // A cancel flag of 1 shows the buyer-cancelled pair of texts; any other value
                // shows the refusal pair. For example, status 6 with flag 1 gives a button reading
                // 取消原因 and the note 买家取消订单.
                if (isBuyOrSellCancel == 1) {
                    holder.orderStateAction1.setText("取消原因");
                    holder.tvContent.setText("买家取消订单");
                }else {
                    holder.orderStateAction1.setText("拒绝原因");
                    holder.tvContent.setText("用户拒绝订单");
                }
                break;
            // Ids 7 and 8 reach here too, so they get a label from getOrderState but no button.
            default:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取订单状态
     */
    private String getOrderState(int orderStatusId) {
        String string = "";
        // Ids 1 to 8 each have a label; any other id, such as 0, falls to the no-status label.
        switch (orderStatusId) {
            case 1:
                string = "待付款";
                break;

            case 2:
                string = "待接单";
                break;

            case 3:
                string = "待发货";
                break;

            case 4:
                string = "待收货";
                break;

            case 5:
                string = "已完成";
                break;

            case 6:
                string = "已关闭";
                break;

            case 7:
                string = "待退款";
                break;

            case 8:
                string = "待退货";
                break;

            default:
                string = "无状态";
                break;
        }
        return string;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; every id must be present in
     * home_order_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.order_state_action1)
        TextView orderStateAction1;
        @BindView(R.id.child_root)
        RecyclerView childRoot;
        @BindView(R.id.sum_money_pay)
        TextView sumMoneyPay;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onOrderCardItem gets the status id and order id, and onStateAction1 adds the position;
     * onStateAction2 takes only a position.
     */
    public interface OnOrderCardActionClickListener {
        void onOrderCardItem(View view, int orderStatusId, int orderId);

        void onStateAction1(View view, int position, int orderStatusId, int orderId);

        void onStateAction2(View view, int position);
    }
}
