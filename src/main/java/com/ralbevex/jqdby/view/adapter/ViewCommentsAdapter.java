/*
 * Shows a paged list of comments with the author's nickname, the comment text and the creation
 * time. Taps on each row's gengduo icon go to an AddlistenerClick callback together with the row
 * position and comment id. setData replaces the rows on page 1 and appends on later pages, while
 * getRecords and setRecords expose and swap the backing list.
 */
package com.ralbevex.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class ViewCommentsAdapter extends RecyclerView.Adapter<ViewCommentsAdapter.ViewHolder> {
    private Context context;
    private List<CommentBean.DataBean.RecordsBean> records;

    public ViewCommentsAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Optional callback; while it is null, taps on the gengduo icon do nothing.
     */
    private AddlistenerClick addlistenerClick;

    public interface AddlistenerClick {
        void onGengDuo(int position, int commentId);
    }

    public void setAddlistenerClick(AddlistenerClick addlistenerClick) {
        this.addlistenerClick = addlistenerClick;
    }


    /**
     * An empty page leaves the list and the view unchanged, even on page 1. For example, 20
     * comments followed by setData(empty, 1) still show 20.
     */
    public void setData(List<CommentBean.DataBean.RecordsBean> datas, int PageNo) {
        if (PageNo == 1) {
            if (!datas.isEmpty()) {
                this.records.clear();
                this.records.addAll(datas);
                notifyDataSetChanged();
            }
        } else {
            if (!datas.isEmpty()) {
                this.records.addAll(datas);
                notifyDataSetChanged();
            }
        }
    }

    public List<CommentBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * Swaps in the caller's list without notifying, so the next setData clears or appends to that
     * same list.
     */
    public void setRecords(List<CommentBean.DataBean.RecordsBean> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.comment_item_layout, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.content_text.setText(recordsBean.getComments());
        holder.time_num.setText(recordsBean.getCreateTime());
        holder.user_name.setText(recordsBean.getNickName());
        // The callback gets the position captured at bind time, and that position does not change
        // if rows shift before the next bind.
        holder.gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addlistenerClick != null) {
                    addlistenerClick.onGengDuo(position, recordsBean.getCommentId());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's five views once per inflated layout, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView head_image;
        private final TextView user_name;
        private final ImageView gengduo;
        private final TextView content_text;
        private final TextView time_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head_image = itemView.findViewById(R.id.head_image);
            user_name = itemView.findViewById(R.id.user_name);
            gengduo = itemView.findViewById(R.id.gengduo);
            content_text = itemView.findViewById(R.id.content_text);
            time_num = itemView.findViewById(R.id.time_num);
        }
    }
}
