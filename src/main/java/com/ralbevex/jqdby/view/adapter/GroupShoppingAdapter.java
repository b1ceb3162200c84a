/*
 * Shows group-buy records as cards in the home_group_shopping_item layout, in a list that setData
 * either replaces or extends page by page. Binding fills the image, title, introduction and
 * community name, then getProductState sets the status label and the texts of the two action
 * buttons from the record's state. The left and right buttons route by that same state. In state 1
 * (not started) they open the edit screen or call onStateAction2 on the listener. In every other
 * state they open the commodity summary or the group order list. Card taps report the position and
 * group-buy id to onOrderCardItem.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.GroupShoppingitemBean;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.activity.AddOrEditGroupShoppingActivity;
import com.ralbevex.jqdby.view.activity.CommoditySummaryActivity;
import com.ralbevex.jqdby.view.activity.MassOfFirstOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupShoppingAdapter extends RecyclerView.Adapter<GroupShoppingAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor and changed by setData. getRecords returns this same list,
     * so anything edited through it needs a notify call before it appears.
     */
    private List<GroupShoppingitemBean.DataBean.RecordsBean> records;
    private int orderState;
    private OnOrderCardActionClickListener cardActionClickListener;
    private Resources resources;
    private Activity activity;

    public GroupShoppingAdapter(Context context, int orderState, Resources resources, Activity activity) {
        this.context = context;
        this.resources = resources;
        this.orderState = orderState;
        this.records = new ArrayList<>();
        this.activity = activity;
    }

    public List<GroupShoppingitemBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * num == 1 replaces the list; any other value appends. An empty datas changes nothing when
     * appending, while a reload that returns no rows empties the list. Every change redraws the
     * whole list.
     */
    public void setData(List<GroupShoppingitemBean.DataBean.RecordsBean> datas, int num) {
        if (num == 1) {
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

    /**
     * Optional. While it is null, right-button taps in state 1 and card taps do nothing.
     */
    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_group_shopping_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners below capture position and recordsBean from this bind. setData redraws
        // every row, so both are refreshed whenever the list changes through it.
        GroupShoppingitemBean.DataBean.RecordsBean recordsBean = records.get(position);
        if (holder != null) {
            ToolUtils.glideLoadImage(context, recordsBean.getGrouPonPic(), holder.goodsImage, 6);
            holder.tvTitle.setText(recordsBean.getGrouPonName());
            holder.tvGoodsPrice.setText(recordsBean.getGrouPonIntroduction());
            holder.tvActionStock.setText(recordsBean.getCommunityName());
            // Called for its effects on the holder: the label text and color and the button texts.
            // Its returned string is not needed here.
            getProductState(recordsBean, holder);
            holder.orderStateAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 1 is the not-started case in getProductState and opens the edit screen
                    // for this group-buy id. States 2 and 3 and any unknown value open
                    // CommoditySummaryActivity instead.
                    if (recordsBean.getState()==1){
                        AddOrEditGroupShoppingActivity.launchers(activity,  2,recordsBean.getGrouPonId());
                    }else {
                        Intent intent = new Intent(activity, CommoditySummaryActivity.class);
                        // The receiving screen reads the id under the key GrouPonId, so the key
                        // must match there.
                        intent.putExtra("GrouPonId", recordsBean.getGrouPonId());
                        activity.startActivity(intent);
                    }
                }
            });
            holder.orderStateAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For not-started records, the button labelled delete group buy passes only
                    // the view and position to the listener. The caller can find the record with
                    // getRecords().get(position).
                    if (recordsBean.getState() == 1) {
                        if (cardActionClickListener != null) {
                            cardActionClickListener.onStateAction2(v, position);
                        }
                    } else {
                        // For every other state, unknown ones included, the right button opens the
                        // order screen keyed by the business account id rather than the group-buy
                        // id.
                        Intent intent = new Intent(activity, MassOfFirstOrderActivity.class);
                        intent.putExtra("BusAccountId", recordsBean.getBusAccountId());
                        activity.startActivity(intent);
                    }
                }
            });

            //卡片点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onOrderCardItem(v, position, recordsBean.getGrouPonId());
                    }
                }
            });
        }
    }

    /**
     * Maps getState to a label and button setup and returns the label. State 1 is not started,
     * with the right button in its layout colors and edit/delete texts. State 2 is in progress and
     * state 3 is ended; both use the blue right button and summary/orders texts, and 3 also
     * lightens the label. Any other value sets only the not-started label text and color.
     */
    private String getProductState(GroupShoppingitemBean.DataBean.RecordsBean records, ViewHolder holder) {
        String setState = "";
        Log.e("recordsBeansss", "" + records.getState());
        switch (records.getState()) {
            case 1:
                setState = "未开始";
                holder.tvContent.setTextColor(Color.parseColor("#5B78A0"));
                holder.orderStateAction2.setVisibility(View.VISIBLE);
                // Restores the colors captured when the holder was built, because a row recycled
                // from state 2 or 3 still carries the blue color.
                holder.orderStateAction2.setTextColor(holder.defaultAction2Colors);
                holder.orderStateAction1.setText("团购编辑");
                holder.orderStateAction2.setText("删除团购");

                break;
            case 2:
                setState = "进行中";
                holder.tvContent.setTextColor(Color.parseColor("#5B78A0"));
                holder.orderStateAction2.setVisibility(View.VISIBLE);
                holder.orderStateAction2.setTextColor(resources.getColor(R.color.color_3C82FE));
                holder.orderStateAction1.setText("商品汇总");
                holder.orderStateAction2.setText("团购订单");
                break;
            case 3:
                setState = "已结束";
                // A lighter color than the one used for states 1 and 2 sets ended records apart.
                holder.tvContent.setTextColor(Color.parseColor("#B7C4D7"));
                holder.orderStateAction2.setVisibility(View.VISIBLE);
                holder.orderStateAction2.setTextColor(resources.getColor(R.color.color_3C82FE));
                holder.orderStateAction1.setText("商品汇总");
                holder.orderStateAction2.setText("团购订单");
                break;
            default:
                setState = "未开始";
                holder.tvContent.setTextColor(Color.parseColor("#5B78A0"));
                break;
        }

        // The label is set after the switch, so every branch, the default included, writes
        // tvContent.
        holder.tvContent.setText(setState);
        return setState;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_id)
        TextView orderId;//订单id
        @BindView(R.id.order_state)
        TextView orderState;//订单状态
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_action_stock)
        TextView tvActionStock;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.order_state_action1)
        TextView orderStateAction1;//操作按钮左----根据订单状态不同
        @BindView(R.id.order_state_action2)
        TextView orderStateAction2;//操作按钮右---根据订单状态不同
        @BindView(R.id.order_state_action3)
        TextView orderStateAction3;
        @BindView(R.id.tv_goods_recommend)
        TextView tvGoodsRecommend;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        /**
         * Captured from orderStateAction2 before any state recolors it, so it holds the layout's
         * own colors for state 1 to restore.
         */
        ColorStateList defaultAction2Colors;

        ViewHolder(View view) {
            super(view);
            // Must run first, because it fills the annotated fields that the next line reads.
            ButterKnife.bind(this, view);
            defaultAction2Colors = orderStateAction2.getTextColors();
        }
    }


    /**
     * 订单卡片点击事件
     */
    public interface OnOrderCardActionClickListener {
        /**
         * 状态按钮点击
         *
         * @param view     点击的视图
         * @param position 点击的位置
         */
        void onStateAction1(View view, int position, int number, int GrouPonId);

        /**
         * 状态按钮点击
         *
         * @param view     点击的视图
         * @param position 点击的位置
         */
        void onStateAction2(View view, int position);

        /**
         * 状态按钮点击
         *
         * @param view     点击的视图
         * @param position 点击的位置
         */
        void onStateAction3(View view, int position, TextView tvContent, int number, int GrouPonId);


        /**
         * 卡片点击
         *
         * @param view     点击的视图
         * @param position 点击的位置
         */
        void onOrderCardItem(View view, int position, int GrouPonId);
    }

}
