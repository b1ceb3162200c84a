package com.ralbevex.jqdby.view.adapter;

import android.content.Context;

/**
 * 商品轮播图: up to five pictures, followed by an add cell while there is room. The add cell calls
 * onAddPicClick3 and a picture's delete calls onItemDeleteClick with its position.
 */
public class GridImageAdapter3 extends GridImageAdapter2 {

    public interface onAddPicClickListener {
        void onAddPicClick3();
    }

    public GridImageAdapter3(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, 5, mOnAddPicClickListener::onAddPicClick3);
    }
}
