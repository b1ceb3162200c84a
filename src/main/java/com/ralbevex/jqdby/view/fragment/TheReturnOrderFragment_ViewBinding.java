/*
 * Connects TheReturnOrderFragment's three view fields to views in its inflated layout. The
 * constructor looks each up by id with Utils.findRequiredViewAsType, which throws if the view is
 * missing or of another type. unbind nulls the same fields so the fragment keeps no views after
 * teardown.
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

public class TheReturnOrderFragment_ViewBinding implements Unbinder {
  private TheReturnOrderFragment target;

  @UiThread
  public TheReturnOrderFragment_ViewBinding(TheReturnOrderFragment target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheReturnOrderFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.rlEmpty = null;
    target.mRefresh = null;
  }
}
