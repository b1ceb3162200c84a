/*
 * Lists the products of a group order together with their review status, using the group_comment
 * layout. Each row shows a Glide-loaded thumbnail, the product name and a label reading reviewed
 * or not reviewed, chosen by the isComment flag. The two label colors come from the Resources
 * passed to the constructor. Tapping a reviewed row opens GroupViewCommentsActivity through the
 * stored Activity; tapping any other row only shows a toast. The data list is held by reference
 * and read on every bind and count.
 */
package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.CommentOnBean;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.activity.GroupViewCommentsActivity;

import java.util.List;

public class GroupGoodsCommentAdPter extends RecyclerView.Adapter<GroupGoodsCommentAdPter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. Changes the caller makes need a notify call on this adapter before they
     * appear.
     */
    private List<CommentOnBean.DataBean> data;
    private Activity activity;
    /**
     * Read only to get the two status label colors in onBindViewHolder.
     */
    private Resources resources;

    public GroupGoodsCommentAdPter(Context context, Activity activity, List<CommentOnBean.DataBean> data, Resources resources) {
        this.context = context;
        this.activity = activity;
        this.data = data;
        this.resources = resources;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.group_comment, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentOnBean.DataBean dataBean = data.get(position);
        Glide.with(context).load(dataBean.getThumbnailsUrl()).into(holder.goods_commment_image);
        holder.goods_commment_name.setText(dataBean.getProductName());
        // Only the exact value 1 counts as reviewed. A value of 0, 2 or anything else takes the
        // else branch and gets the not-reviewed text and color.
        if (dataBean.getIsComment()==1){
            holder.goods_commment_ispingjia.setText("已评价");
            // Both branches set text and color together, so a recycled row never keeps the
            // previous row's color with the new text.
            holder.goods_commment_ispingjia.setTextColor(resources.getColor(R.color.color_3C82FE));
        }else {
            holder.goods_commment_ispingjia.setText("未评价");
            holder.goods_commment_ispingjia.setTextColor(resources.getColor(R.color.color_E0483B));
        }
        // The listener is replaced on each bind and captures this bind's dataBean, so the tap acts
        // on the item the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flag is checked again on tap. A commented item opens
                // GroupViewCommentsActivity for its product id; any other item only shows a toast.
                if (dataBean.getIsComment()==1){
                    GroupViewCommentsActivity.launcher(activity,dataBean.getProductId());
                }else {
                    ToolUtils.getToast(context,"该商品尚未评价");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the same list as onBindViewHolder, so a list emptied by the caller gives zero rows
        // after a notify.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView goods_commment_image;
        private final TextView goods_commment_name;
        private final TextView goods_commment_ispingjia;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goods_commment_image = itemView.findViewById(R.id.goods_commment_image);
            goods_commment_name = itemView.findViewById(R.id.goods_commment_name);
            goods_commment_ispingjia = itemView.findViewById(R.id.goods_commment_ispingjia);
        }
    }
}
