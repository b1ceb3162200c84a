/*
 * Fills the fragment's empty view, list and refresh layout from the inflated view when
 * constructed, and clears those three fields in unbind.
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

public class ClosedGroupOrderFragment_ViewBinding implements Unbinder {
  private ClosedGroupOrderFragment target;

  @UiThread
  public ClosedGroupOrderFragment_ViewBinding(ClosedGroupOrderFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw instead of leaving the field
    // null.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedGroupOrderFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.myRecycler = null;
    target.mRefresh = null;
  }
}
