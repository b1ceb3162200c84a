/*
 * Shows picked pictures in a grid and adds a cell at the end until selectMax pictures are present.
 * Both kinds of cell use one item layout, and binding toggles which of its children are visible.
 * The add cell runs the stored Runnable. The delete button reports the holder's current position
 * to the delete listener, which is expected to change the list and notify the adapter. The list is
 * the caller's own, so counts and positions come straight from it.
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbevex.jqdby.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品主图: at most one picture, followed by an add cell while there is room. The add cell calls
 * onAddPicClick and a picture's delete calls onItemDeleteClick with its position. GridImageAdapter3
 * and GridImageAdapter4 are the same grid with their own room and add callback.
 */
public class GridImageAdapter2 extends RecyclerView.Adapter<GridImageAdapter2.ViewHolder> {
    /**
     * The view types only decide how a row is bound, since onCreateViewHolder inflates the same
     * layout for both.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The upper bound on pictures: once the list holds this many, the add cell is no longer
     * counted.
     */
    private final int selectMax;
    /**
     * Subclasses pass their own interface's method reference here, so one grid can serve listeners
     * whose callbacks have different names.
     */
    private final Runnable mOnAddPicClick;
    private OnItemDeleteClickLietener mItemDeleteClickLietener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemDeleteClickLietener {
        void onItemDeleteClick(int position);
    }

    public GridImageAdapter2(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this(context, 1, mOnAddPicClickListener::onAddPicClick);
    }

    protected GridImageAdapter2(Context context, int selectMax, Runnable mOnAddPicClick) {
        this.context = context;
        this.selectMax = selectMax;
        this.mOnAddPicClick = mOnAddPicClick;
    }

    /**
     * Keeps the caller's list itself; the caller notifies the adapter after changing it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setmItemDeleteClickLietener(OnItemDeleteClickLietener mItemDeleteClickLietener) {
        this.mItemDeleteClickLietener = mItemDeleteClickLietener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 5, three pictures give 4 items (3 plus the add cell) and five pictures
        // give 5 items with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When present, the add cell is the item at index list.size(). When the list is full,
        // getItemCount stops short of that index, so no position is typed as camera.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.tvAddPic.setVisibility(View.VISIBLE);
            holder.ivPic.setVisibility(View.GONE);
            holder.tvDelPic.setVisibility(View.GONE);
            holder.tvAddPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClick.run();
                }
            });
        } else {
            holder.tvAddPic.setVisibility(View.GONE);
            holder.ivPic.setVisibility(View.VISIBLE);
            holder.tvDelPic.setVisibility(View.VISIBLE);
            // Glide loads the LocalMedia path into the image view, replacing any earlier request
            // made for that view by a recycled holder.
            Glide.with(context).load(list.get(position).getPath()).into(holder.ivPic);
            holder.tvDelPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so after
                    // earlier pictures are removed the listener still reports where this picture
                    // now sits. NO_POSITION means the holder is no longer laid out, and the click
                    // is then dropped.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && mItemDeleteClickLietener != null) {
                        mItemDeleteClickLietener.onItemDeleteClick(index);
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvAddPic;
        private final ImageView ivPic;
        private final TextView tvDelPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddPic = itemView.findViewById(R.id.tv_add_pic);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvDelPic = itemView.findViewById(R.id.tv_del_pic);
        }
    }
}
