package com.ralbevex.jqdby.view.adapter;

import android.content.Context;

/**
 * 店铺logo: at most one picture, followed by an add cell while there is room. The add cell calls
 * onAddPicClick and a picture's delete calls onItemDeleteClick with its position.
 */
public class GridImageAdapter4 extends GridImageAdapter2 {

    public GridImageAdapter4(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
