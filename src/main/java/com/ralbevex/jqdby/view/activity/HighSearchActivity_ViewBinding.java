/*
 * Connects a HighSearchActivity to its layout. Two text inputs, the title and the start and end
 * date texts are only stored, while twelve views get debounced listeners that all call
 * onViewClicked with the clicked view. Eight of those clickables, the return button and seven
 * status texts, are also stored in the activity's fields. The two date containers and the search
 * and reset texts are bound to the method only, so the binding's own references are their sole
 * handles. unbind nulls the thirteen activity fields, then detaches all twelve listeners.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for HighSearchActivity, written by hand in the shape of the generated ones:
 * it looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes
 * all of it.
 */
public class HighSearchActivity_ViewBinding implements Unbinder {
  private HighSearchActivity target;

  /**
   * Twelve view references, one per click target, held so unbind can remove the listeners after
   * the activity's fields are nulled.
   */
  private View returnButtonView;

  private View tvAllView;

  private View tvWaitPayView;

  private View tvWaitSendView;

  private View tvAlreadySendView;

  private View tvWaitReceiveView;

  private View tvClosedView;

  private View tvCompletedView;

  private View llStartDateView;

  private View llEndDateView;

  private View tvSearchView;

  private View tvResetView;

  /**
   * Binds against the window's decor view, so the activity must have set its content view first or
   * the first required lookup throws.
   */
  @UiThread
  public HighSearchActivity_ViewBinding(HighSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighSearchActivity_ViewBinding(final HighSearchActivity target, View source) {
    this.target = target;

    View view;
    // These are the first lookups, so a missing ed_order_sn or ed_mobile_number throws before any
    // field is assigned or any listener is attached.
    target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
    target.edMobileNumber = Utils.findRequiredViewAsType(source, R.id.ed_mobile_number, "field 'edMobileNumber'", EditText.class);
    // The order of lookups only decides which missing id is reported first; a layout without
    // returnButton still fails here after the two inputs were assigned.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The seven status texts from tv_all to tv_completed are each stored and clickable, and all go
    // to the same handler, so the activity must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // After an accepted click, DebouncingOnClickListener ignores further clicks until the main
    // thread runs its posted re-enable, so two status texts tapped in one frame produce a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onViewClicked'");
    target.tvWaitPay = Utils.castView(view, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    tvWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_send, "field 'tvWaitSend' and method 'onViewClicked'");
    target.tvWaitSend = Utils.castView(view, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
    tvWaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_send, "field 'tvAlreadySend' and method 'onViewClicked'");
    target.tvAlreadySend = Utils.castView(view, R.id.tv_already_send, "field 'tvAlreadySend'", TextView.class);
    tvAlreadySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_receive, "field 'tvWaitReceive' and method 'onViewClicked'");
    target.tvWaitReceive = Utils.castView(view, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
    tvWaitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_closed, "field 'tvClosed' and method 'onViewClicked'");
    target.tvClosed = Utils.castView(view, R.id.tv_closed, "field 'tvClosed'", TextView.class);
    tvClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed, "field 'tvCompleted' and method 'onViewClicked'");
    target.tvCompleted = Utils.castView(view, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    tvCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date texts are stored for display, while their containers below take the clicks; the
    // containers have no field in the activity.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // Method-only binding: the description names no field, and the view is kept only in
    // llStartDateView.
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    llEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Search and reset are likewise method-only, so tvSearchView and tvResetView are the only
    // references to them.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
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
    HighSearchActivity target = this.target;
    // Checking and clearing target first makes a second unbind throw before it touches view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are cleared, including the date texts that never had a listener.
    target.edOrderSn = null;
    target.edMobileNumber = null;
    target.returnButton = null;
    target.titleName = null;
    target.tvAll = null;
    target.tvWaitPay = null;
    target.tvWaitSend = null;
    target.tvAlreadySend = null;
    target.tvWaitReceive = null;
    target.tvClosed = null;
    target.tvCompleted = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Each listener captures target. Removing all twelve, including the four method-only ones,
    // stops the views from keeping the activity reachable.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvWaitPayView.setOnClickListener(null);
    tvWaitPayView = null;
    tvWaitSendView.setOnClickListener(null);
    tvWaitSendView = null;
    tvAlreadySendView.setOnClickListener(null);
    tvAlreadySendView = null;
    tvWaitReceiveView.setOnClickListener(null);
    tvWaitReceiveView = null;
    tvClosedView.setOnClickListener(null);
    tvClosedView = null;
    tvCompletedView.setOnClickListener(null);
    tvCompletedView = null;
    // The method-only views must be detached here, since no activity field ever referred to them.
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
