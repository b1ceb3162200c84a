/*
 * Copies the six child views of an order row into HomeOrderCardAdapter.ViewHolder, including the
 * nested RecyclerView, and nulls them on unbind. The target field links the two calls, so unbind
 * works once.
 */
package com.ralbevex.jqdby.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class HomeOrderCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws at the check below.
   */
  private HomeOrderCardAdapter.ViewHolder target;

  @UiThread
  public HomeOrderCardAdapter$ViewHolder_ViewBinding(HomeOrderCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // childRoot is looked up as a RecyclerView because the card hosts its own product list.
    target.childRoot = Utils.findRequiredViewAsType(source, R.id.child_root, "field 'childRoot'", RecyclerView.class);
    target.sumMoneyPay = Utils.findRequiredViewAsType(source, R.id.sum_money_pay, "field 'sumMoneyPay'", TextView.class);
    target.orderStateAction1 = Utils.findRequiredViewAsType(source, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view set in the constructor so the holder stops referencing the row.
    target.orderId = null;
    target.orderState = null;
    target.tvContent = null;
    target.childRoot = null;
    target.sumMoneyPay = null;
    target.orderStateAction1 = null;
  }
}
