/*
 * Shows product records as cards in a RecyclerView, with the card layout varying by an orderState
 * value fixed when the adapter is built. Callers feed pages through setData, onCreateViewHolder
 * inflates home_on_shelves_item, and the ViewHolder binds its views. onBindViewHolder fills the
 * texts, lets getApplayState set visibility for orderState, then picks the status text from that
 * result. Taps on the three action views and on the whole card are forwarded to an optional
 * listener, along with the record's position and data.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.ralbevex.jqdby.model.ProductItemBean;
import com.ralbevex.jqdby.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeOnShelvesAdapter  extends RecyclerView.Adapter<HomeOnShelvesAdapter.ViewHolder> {

    private Context context;
    /**
     * Optional; each click handler checks it for null, so taps before setCardActionClickListener
     * do nothing.
     */
    private OnOrderCardActionClickListener cardActionClickListener;
    /**
     * Only 3, 4 and 5 change the card in getApplayState, and only 4 changes the status text. Since
     * it never changes after construction, every card of one adapter takes the same branch.
     */
    private int orderState;
    private List<ProductItemBean.DataBean.RecordsBean> records;

    /**
     * Returns the live backing list, not a copy, so edits through it change what getItemCount
     * reports without any notify call.
     */
    public List<ProductItemBean.DataBean.RecordsBean> getRecords(){
        return records;
    }
    public HomeOnShelvesAdapter(Context context, int orderState){
        this.context = context;
        this.orderState = orderState;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the list, even with an empty batch, and any other page appends; an empty
     * later page leaves the rows shown. A null list throws.
     */
    public void setData(List<ProductItemBean.DataBean.RecordsBean> datas,int page){
        if (page == 1) {
            records.clear();
            records.addAll(datas);
            notifyDataSetChanged();
        }else {
            if (datas.size() > 0){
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
    public HomeOnShelvesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new HomeOnShelvesAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_on_shelves_item, parent, false));
        return viewHolder;
    }

    /**
     * Fills one card from records at position, which must be below getItemCount. Every click
     * handler set here captures this bind's position and record, and rebinding replaces them.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeOnShelvesAdapter.ViewHolder holder, int position) {
        final ProductItemBean.DataBean.RecordsBean recordsBean = records.get(position);
        if (holder != null) {
            // title
            Resources resources = context.getResources();
            // The product number is inserted as the format argument of the text_goods_number
            // string.
            String orderNumber = resources.getString(R.string.text_goods_number, recordsBean.getProucutNo());
            holder.orderId.setText(orderNumber);

            // 商品编号
            holder.orderState.setText("#" + recordsBean.getProucutNo());

            // 商品图片
            ToolUtils.glideLoadImage(context, recordsBean.getProductPic(), holder.goodsImage, 6);

            // 商品名字
            holder.tvTitle.setText(recordsBean.getProductName());

            // 商品价格
            holder.tvGoodsPrice.setText("¥" + recordsBean.getSalestPrice());

            // 库存
            holder.tvActionStock.setText("库存"+recordsBean.getProductStock());

            // 销量
            holder.tvGoodsNum.setText("销量"+recordsBean.getSellCount());

            // For a state other than 0 or 1, this call also marks the record with setIsCheck(2),
            // and it does so on every bind.
            String productState = getProductState(recordsBean);

            // Must run before the visibility test below, since it decides whether llBottom is
            // shown; with orderState 3 the bar is hidden and tvContent keeps whatever text it had.
            getApplayState(recordsBean, holder);
            if (holder.llBottom.getVisibility() == View.VISIBLE){
                if (orderState == 4){
                    holder.tvContent.setText("未通过");
                }else {
                    holder.tvContent.setText(productState);
                }
            }
            // An isRecommend of 0 hides the recommend label; any other value shows it.
            holder.tvGoodsRecommend.setVisibility(recordsBean.getIsRecommend() == 0 ? View.GONE : View.VISIBLE);

            holder.orderStateAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardActionClickListener != null) {
                        // Sends the product id with a fixed 1 as the last argument.
                        cardActionClickListener.onStateAction1(view, position,recordsBean.getProductId(),1);
                    }
                }
            });

            holder.orderStateAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onStateAction2(view, position);
                    }
                }
            });

            // （取消）推荐
            holder.orderStateAction3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardActionClickListener != null) {
                        // Hands over tvContent itself so the listener can rewrite the status text,
                        // plus the recommend flag and product state as read at bind time.
                        cardActionClickListener.onStateAction3(view, position, holder.tvContent,recordsBean.getIsRecommend(),recordsBean.getProductState());
                    }
                }
            });

            // item
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onOrderCardItem(view, position, recordsBean.getProductId());
                    }
                }
            });
        }
    }

    /**
     * Starts from tag hidden and bottom bar shown, then adjusts by orderState. With 3 it shows the
     * tag and hides the bar; with 4 it hides stock and sales, shows action1 as a reason button in
     * a fixed color and hides action3; with 5 it recolors the stock text. Other values keep the
     * starting state.
     */
    private void getApplayState(ProductItemBean.DataBean.RecordsBean recordsBean, ViewHolder holder) {
        holder.ivTag.setVisibility(View.GONE);
        holder.llBottom.setVisibility(View.VISIBLE);
        if (orderState == 3){
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.llBottom.setVisibility(View.GONE);
        }else if (orderState == 4){
            holder.tvGoodsNum.setVisibility(View.GONE);
            holder.tvActionStock.setVisibility(View.GONE);
            holder.orderStateAction1.setVisibility(View.VISIBLE);
            holder.orderStateAction1.setText("查看原因");
            holder.orderStateAction1.setTextColor(Color.parseColor("#092D5D"));
            holder.orderStateAction3.setVisibility(View.GONE);
        }else if (orderState == 5){
            holder.tvActionStock.setTextColor(Color.parseColor("#E8330F"));
        }
    }

    /**
     * Maps states 0 and 1 to their labels. Any other value gets the same label as 0 and also sets
     * isCheck to 2 on the record, so this call changes the bean.
     */
    private String getProductState(ProductItemBean.DataBean.RecordsBean recordsBean) {
        String string;
        switch (recordsBean.getProductState()){
            case 0:
                string = "未上架";
                break;
            case 1:
                string = "已上架";
                break;
            default:
                string = "未上架";
                recordsBean.setIsCheck(2);
        }
        return string;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the generated binding
     * class; each id must exist in the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_state)
        TextView orderState;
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
        @BindView(R.id.order_state_action1)
        TextView orderStateAction1;
        @BindView(R.id.order_state_action2)
        TextView orderStateAction2;
        @BindView(R.id.order_state_action3)
        TextView orderStateAction3;
        @BindView(R.id.tv_goods_recommend)
        TextView tvGoodsRecommend;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for card taps. onOrderCardItem and onStateAction1 receive the product id, and
     * onStateAction3 also gets the status TextView, recommend flag and product state.
     * onStateAction2 receives only the position.
     */
    public interface OnOrderCardActionClickListener {
        void onOrderCardItem(View view, int position, int id);
        void onStateAction1(View view, int position, int id,int i);
        void onStateAction2(View view, int position);
        void onStateAction3(View view, int position, TextView tvContent, int isRecommend, int state);
    }
}
