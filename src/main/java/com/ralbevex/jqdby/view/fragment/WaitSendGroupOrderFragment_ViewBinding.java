/*
 * Connects WaitSendGroupOrderFragment's empty view, list and refresh layout to views in its
 * inflated layout. The constructor looks each up by id with Utils.findRequiredViewAsType, which
 * throws if a view is absent or of another type. unbind sets the same three fields to null so the
 * fragment keeps no views after teardown.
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

public class WaitSendGroupOrderFragment_ViewBinding implements Unbinder {
  private WaitSendGroupOrderFragment target;

  @UiThread
  public WaitSendGroupOrderFragment_ViewBinding(WaitSendGroupOrderFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSendGroupOrderFragment target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.myRecycler = null;
    target.mRefresh = null;
  }
}
