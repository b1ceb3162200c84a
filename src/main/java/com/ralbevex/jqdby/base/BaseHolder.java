/*
 * RecyclerView holder that finds its item's child views by id, caching each lookup, and offers
 * setters that each return this so calls can be chained in one bind step. Most setters skip
 * quietly when the id finds no view; setGlide and setOnClickListener use the view directly.
 */
package com.ralbevex.jqdby.base;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class BaseHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to view for this holder; a miss stores whatever findViewById returned, null
     * included, so an id absent from the item is searched again on each call.
     */
    private HashMap<Integer, View> mViews = new HashMap<>();

    public BaseHolder(View itemView) {
        super(itemView);
    }

    //通过控件的Id获取对应的控件，如果没有则加入mViews
    public <T> T getView(Integer viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong expected type shows up as ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public BaseHolder setText(Integer viewId, String value) {
        TextView view = getView(viewId);
        if (view != null) {
            // Null or empty text clears the view, so a recycled row never keeps the previous row's
            // text.
            if (!TextUtils.isEmpty(value)) {
                view.setText(value);
            } else {
                view.setText("");
            }
        }
        return this;
    }
    public BaseHolder setTextUnderline(Integer viewId, String value) {
        TextView view = getView(viewId);
        if (view != null) {
            // setFlags replaces every paint flag with strike-through plus anti-alias, and nothing
            // resets them when the view is recycled.
            view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (!TextUtils.isEmpty(value)) {
                view.setText(value);
            } else {
                view.setText("");
            }
        }
        return this;
    }
    public BaseHolder setGlide(Integer viewId,String Url){
        ImageView imageView=getView(viewId);
        Glide.with(imageView.getContext())
                .load(Url)
                .into(imageView);
        return this;
    }

    public BaseHolder setTextColor(Integer viewId, Integer value) {
        TextView view = getView(viewId);
        if (view != null) {
            // value is a resolved color int, not a color resource id.
            view.setTextColor(value);
        }
        return this;
    }

    public BaseHolder setImageResource(Integer viewId, Integer value) {
        ImageView view = getView(viewId);
        if (view != null) {
            // value is a drawable resource id; setImageBitmap takes an already decoded bitmap.
            view.setImageResource(value);
        }
        return this;
    }

    public BaseHolder setImageBitmap(Integer viewId, Bitmap value) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageBitmap(value);
        }
        return this;
    }

    public BaseHolder setVisibility(Integer viewId, boolean value) {
        View view = getView(viewId);
        if (view != null) {
            // false maps to GONE, so the hidden view also gives up its space in the layout.
            view.setVisibility(value ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BaseHolder setBackgroundColor(Integer viewId, Integer value) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(value);
        }
        return this;
    }

    public BaseHolder setBackground(Integer viewId, Drawable value) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackground(value);
        }
        return this;
    }

    public BaseHolder setBackgroundRes(Integer viewId, Integer value) {
        View view = getView(viewId);
        if (view != null) {
            // Takes a resource id, whereas setBackgroundColor takes a color int and setBackground
            // a Drawable.
            view.setBackgroundResource(value);
        }
        return this;
    }

    public BaseHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view =  getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
