/*
 * Binds HomeOrderDetailActivity to its layout. The constructor finds twenty-eight required views
 * under a root and stores them in the activity's fields. It routes clicks from six of them to one
 * onViewClicked handler, keeping each of those six so unbind() can later detach it. unbind() nulls
 * the same twenty-eight fields and six listeners and may run only once. Construction and unbinding
 * are both UI-thread calls.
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

/**
 * ButterKnife binding for HomeOrderDetailActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class HomeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(); the guard there depends on it.
   */
  private HomeOrderDetailActivity target;

  /**
   * Each of the six View fields here holds a clickable view solely so unbind() can remove its
   * listener.
   */
  private View returnButtonView;

  private View tvHeadTitleView;

  private View ll_bootom2View;

  private View tvCopyView;

  private View orderStateAction1View;

  private View orderStateAction2View;

  @UiThread
  public HomeOrderDetailActivity_ViewBinding(HomeOrderDetailActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOrderDetailActivity_ViewBinding(final HomeOrderDetailActivity target, View source) {
    // A missing id or a view of another class makes Utils throw IllegalStateException with the
    // quoted text. For example, a layout without ll_cancel_cause reports field 'llCause'.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener lets one click through per main-thread post, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    // tv_head_title is a click target as well as a text field, unlike tvHeadDate beside it.
    view = Utils.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = Utils.castView(view, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    tvHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
    // Id and field name differ here: R.id.ll_cancel_cause fills llCause, so searching by the id
    // name will not find the field.
    target.llCause = Utils.findRequiredViewAsType(source, R.id.ll_cancel_cause, "field 'llCause'", LinearLayout.class);
    target.tvCauseTitle = Utils.findRequiredViewAsType(source, R.id.tv_cause_title, "field 'tvCauseTitle'", TextView.class);
    target.tvCauseContent = Utils.findRequiredViewAsType(source, R.id.tv_cause_content, "field 'tvCauseContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bootom2, "field 'll_bootom2' and method 'onViewClicked'");
    // ll_bootom2 is cast to RelativeLayout while llBootom below is a LinearLayout; changing either
    // type in the layout needs the matching class here.
    target.ll_bootom2 = Utils.castView(view, R.id.ll_bootom2, "field 'll_bootom2'", RelativeLayout.class);
    ll_bootom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iswancehng and the price views after it are fields only and get no listener.
    target.iswancehng = Utils.findRequiredViewAsType(source, R.id.iswancehng, "field 'iswancehng'", TextView.class);
    target.tvFarePrice = Utils.findRequiredViewAsType(source, R.id.tv_fare_price, "field 'tvFarePrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvActiveCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_active_coupon_price, "field 'tvActiveCouponPrice'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    // tv_copy is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.remark_text = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remark_text'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
    // order_state_action1 and order_state_action2 share the handler with the other four click
    // sources, so onViewClicked must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.order_state_action1, "field 'orderStateAction1' and method 'onViewClicked'");
    target.orderStateAction1 = Utils.castView(view, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
    orderStateAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_state_action2, "field 'orderStateAction2' and method 'onViewClicked'");
    target.orderStateAction2 = Utils.castView(view, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
    orderStateAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTk is bound last and only as a field.
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderDetailActivity target = this.target;
    // Because this.target is cleared first, a second unbind() stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-eight fields lets the view tree be collected while the activity object
    // may still be referenced.
    target.returnButton = null;
    target.llHeadTitle = null;
    target.ivHeadBg = null;
    target.tvHeadTitle = null;
    target.tvHeadDate = null;
    target.llCause = null;
    target.tvCauseTitle = null;
    target.tvCauseContent = null;
    target.llRoot = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ll_bootom2 = null;
    target.iswancehng = null;
    target.tvFarePrice = null;
    target.tvCouponPrice = null;
    target.tvActiveCouponPrice = null;
    target.tvSumPrice = null;
    target.tvOrderSn = null;
    target.tvCopy = null;
    target.tvSubmitTime = null;
    target.remark_text = null;
    target.tvPayType = null;
    target.tvPayFee = null;
    target.tvPayDate = null;
    target.llBootom = null;
    target.orderStateAction1 = null;
    target.orderStateAction2 = null;
    target.rlTk = null;

    // Removing each listener drops the anonymous class's reference to the activity from views that
    // could outlive it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvHeadTitleView.setOnClickListener(null);
    tvHeadTitleView = null;
    ll_bootom2View.setOnClickListener(null);
    ll_bootom2View = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    orderStateAction1View.setOnClickListener(null);
    orderStateAction1View = null;
    orderStateAction2View.setOnClickListener(null);
    orderStateAction2View = null;
  }
}
