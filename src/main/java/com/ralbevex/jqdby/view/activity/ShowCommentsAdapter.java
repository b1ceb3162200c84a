/*
 * A RecyclerView adapter that shows each comment's text, time and nickname from a list it owns,
 * filled page by page through setData. Rows are inflated from comment_item_layout and bound by
 * position. Tapping the gengduo icon reports the bound position and record to an optional
 * OnActionInterface. The list starts empty and is never replaced, so getItemCount is 0 until the
 * first non-empty page arrives.
 */
package com.ralbevex.jqdby.view.activity;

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

/**
 * Lists a product's comments. The more icon hands the row position and its comment to the
 * OnActionInterface.
 */
public class ShowCommentsAdapter extends RecyclerView.Adapter<ShowCommentsAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for the rows.
     */
    private Context context;
    private List<CommentBean.DataBean.RecordsBean> records;
    /**
     * Optional, and taps on gengduo do nothing while it is null.
     */
    private OnActionInterface onActionInterface;

    public ShowCommentsAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public interface OnActionInterface {
        void onActionMore(int position, CommentBean.DataBean.RecordsBean bean);
    }

    public void setOnActionInterface(OnActionInterface onActionInterface) {
        this.onActionInterface = onActionInterface;
    }

    /**
     * Page 1 replaces the list and later pages append. An empty page is ignored.
     */
    public void setData(List<CommentBean.DataBean.RecordsBean> datas, int PageNo) {
        // datas must not be null, because isEmpty is called on it. For example, page 1 with 10
        // rows replaces what was shown, and page 2 with 10 more makes 20.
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

    /**
     * Returns the live backing list. Callers that change it must notify the adapter.
     */
    public List<CommentBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets a new listener, which replaces the one a recycled holder carried over
        // from its earlier row.
        final CommentBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.content_text.setText(recordsBean.getComments());
        holder.time_num.setText(recordsBean.getCreateTime());
        holder.user_name.setText(recordsBean.getNickName());
        holder.gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and recordsBean are the values captured at this bind.
                // notifyDataSetChanged in setData rebinds the visible rows, which refreshes them.
                if (onActionInterface != null) {
                    onActionInterface.onActionMore(position, recordsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Views are looked up once per holder and reused as rows are recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView user_name;
        private final ImageView gengduo;
        private final TextView content_text;
        private final TextView time_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.user_name);
            gengduo = itemView.findViewById(R.id.gengduo);
            content_text = itemView.findViewById(R.id.content_text);
            time_num = itemView.findViewById(R.id.time_num);
        }
    }
}
