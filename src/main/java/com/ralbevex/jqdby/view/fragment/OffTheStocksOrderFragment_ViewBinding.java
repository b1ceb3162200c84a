/*
 * Binds the fragment's list, empty-state layout and refresh layout by id, and nulls all three on
 * unbind. The constructor must run before the fragment reads these fields. unbind clears target
 * first, so calling it a second time throws IllegalStateException instead of clearing fields
 * again.
 */
package com.ralbevex.jqdby.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OffTheStocksOrderFragment_ViewBinding implements Unbinder {
    private OffTheStocksOrderFragment target;

    @UiThread
    public OffTheStocksOrderFragment_ViewBinding(OffTheStocksOrderFragment target, View source) {
        this.target = target;

        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        // rlEmpty must be a RelativeLayout in the layout, otherwise findRequiredViewAsType fails
        // and names field 'rlEmpty' in its error.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OffTheStocksOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecycler = null;
        target.rlEmpty = null;
        target.mRefresh = null;
    }
}
