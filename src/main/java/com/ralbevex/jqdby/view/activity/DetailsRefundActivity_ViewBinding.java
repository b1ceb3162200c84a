/*
 * Binds DetailsRefundActivity's annotated fields to views found under a root view, in
 * ButterKnife's usual way. Each id is looked up, cast to the field's type and assigned. The four
 * clickable views also get a debouncing listener that forwards to the activity's onViewClicked.
 * Those four views are kept in fields so that unbind can remove their listeners after it has
 * nulled every bound field on the activity.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class DetailsRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private DetailsRefundActivity target;

  /**
   * This field and the next three hold the views that got click listeners, so unbind can detach
   * them without another lookup.
   */
  private View retrueButtonView;

  private View viewOrderNumberView;

  private View refusedRefundView;

  private View agreeRefundView;

  @UiThread
  public DetailsRefundActivity_ViewBinding(DetailsRefundActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsRefundActivity_ViewBinding(final DetailsRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.retruebtn, "field 'retruebtn' and method 'onViewClicked'");
    target.retruebtn = Utils.castView(view, R.id.retruebtn, "field 'retruebtn'", ImageView.class);
    retrueButtonView = view;
    // ButterKnife's debouncing listener drops any further click until the main thread has handled
    // the first one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the
    // checked cast in one call.
    target.stateOrderText = Utils.findRequiredViewAsType(source, R.id.state_order_text, "field 'stateOrderText'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderNumberBtn = Utils.findRequiredViewAsType(source, R.id.order_number_btn, "field 'orderNumberBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.View_order_number, "field 'ViewOrderNumber' and method 'onViewClicked'");
    target.ViewOrderNumber = Utils.castView(view, R.id.View_order_number, "field 'ViewOrderNumber'", RelativeLayout.class);
    viewOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeOfApplication = Utils.findRequiredViewAsType(source, R.id.time_of_application, "field 'timeOfApplication'", TextView.class);
    target.TheRefundWay = Utils.findRequiredViewAsType(source, R.id.The_refund_way, "field 'TheRefundWay'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", TextView.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'refundAmount'", TextView.class);
    target.ARefundReason = Utils.findRequiredViewAsType(source, R.id.A_refund_reason, "field 'ARefundReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Refused_to_a_refund, "field 'RefusedToARefund' and method 'onViewClicked'");
    target.RefusedToARefund = Utils.castView(view, R.id.Refused_to_a_refund, "field 'RefusedToARefund'", TextView.class);
    refusedRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Agree_to_a_refund, "field 'AgreeToARefund' and method 'onViewClicked'");
    target.AgreeToARefund = Utils.castView(view, R.id.Agree_to_a_refund, "field 'AgreeToARefund'", TextView.class);
    agreeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
    target.reason_for_refusal = Utils.findRequiredViewAsType(source, R.id.reason_for_refusal, "field 'reason_for_refusal'", TextView.class);
    target.rlAgreeMoney = Utils.findRequiredViewAsType(source, R.id.rl_agree_money, "field 'rlAgreeMoney'", RelativeLayout.class);
    target.rlRejectReturn = Utils.findRequiredViewAsType(source, R.id.rl_reject_return, "field 'rlRejectReturn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsRefundActivity target = this.target;
    // A second unbind call fails here instead of nulling an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruebtn = null;
    target.stateOrderText = null;
    target.orderNumber = null;
    target.orderNumberBtn = null;
    target.ViewOrderNumber = null;
    target.timeOfApplication = null;
    target.TheRefundWay = null;
    target.orderAmount = null;
    target.refundAmount = null;
    target.ARefundReason = null;
    target.RefusedToARefund = null;
    target.AgreeToARefund = null;
    target.llBootom = null;
    target.reason_for_refusal = null;
    target.rlAgreeMoney = null;
    target.rlRejectReturn = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    retrueButtonView.setOnClickListener(null);
    retrueButtonView = null;
    viewOrderNumberView.setOnClickListener(null);
    viewOrderNumberView = null;
    refusedRefundView.setOnClickListener(null);
    refusedRefundView = null;
    agreeRefundView.setOnClickListener(null);
    agreeRefundView = null;
  }
}
