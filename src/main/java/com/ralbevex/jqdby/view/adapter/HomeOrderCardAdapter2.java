/*
 * Shows a list of orders as cards, each with an order number, a status label, a total, an action
 * button and a nested list of its products. Callers load pages through setData, which replaces or
 * extends the adapter's own record list, and onBindViewHolder reads from that list by position.
 * Each record's status id drives both the label from getOrderState and the button and note setup
 * in whichShowAny. Taps on a card or its action button go, with the order's status and id, to the
 * listener set through setCardActionClickListener; nothing happens while none is set.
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

public class HomeOrderCardAdapter2 extends RecyclerView.Adapter<HomeOrderCardAdapter2.ViewHolder> {
    private Context context;
    private int currentPosition;
    private int pos;
    /**
     * Owned by the adapter and created empty in the constructor; setData copies incoming items
     * into it rather than keeping the caller's list.
     */
    private List<AllOrderBean.DataBean.RecordsBean> records;
    private OnOrderCardActionClickListener cardActionClickListener;

    /**
     * Page 1 replaces the list and any other page number appends, but only when the incoming list
     * has items, so an empty page 1 leaves the earlier records on screen. A null list throws on
     * size().
     */
    public void setData(List<AllOrderBean.DataBean.RecordsBean> oroderitem, int pageNo) {
        if (pageNo == 1) {
            if (oroderitem.size()>0){
                records.clear();
                records.addAll(oroderitem);
              notifyDataSetChanged();
            }

        } else {
            if (oroderitem.size()>0) {
                records.addAll(oroderitem);
             notifyDataSetChanged();
            }

        }
    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    private Activity activity;

    public HomeOrderCardAdapter2(Context context,Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_order_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        currentPosition = position;

        if (holder != null && currentPosition == position) {
            // The order number and total are inserted into string resources as format arguments,
            // so their surrounding wording comes from the resource text.
            String orderNumber = context.getResources().getString(R.string.text_order_number, recordsBean.getOrderSn());
            holder.orderId.setText(orderNumber);
            holder.orderState.setText(getOrderState(recordsBean.getOrderStatusId()));
            String sumMoneyPay = context.getResources().getString(R.string.text_order_sum, recordsBean.getOrderAmount());
            holder.sumMoneyPay.setText(sumMoneyPay);
            // Runs on every bind because holders are recycled, and whichShowAny first resets the
            // note and button state.
            whichShowAny(recordsBean.getOrderStatusId(), holder,recordsBean.getBuyOrSellerCancale());
            holder.orderStateAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // position and recordsBean are the values captured at this bind, not
                        // looked up again at tap time.
                        cardActionClickListener.onStateAction1(v, position, recordsBean.getOrderStatusId(), recordsBean.getOrderId());
                    }
                }
            });
            // A new GroupOrderGoodsAdapter is built on each bind; with no products the adapter is
            // cleared so a recycled holder does not keep another order's products.
            if (ToolUtils.isNotEmptyForList(products)) {
                GroupOrderGoodsAdapter homeOrderGoodsAdapter = new GroupOrderGoodsAdapter(context, products,activity, recordsBean.getOrderStatusId() );
                holder.childRoot.setLayoutManager(new LinearLayoutManager(context));
                holder.childRoot.setAdapter(homeOrderGoodsAdapter);
            } else {
                holder.childRoot.setAdapter(null);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onOrderCardItem(v, recordsBean.getOrderStatusId(), recordsBean.getOrderId());
                    }
                }
            });
        }


    }

    /**
     * Sets the action button and tvContent from the status id. Statuses 4 and 6 hide the button
     * after the reset at the top of this method. Unknown ids hide the button.
     */
    private void whichShowAny(int orderStatusId, ViewHolder holder,int isBuyOrSellCancel) {
        // Reset first so a holder reused from a status-5 row does not keep its note or selected
        // button.
        holder.tvContent.setVisibility(View.GONE);
        holder.orderStateAction1.setSelected(false);
        switch (orderStatusId) {
            // 1-待发货
            case 1:
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setText("确认发货");
                holder.orderStateAction1.setSelected(true);
                break;
            // 2-已发货
            case 2:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
            // 3-已完成
            case 3:
                holder.orderStateAction1.setVisibility(View.GONE);
                holder.orderStateAction1.setVisibility(View.GONE);
                holder.orderStateAction1.setText("取消原因");
                break;
            case 4:
            case 6:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
            // 5-已关闭
            case 5:
                 holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setSelected(false);
                holder.orderStateAction1.setText("拒绝原因");

                // Example: status 5 with isBuyOrSellCancel 1 shows the cancel-reason text and the
                // buyer note; 0 or any other value shows the refusal text and the user note.
                if(isBuyOrSellCancel==1){
                    holder.orderStateAction1.setText("取消原因");
                    holder.tvContent.setText("买家取消订单");
                }
                else {
                    holder.orderStateAction1.setText("拒绝原因");
                    holder.tvContent.setText("用户拒绝订单");
                }

                break;
            default:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Turns a status id into the label shown in the card header. Ids 1 and 4 return the same text,
     * and ids outside 1 to 8 get the fallback label. Ids 7 and 8 get a label here but fall to the
     * default branch in whichShowAny, which hides the button.
     */
    private String getOrderState(int orderStateNumber) {
        switch (orderStateNumber) {
            case 1:
                return "待发货";
            case 2:
                return "已发货";
            case 3:
                return "已完成";
            case 4:
                return "待发货";
            case 5:
                return "已关闭";
            case 6:
                return "待收货";
            case 7:
                return "待退款";
            case 8:
                return "待退货";
            default:
                return "无状态";
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.child_root)
        RecyclerView childRoot;
        @BindView(R.id.sum_money_pay)
        TextView sumMoneyPay;
        @BindView(R.id.order_state_action1)
        TextView orderStateAction1;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields through
            // HomeOrderCardAdapter2$ViewHolder_ViewBinding, which assigns them directly, so they
            // cannot be private.
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Implemented by the screen hosting the list; this adapter calls onOrderCardItem for card taps
     * and onStateAction1 for action-button taps.
     */
    public interface OnOrderCardActionClickListener {
        void onOrderCardItem(View view, int orderState, int orderId);

        void onStateAction1(View view, int position, int orderState, int orderId);

        void onStateAction2(View view, int position);
    }

}
