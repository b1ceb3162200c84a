/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by id from the inflated view and
 * clears them on unbind. The constructor fills both fields at once. unbind nulls target, so a
 * second call throws IllegalStateException.
 */
package com.ralbevex.jqdby.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OffTheStocksFragment_ViewBinding implements Unbinder {
    private OffTheStocksFragment target;

    @UiThread
    public OffTheStocksFragment_ViewBinding(OffTheStocksFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView, and
        // the quoted field name appears in that error.
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OffTheStocksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecycler = null;
        target.mRefresh = null;
    }
}
