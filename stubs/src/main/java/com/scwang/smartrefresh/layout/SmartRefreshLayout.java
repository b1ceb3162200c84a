// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a small pull-to-refresh layout.
// A pull down past the threshold while no child can scroll up calls onRefresh; a pull up while no
// child can scroll down calls onLoadMore; autoRefresh() calls onRefresh; finishRefresh/finishLoadMore
// end the state. The children follow the finger by half the distance while pulled.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library's layout, which shows a refresh header or load footer and animates it, this
 * stub draws neither and only shifts its children by half the pull, so finishRefresh and
 * finishLoadMore just clear a flag.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float threshold;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    /**
     * Calls onRefresh at once on the calling thread, without the header animation the library
     * plays first, and returns false while already refreshing or with no listener set.
     */
    public boolean autoRefresh() {
        if (refreshing || onRefreshListener == null) {
            return false;
        }
        refreshing = true;
        onRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                follow(canPull(dy) ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
                follow(0);
                if (Math.abs(dy) / 2 >= threshold && canPull(dy)) {
                    if (dy > 0) {
                        autoRefresh();
                    } else {
                        loading = true;
                        onLoadMoreListener.onLoadMore(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                follow(0);
                break;
        }
        return true;
    }

    private boolean canPull(float dy) {
        if (refreshing || loading) {
            return false;
        }
        if (dy > touchSlop) {
            return onRefreshListener != null && !canChildScroll(-1);
        }
        return dy < -touchSlop && onLoadMoreListener != null && !canChildScroll(1);
    }

    private boolean canChildScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void follow(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
