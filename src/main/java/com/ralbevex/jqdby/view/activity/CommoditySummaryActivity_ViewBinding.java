/*
 * Binds CommoditySummaryActivity's return button, title, list, empty view and refresh layout to
 * its fields by id, and routes return-button clicks to onViewClicked. unbind sets those fields to
 * null and clears the stored return-button listener, and it throws if called a second time.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommoditySummaryActivity_ViewBinding implements Unbinder {
  private CommoditySummaryActivity target;

  private View view2131297068;

  @UiThread
  public CommoditySummaryActivity_ViewBinding(CommoditySummaryActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditySummaryActivity_ViewBinding(final CommoditySummaryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    // The lookup is required, so rl_empty must be in the layout even when the list has data.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;
    target.rlEmpty = null;
    target.mRefresh = null;

    // Cleared through the stored reference because target.returnButton has already been set to
    // null above.
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
  }
}
