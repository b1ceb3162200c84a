/*
 * Places children in rows with one shared rule in onMeasure and onLayout. Children advance left to
 * right with a fixed gap, and a child that would pass the right edge starts a new row below the
 * tallest child of the current row. initLayout rebuilds the children from a TagName list. Each
 * tag's click handler rewrites isCheck across that list, recolours every tag and then calls the
 * registered listener.
 */
package com.ralbevex.jqdby.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevex.jqdby.model.TagName;

import java.util.ArrayList;

/**
 * Lays its children out left to right and starts a new row when the next one does not fit.
 * initLayout fills it with one tag per TagName; a tap checks that tag alone and reports its TagId.
 */
public class FlowLayout extends ViewGroup {

    private static final int CHECKED_COLOR = Color.parseColor("#50AA00");
    private static final int UNCHECKED_COLOR = Color.parseColor("#262626");
    private static final int UNCHECKED_BACKGROUND = Color.parseColor("#F2F2F2");

    private int spacing;
    private getRecordsBean recordsBeanListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp converted to px once; the same gap is used between columns and between rows.
        spacing = CornerTransform.dip2px(context, 10);
    }

    public interface getRecordsBean {
        void recordsBean(int flag);
    }

    public void setOnRecordsBeanListener(getRecordsBean listener) {
        recordsBeanListener = listener;
    }

    /**
     * The click handler matches tags to children by index j, so flowLayout must hold no other
     * children and tags must keep its order after this call. The list is held, not copied.
     */
    public void initLayout(final ArrayList<TagName> tags, final FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        int padH = CornerTransform.dip2px(getContext(), 14);
        int padV = CornerTransform.dip2px(getContext(), 6);
        for (int i = 0; i < tags.size(); i++) {
            final TagName tag = tags.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(tag.TagName);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padH, padV, padH, padV);
            showCheck(textView, tag.isCheck);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < tags.size(); j++) {
                        // Compares by reference, so only the tapped TagName object ends up
                        // checked, even when other tags carry equal names or ids.
                        tags.get(j).isCheck = tags.get(j) == tag;
                        showCheck((TextView) flowLayout.getChildAt(j), tags.get(j).isCheck);
                    }
                    // Fires after the recolouring, and only if setOnRecordsBeanListener was
                    // called. It passes the tag's TagId, not its index.
                    if (recordsBeanListener != null) {
                        recordsBeanListener.recordsBean(tag.TagId);
                    }
                }
            });
            flowLayout.addView(textView);
        }
    }

    private void showCheck(TextView textView, boolean check) {
        textView.setTextColor(check ? Color.WHITE : UNCHECKED_COLOR);
        textView.setBackgroundColor(check ? CHECKED_COLOR : UNCHECKED_BACKGROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps a first child on its row even when that child alone is wider
            // than maxWidth.
            if (x > 0 && !unbounded && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // Takes back the gap added after the last child: children 100 and 80 px wide with a 28
            // px gap give x = 236 and a used width of 208.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, h);
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Must wrap on the same rule as onMeasure, or children would land outside the height
            // that onMeasure reported.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
