/*
 * Connects AllGroupOrderFragment's three view fields to the views with matching ids under a given
 * root view, and clears them again on unbind. Each lookup is required and typed, so a missing id
 * or a view of another type fails here in the constructor, not later inside the fragment.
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

public class AllGroupOrderFragment_ViewBinding implements Unbinder {
  private AllGroupOrderFragment target;

  @UiThread
  public AllGroupOrderFragment_ViewBinding(AllGroupOrderFragment target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupOrderFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
    target.rlEmpty = null;
  }
}
