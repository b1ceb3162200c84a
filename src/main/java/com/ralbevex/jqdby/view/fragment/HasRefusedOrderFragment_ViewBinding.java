/*
 * Connects a HasRefusedOrderFragment to three views inside a given root view: a list, an
 * empty-state container and a refresh layout. The constructor fills the fragment's fields, and
 * unbind clears them again. The fragment must declare fields with these exact names and types.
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

public class HasRefusedOrderFragment_ViewBinding implements Unbinder {
  private HasRefusedOrderFragment target;

  @UiThread
  public HasRefusedOrderFragment_ViewBinding(HasRefusedOrderFragment target, View source) {
    this.target = target;

    // Each lookup searches only beneath source. It throws if the id is absent or the view is not
    // of the requested class, so a layout missing any of these ids fails at bind time.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasRefusedOrderFragment target = this.target;
    // Unbind can succeed only once, because target is nulled on the first call and a repeat call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.rlEmpty = null;
    target.mRefresh = null;
  }
}
