/*
 * ButterKnife binding for TheReturnOfFragment. The constructor looks up the RecyclerView and the
 * SmartRefreshLayout by id in the root view and sets them on the fragment; a missing id or a wrong
 * view type throws. unbind nulls both fields.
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

public class TheReturnOfFragment_ViewBinding implements Unbinder {
  private TheReturnOfFragment target;

  @UiThread
  public TheReturnOfFragment_ViewBinding(TheReturnOfFragment target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheReturnOfFragment target = this.target;
    // One unbind per binding: the target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
  }
}
