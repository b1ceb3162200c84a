/*
 * Binds the settlement detail screen's text views to fields on the activity and sends clicks on
 * the return button and the ll_show_pop view to its onViewClicked. Both constructors end in the
 * two-argument one, which looks each view up under the given root. unbind undoes all of this and
 * may run only once; after it the activity's fields are null.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class SettleManagerDetailActivity_ViewBinding implements Unbinder {
  private SettleManagerDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the field below does the same for
   * the ll_show_pop view.
   */
  private View view7f09032c;

  private View view7f0901b3;

  @UiThread
  public SettleManagerDetailActivity_ViewBinding(SettleManagerDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleManagerDetailActivity_ViewBinding(SettleManagerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvSettleMoney = Utils.findRequiredViewAsType(source, R.id.tv_settle_money, "field 'tvSettleMoney'", TextView.class);
    target.tvSettleStatus = Utils.findRequiredViewAsType(source, R.id.tv_settle_status, "field 'tvSettleStatus'", TextView.class);
    target.tvSettleNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_settle_number_value, "field 'tvSettleNumberValue'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
    target.tvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tvSettleType'", TextView.class);
    // findRequiredView throws if the id is absent, naming the method in the message. Both click
    // views share one onViewClicked, so that handler must branch on the view id.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_pop, "method 'onViewClicked'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleManagerDetailActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvSettleMoney = null;
    target.tvSettleStatus = null;
    target.tvSettleNumberValue = null;
    target.tvDate = null;
    target.tvCompleteDate = null;
    target.tvSettleType = null;

    // Listeners are removed so these views no longer hold a reference back to the activity after
    // unbind.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
  }
}
