/*
 * Looks up the order list fragment's recycler, empty placeholder and refresh layout in the
 * inflated view, assigns them to its fields, and clears them again on unbind;
 * findRequiredViewAsType throws if an id is missing or the view has a different type.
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

public class OffTheStockFragment_ViewBinding implements Unbinder {
  private OffTheStockFragment target;

  @UiThread
  public OffTheStockFragment_ViewBinding(OffTheStockFragment target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffTheStockFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once;
    // clearing the fields lets the old view tree be collected while the fragment object remains.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.rlEmpty = null;
    target.mRefresh = null;
  }
}
