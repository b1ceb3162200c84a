/*
 * Binds the three TextViews of a VerifyAccountManagerAdapter.ViewHolder by id in the constructor
 * and sets them back to null in unbind. Utils.findRequiredViewAsType fails if a view is missing or
 * of another type, and its message names the field.
 */
package com.ralbevex.jqdby.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class VerifyAccountManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerifyAccountManagerAdapter.ViewHolder target;

  @UiThread
  public VerifyAccountManagerAdapter$ViewHolder_ViewBinding(
      VerifyAccountManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvSettleNumber = Utils.findRequiredViewAsType(source, R.id.tv_settle_number, "field 'tvSettleNumber'", TextView.class);
    target.tvWaitAction = Utils.findRequiredViewAsType(source, R.id.tv_wait_action, "field 'tvWaitAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyAccountManagerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvSettleNumber = null;
    target.tvWaitAction = null;
  }
}
