/*
 * Connects HomeOrderListActivity's view fields to views found under a root view and sends clicks
 * on three of them to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. The three clickable views are kept in fields so unbind can detach their listeners,
 * and unbind clears every view field on the target. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeOrderListActivity_ViewBinding implements Unbinder {
    private HomeOrderListActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View view7f090161;
    private View view7f09032c;
    private View view7f09032f;

    @UiThread
    public HomeOrderListActivity_ViewBinding(HomeOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeOrderListActivity_ViewBinding(final HomeOrderListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not in the layout, and the quoted text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg' and method 'onViewClicked'");
        target.ivHeadBg = Utils.castView(view, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        view7f090161 = view;
        // Filters rapid repeat clicks before handing the view to onViewClicked, which tells the
        // three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Required views whose id is missing also cause a throw, so a layout without one of them
        // fails here.
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        view7f09032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
        target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOrderListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call reaches the throw above.
        this.target = null;

        target.ivHeadBg = null;
        target.myRecycler = null;
        target.mRefresh = null;
        target.rlTk = null;
        target.returnButton = null;
        target.leftTitleName = null;
        target.titleName = null;
        target.rightImg = null;
        target.rlEmpty = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // listeners after unbind.
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
    }
}
