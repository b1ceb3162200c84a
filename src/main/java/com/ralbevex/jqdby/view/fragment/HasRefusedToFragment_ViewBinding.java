/*
 * Connects a HasRefusedToFragment to its list and refresh-layout views, found by id beneath the
 * given root view. unbind nulls both fields and clears the stored fragment. A second call to
 * unbind throws IllegalStateException, and a layout missing either id fails in the constructor.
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

public class HasRefusedToFragment_ViewBinding implements Unbinder {
  private HasRefusedToFragment target;

  @UiThread
  public HasRefusedToFragment_ViewBinding(HasRefusedToFragment target, View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasRefusedToFragment target = this.target;
    // The stored target is null once unbind has run, so a repeated unbind fails here instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
  }
}
