/*
 * Connects HomeOnShelvesListActivity's annotated fields to views in its layout, and routes clicks
 * on the header image, search icon and return button to onViewClicked. The constructor looks up
 * each id under the source view and fails with a message naming the field if a view is missing or
 * of the wrong type. It keeps the three clickable views so that unbind can detach their listeners
 * and null every bound field.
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

public class HomeOnShelvesListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where null marks the bindings as cleared.
     */
    private HomeOnShelvesListActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f090161;
    private View view7f09032f;
    private View view7f09032c;

    @UiThread
    public HomeOnShelvesListActivity_ViewBinding(HomeOnShelvesListActivity target) {
        // The window's decor view is the root, so the lookups cover the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeOnShelvesListActivity_ViewBinding(final HomeOnShelvesListActivity target, View source) {
        this.target = target;

        View view;
        // This throws if the id is absent. The message names both the field and the click method
        // bound to it.
        view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg' and method 'onViewClicked'");
        target.ivHeadBg = Utils.castView(view, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        view7f090161 = view;
        // The debouncing listener drops a click that comes too soon after another one before
        // forwarding it to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_img, "field 'souSuo' and method 'onViewClicked'");
        target.souSuo = Utils.castView(view, R.id.right_img, "field 'souSuo'", ImageView.class);
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click bindings are found and cast in one step.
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
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOnShelvesListActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadBg = null;
        target.souSuo = null;
        target.myRecycler = null;
        target.mRefresh = null;
        target.rlTk = null;
        target.returnButton = null;
        target.leftTitleName = null;
        target.titleName = null;
        target.rlEmpty = null;

        // Removing the listeners drops the anonymous click handlers, which still reference the
        // activity.
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
    }
}
