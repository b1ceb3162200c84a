/*
 * Connects AlreadSendGroupOrderFragment's recycler, refresh layout and empty view to the views
 * with matching ids under the given root, and sets them back to null on unbind. Each lookup is
 * required and typed, so a layout missing one of these ids fails while binding.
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

public class AlreadSendGroupOrderFragment_ViewBinding implements Unbinder {
  private AlreadSendGroupOrderFragment target;

  @UiThread
  public AlreadSendGroupOrderFragment_ViewBinding(AlreadSendGroupOrderFragment target,
      View source) {
    this.target = target;

    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadSendGroupOrderFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call and the fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecycler = null;
    target.mRefresh = null;
    target.rlEmpty = null;
  }
}
